/*
 * Screen for cancelling the account. initViews inflates the layout, stores the binding and gives
 * the log-out button a listener built with index 1 and this activity. getTitleBarBinding reads the
 * stored binding's topTitle and throws if initViews has not run yet. Back finishes the activity,
 * and there is no banner.
 */
package com.obtenor.brimelix.account;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.cat_eyes_lock.R;

import app.base.BaseActivity;
import app.binding.LogoffBaseBinding;
import app.binding.TitleBarBinding;

import account.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class LogOutAct extends BaseActivity {
    public LogoffBaseBinding binding;

    @Override
    public final TitleBarBinding getTitleBarBinding() {
        LogoffBaseBinding logoffBaseBinding = this.binding;
        if (logoffBaseBinding != null) {
            TitleBarBinding titleBarBinding = logoffBaseBinding.topTitle;
            Intrinsics.checkNotNullExpressionValue(titleBarBinding, "binding.title");
            return titleBarBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final CharSequence getTitleText() {
        return "注销账户";
    }

    @Override
    public final void initViews() {
        LogoffBaseBinding logoffBaseBinding = DataBindingUtil.setContentView(this, R.layout.log_out_act);
        Intrinsics.checkNotNullExpressionValue(logoffBaseBinding, "setContentView(this, R.layout.log_out_act)");
        this.binding = logoffBaseBinding;
        // ForgetPwdAct builds the same listener class with index 0 for its find button; this
        // screen passes index 1.
        logoffBaseBinding.logOutBtn.setOnClickListener(new ActionClickListener(1, this));
    }

    @Override
    public final void goBack() {
        finish();
    }

    @Override
    public final View getBannerView() {
        return null;
    }
}
