/*
 * Holds three edit fields, a check box, two text views, a timer button, a plain button and a
 * nested title-bar binding as public final fields, set once by RegisterBinding's constructor.
 * Parameters run in alphabetical order, not layout order, so the subclass must cast each objs slot
 * into the matching position.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.obtenor.brimelix.widget.TimerButton;

public abstract class RegisterBindingBase extends ViewDataBinding  {

    @NonNull
    public final EditText authCodeEdt;

    @NonNull
    public final CheckBox declarationCb;

    @NonNull
    public final TimerButton getAuthCodeBtn;

    @NonNull
    public final TextView licenseTv;

    @NonNull
    public final EditText phoneEdt;

    @NonNull
    public final TextView privacyPolicyTv;

    @NonNull
    public final EditText pwdEdt;

    @NonNull
    public final AppCompatButton registBtn;

    @NonNull
    public final TitleBarBinding topTitleBinding;

    public RegisterBindingBase(Object bindingComponent, View root,
            EditText authCodeEdt,
            CheckBox declarationCb,
            TimerButton getAuthCodeBtn,
            TextView licenseTv,
            EditText phoneEdt,
            TextView privacyPolicyTv,
            EditText pwdEdt,
            AppCompatButton registBtn,
            TitleBarBinding topTitleBinding
    ) {
        // One local field, as in FindPasswordBindingBase, which also nests the title bar.
        super(bindingComponent, root, 1);
        this.authCodeEdt = authCodeEdt;
        this.declarationCb = declarationCb;
        this.getAuthCodeBtn = getAuthCodeBtn;
        this.licenseTv = licenseTv;
        this.phoneEdt = phoneEdt;
        this.privacyPolicyTv = privacyPolicyTv;
        this.pwdEdt = pwdEdt;
        this.registBtn = registBtn;
        this.topTitleBinding = topTitleBinding;
    }
}
