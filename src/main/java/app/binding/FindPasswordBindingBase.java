/*
 * Holds five input and button views and a nested title-bar binding as public final fields, set
 * once by FindPasswordBinding's constructor from the views it maps out of the inflated layout.
 * Parameters run in alphabetical order, not layout order, so the subclass must cast each objs slot
 * into the matching position.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.obtenor.brimelix.widget.TimerButton;

public abstract class FindPasswordBindingBase extends ViewDataBinding  {

    @NonNull
    public final EditText authCodeEdt;

    @NonNull
    public final AppCompatButton findBtn;

    @NonNull
    public final TimerButton getAuthCodeBtn;

    @NonNull
    public final EditText phoneEdt;

    @NonNull
    public final EditText pwdEdt;

    @NonNull
    public final TitleBarBinding topTitleBinding;

    public FindPasswordBindingBase(Object bindingComponent, View root,
            EditText authCodeEdt,
            AppCompatButton findBtn,
            TimerButton getAuthCodeBtn,
            EditText phoneEdt,
            EditText pwdEdt,
            TitleBarBinding topTitleBinding
    ) {
        // The third argument is the local-field count ViewDataBinding sets up observer slots for;
        // it is 1 here, where the view-only bases pass 0.
        super(bindingComponent, root, 1);
        this.authCodeEdt = authCodeEdt;
        this.findBtn = findBtn;
        this.getAuthCodeBtn = getAuthCodeBtn;
        this.phoneEdt = phoneEdt;
        this.pwdEdt = pwdEdt;
        this.topTitleBinding = topTitleBinding;
    }
}
