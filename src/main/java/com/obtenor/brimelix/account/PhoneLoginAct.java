/*
 * Phone-number login form. initViews inflates the layout, stores the binding and gives four views
 * listeners from two classes, each built with this activity and index 0 or 1. getTitleBarBinding
 * goes through requireBinding, so it throws when the binding is unset. Back finishes the activity.
 */
package com.obtenor.brimelix.account;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.cat_eyes_lock.R;

import app.base.BaseActivity;
import app.binding.AbstractPhoneFormBinding;
import app.binding.TitleBarBinding;

import account.PhoneLoginActionListener;
import account.PhoneLoginCodeListener;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneLoginAct extends BaseActivity {
    public static final int defaultMode = 0;
    public AbstractPhoneFormBinding binding;

    @Override
    public final TitleBarBinding getTitleBarBinding() {
        TitleBarBinding titleBarBinding = requireBinding().topTitle;
        Intrinsics.checkNotNullExpressionValue(titleBarBinding, "binding.title");
        return titleBarBinding;
    }

    @Override
    public final CharSequence getTitleText() {
        return "手机号登录";
    }

    @Override
    public final void initViews() {
        AbstractPhoneFormBinding binding = DataBindingUtil.setContentView(this, R.layout.phone_login_act);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.phone_login_act)");
        this.binding = binding;
        // PhoneLoginActionListener gets the login view (0) and the licence view (1).
        // PhoneLoginCodeListener gets the privacy policy view (0) and the auth-code view (1).
        binding.loginBtn.setOnClickListener(new PhoneLoginActionListener(this, 0));
        requireBinding().privacyPolicyTv.setOnClickListener(new PhoneLoginCodeListener(this, 0));
        requireBinding().licenseTv.setOnClickListener(new PhoneLoginActionListener(this, 1));
        requireBinding().getAuthCodeBtn.setOnClickListener(new PhoneLoginCodeListener(this, 1));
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
     * Returns the stored binding, or throws UninitializedPropertyAccessException when initViews
     * has not run.
     */
    public final AbstractPhoneFormBinding requireBinding() {
        AbstractPhoneFormBinding abstractPhoneFormBinding = this.binding;
        if (abstractPhoneFormBinding != null) {
            return abstractPhoneFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
