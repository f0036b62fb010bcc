/*
 * Hosts the password-recovery form. initViews inflates the layout, saves the binding and wires the
 * find button and the auth-code button to listener objects that receive this activity.
 * getTitleBarBinding and requireBinding both read the saved binding and throw if initViews has not
 * run. getTitleText and initViews are not final, so subclasses may replace the title or the
 * wiring.
 */
package com.obtenor.brimelix.account;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.cat_eyes_lock.R;

import app.base.BaseActivity;
import app.binding.FindPasswordBindingBase;
import app.binding.TitleBarBinding;

import account.ActionClickListener;
import account.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

public class ForgetPwdAct extends BaseActivity {
    public FindPasswordBindingBase binding;

    @Override
    public final TitleBarBinding getTitleBarBinding() {
        FindPasswordBindingBase binding = this.binding;
        if (binding != null) {
            TitleBarBinding titleBarBinding = binding.topTitleBinding;
            Intrinsics.checkNotNullExpressionValue(titleBarBinding, "binding.title");
            return titleBarBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public CharSequence getTitleText() {
        return "找回密码";
    }

    @Override
    public void initViews() {
        FindPasswordBindingBase binding = DataBindingUtil.setContentView(this, R.layout.forget_pwd_act);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.forget_pwd_act)");
        this.binding = binding;
        // Each button gets a listener of a different class, and both listeners are built with
        // index 0 and this activity.
        requireBinding().findBtn.setOnClickListener(new ActionClickListener(0, this));
        requireBinding().getAuthCodeBtn.setOnClickListener(new ClickHandler(0, this));
    }

    @Override
    public final void goBack() {
        finish();
    }

    @Override
    public final View getBannerView() {
        return null;
    }

    /**
     * Gives listener and view code the binding, throwing UninitializedPropertyAccessException
     * instead of returning null when initViews has not assigned it.
     */
    public final FindPasswordBindingBase requireBinding() {
        FindPasswordBindingBase findPasswordBindingBase = this.binding;
        if (findPasswordBindingBase != null) {
            return findPasswordBindingBase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
