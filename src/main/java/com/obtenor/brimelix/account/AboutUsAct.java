/*
 * Shows a web page in a screen whose title bar comes from the data-binding layout. initViews
 * inflates the layout and stores the binding, and getTitleBarBinding then reads it, so initViews
 * must run before the title bar is requested. Going back finishes the activity, and no banner view
 * is supplied.
 */
package com.obtenor.brimelix.account;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.cat_eyes_lock.R;

import app.base.BaseActivity;
import app.binding.TitleBarBinding;
import app.binding.WebViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AboutUsAct extends BaseActivity {
    public WebViewBinding binding;

    @Override
    public final TitleBarBinding getTitleBarBinding() {
        // The field is read once. If initViews has not assigned it, an
        // UninitializedPropertyAccessException is thrown and the trailing throw is never reached.
        WebViewBinding binding = this.binding;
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
        return "关于我们";
    }

    @Override
    public final void initViews() {
        WebViewBinding binding = DataBindingUtil.setContentView(this, R.layout.about_us_act);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.about_us_act)");
        this.binding = binding;
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl("https://www.vendor.example/");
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
