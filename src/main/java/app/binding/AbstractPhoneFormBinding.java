/*
 * Base binding for a phone-number login form: a subclass maps the layout's views and hands them to
 * the constructor, which stores each in a public final field for callers to use directly.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.obtenor.brimelix.widget.TimerButton;

/**
 * Holds the phone and auth-code inputs, the timer button, the checkbox, two text views, the login
 * button and the title bar.
 */
public abstract class AbstractPhoneFormBinding extends ViewDataBinding {

    public final EditText authCodeEt;
    public final TimerButton getAuthCodeBtn;
    public final CheckBox declarationCb;
    public final EditText phoneEt;
    public final AppCompatButton loginBtn;
    public final TextView licenseTv;
    /**
     * Binding of the included title bar layout, not a plain view; it is the only nested binding
     * held here.
     */
    public final TitleBarBinding topTitle;
    public final TextView privacyPolicyTv;

    public AbstractPhoneFormBinding(Object bindingComponent, View root, EditText authCodeEt,
            CheckBox declarationCb, TimerButton getAuthCodeBtn, TextView licenseTv, AppCompatButton loginBtn,
            EditText phoneEt, TextView privacyPolicyTv, TitleBarBinding topTitle) {
        // The 1 asks ViewDataBinding for one local observable field slot, matching the single
        // included binding held in topTitle.
        super(bindingComponent, root, 1);
        this.authCodeEt = authCodeEt;
        this.declarationCb = declarationCb;
        this.getAuthCodeBtn = getAuthCodeBtn;
        this.licenseTv = licenseTv;
        this.loginBtn = loginBtn;
        this.phoneEt = phoneEt;
        this.privacyPolicyTv = privacyPolicyTv;
        this.topTitle = topTitle;
    }
}
