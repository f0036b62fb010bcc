/*
 * Registration form. initViews inflates the layout, keeps the binding and attaches listeners to
 * the auth-code, register, privacy policy and licence views. getTitleBarBinding and requireBinding
 * read the kept binding and throw when initViews has not assigned it. Back closes the activity,
 * and there is no banner view.
 */
package com.obtenor.brimelix.account;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.cat_eyes_lock.R;

import app.base.BaseActivity;
import app.binding.RegisterBindingBase;
import app.binding.TitleBarBinding;

import account.RegistClickListener;
import account.RegistCodeClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class RegistAct extends BaseActivity {
    public static final int defaultMode = 0;
    public RegisterBindingBase binding;

    @Override
    public final TitleBarBinding getTitleBarBinding() {
        RegisterBindingBase binding = this.binding;
        if (binding != null) {
            TitleBarBinding titleBarBinding = binding.topTitleBinding;
            Intrinsics.checkNotNullExpressionValue(titleBarBinding, "binding.title");
            return titleBarBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final CharSequence getTitleText() {
        return "注册";
    }

    @Override
    public final void initViews() {
        RegisterBindingBase binding = DataBindingUtil.setContentView(this, R.layout.regist_act);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.regist_act)");
        this.binding = binding;
        // RegistCodeClickListener gets the auth-code and privacy policy views, and
        // RegistClickListener gets the register and licence views. Each class receives 0 for its
        // first view and 1 for its second.
        binding.getAuthCodeBtn.setOnClickListener(new RegistCodeClickListener(this, 0));
        requireBinding().registBtn.setOnClickListener(new RegistClickListener(this, 0));
        requireBinding().privacyPolicyTv.setOnClickListener(new RegistCodeClickListener(this, 1));
        requireBinding().licenseTv.setOnClickListener(new RegistClickListener(this, 1));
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
     * View code reads the binding through this method, which throws instead of returning null.
     */
    public final RegisterBindingBase requireBinding() {
        RegisterBindingBase registerBindingBase = this.binding;
        if (registerBindingBase != null) {
            return registerBindingBase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
