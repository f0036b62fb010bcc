/*
 * Declares the handles for a login form: phone and password inputs, a declaration check box, a
 * login button and five text views. Each is a public final field set once. The subclass supplies
 * the views in this parameter order, not slot order, so a new field must be added both here and in
 * the subclass's call.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {
    public final CheckBox declarationCb;
    public final TextView forgetPwdTv;
    public final TextView licenseTv;
    public final AppCompatButton loginBtn;
    public final TextView phoneAuthCodeLogingTv;
    public final EditText phoneEdt;
    public final TextView privacyPolicyTv;
    public final EditText pwdEdt;
    public final TextView registTv;

    public LoginBinding(Object _bindingComponent, View _root,
        CheckBox declarationCb, TextView forgetPwdTv, TextView licenseTv, AppCompatButton loginBtn,
        TextView phoneAuthCodeLogingTv, EditText phoneEdt, TextView privacyPolicyTv,
        EditText pwdEdt, TextView registTv) {
        // No observed fields, so the local field count is 0.
        super(_bindingComponent, _root, 0);
        this.declarationCb = declarationCb;
        this.forgetPwdTv = forgetPwdTv;
        this.licenseTv = licenseTv;
        this.loginBtn = loginBtn;
        this.phoneAuthCodeLogingTv = phoneAuthCodeLogingTv;
        this.phoneEdt = phoneEdt;
        this.privacyPolicyTv = privacyPolicyTv;
        this.pwdEdt = pwdEdt;
        this.registTv = registTv;
    }
}
