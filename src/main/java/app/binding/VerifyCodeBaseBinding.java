/*
 * Holds the views of a form with two groups, each made of a phone EditText, a code EditText and a
 * TimerButton. It also holds an AppCompatButton and the binding of an included title bar. A
 * subclass finds these views and passes them to this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.obtenor.brimelix.widget.TimerButton;

public abstract class  VerifyCodeBaseBinding extends ViewDataBinding {
    public final AppCompatButton ensureBtn;
    public final EditText newAuthCodeEdt;
    public final TimerButton newGetAuthCodeBtn;
    public final EditText newPhoneEdt;
    public final EditText oldAuthCodeEdt;
    public final TimerButton oldGetAuthCodeBtn;
    public final EditText oldPhoneEdt;
    public final TitleBarBinding topTitleBinding;

    public VerifyCodeBaseBinding(Object _bindingComponent, View _root, AppCompatButton ensureBtn, EditText newAuthCodeEdt, TimerButton newGetAuthCodeBtn, EditText newPhoneEdt, EditText oldAuthCodeEdt, TimerButton oldGetAuthCodeBtn, EditText oldPhoneEdt, TitleBarBinding topTitleBinding) {
        // One asks the data binding library for a single local observable field slot.
        super(_bindingComponent, _root, 1);
        this.ensureBtn = ensureBtn;
        this.newAuthCodeEdt = newAuthCodeEdt;
        this.newGetAuthCodeBtn = newGetAuthCodeBtn;
        this.newPhoneEdt = newPhoneEdt;
        this.oldAuthCodeEdt = oldAuthCodeEdt;
        this.oldGetAuthCodeBtn = oldGetAuthCodeBtn;
        this.oldPhoneEdt = oldPhoneEdt;
        this.topTitleBinding = topTitleBinding;
    }
}
