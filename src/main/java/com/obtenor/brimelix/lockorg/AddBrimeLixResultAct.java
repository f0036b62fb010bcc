/*
 * Shows the final result of adding a lock, chosen by the boolean "suc" intent extra, which means
 * failure when absent. Both outcomes reuse the same text view and button, so exactly one of
 * showAdded or showFailed sets their text and click handler.
 */
package com.obtenor.brimelix.lockorg;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.cat_eyes_lock.R;

import account.ActionClickListener;
import account.ClickHandler;
import app.base.BaseActivity;
import app.binding.AbstractAddResultBinding;
import app.binding.TitleBarBinding;

public final class AddBrimeLixResultAct extends BaseActivity {

    public AbstractAddResultBinding binding;

    @Override
    public final void initViews() {
        binding = DataBindingUtil.setContentView(AddBrimeLixResultAct.this, R.layout.add_brimelix_result_act);

        boolean success = getIntent().getBooleanExtra("suc", false);
        if (success) {
            // Posting through runOnUiThread keeps the view updates on the UI thread, and binding
            // is already set by the time they run.
            runOnUiThread(this::showAdded);
        } else {
            runOnUiThread(this::showFailed);
        }
    }

    // "完成" leaves the screen (ClickHandler 5).
    private void showAdded() {
        binding.timingTipsTv.setText("添加成功");
        binding.sucOrRetryBtn.setText("完成");
        binding.sucOrRetryBtn.setOnClickListener(new ClickHandler(5, this));
    }

    // "重试" goes back to choosing the lock type (ActionClickListener 6).
    private void showFailed() {
        binding.timingTipsTv.setText("添加失败");
        binding.sucOrRetryBtn.setText("重试");
        binding.sucOrRetryBtn.setOnClickListener(new ActionClickListener(6, this));
    }

    @Override
    public final View getBannerView() {
        // This screen has no banner view.
        return null;
    }

    @Override
    public final CharSequence getTitleText() {
        return "添加设备";
    }

    public final AbstractAddResultBinding getResultBinding() {
        return binding;
    }

    @Override
    public final TitleBarBinding getTitleBarBinding() {
        // Needs initViews to have set binding first.
        return getResultBinding().topTitle;
    }

    @Override
    public final void goBack() {
        // Back closes the screen with no other cleanup.
        finish();
    }

}
