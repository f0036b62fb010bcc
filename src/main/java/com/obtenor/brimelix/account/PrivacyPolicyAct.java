/*
 * Shows the privacy policy page in a web view, on the privacy_policy_act layout that LicenseAct
 * also uses. initViews stores the binding and loads the page with JavaScript enabled.
 * getTitleBarBinding needs that binding and throws without it. Back finishes the activity, and no
 * banner view is given.
 */
package com.obtenor.brimelix.account;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.cat_eyes_lock.R;

import app.base.BaseActivity;
import app.binding.BaseWebBinding;
import app.binding.TitleBarBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyAct extends BaseActivity {
    public BaseWebBinding binding;

    @Override
    public final TitleBarBinding getTitleBarBinding() {
        // A null field means initViews has not run. The Kotlin helper then throws, so the throw
        // null after it is unreachable.
        BaseWebBinding binding = this.binding;
        if (binding != null) {
            TitleBarBinding titleBarBinding = binding.titleBar;
            Intrinsics.checkNotNullExpressionValue(titleBarBinding, "binding.title");
            return titleBarBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final CharSequence getTitleText() {
        return "隐私政策";
    }

    @Override
    public final void initViews() {
        BaseWebBinding binding = DataBindingUtil.setContentView(this, R.layout.privacy_policy_act);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.privacy_policy_act)");
        this.binding = binding;
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl("https://cloud.vendor.example/m/guide/app/privacy.html");
        binding.webView.reload();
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
