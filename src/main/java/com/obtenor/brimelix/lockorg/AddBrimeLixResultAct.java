package com.obtenor.brimelix.lockorg;

import android.view.View;

import androidx.appcompat.widget.b1_2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.text.l_2;

import com.example.cat_eyes_lock.R;

import app.base.BaseActivity;
import app.binding.ActionBinding;
import app.binding.TitleBarBinding;

/**
 * Shows the outcome of adding a lock.
 */
public final class AddBrimeLixResultAct extends BaseActivity {

    public ActionBinding binding;

    @Override
    public final void initViews() {
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(AddBrimeLixResultAct.this, R.layout.add_brimelix_result_act);
        binding =   (ActionBinding) viewBinding;

        // The "suc" extra defaults to false, so a missing extra is treated as failure. Both
        // branches post their work to the UI thread.
        boolean success = getIntent().getBooleanExtra("suc", false);
        if (success) {
            runOnUiThread(new b1_2(4, this));
        } else {
            runOnUiThread(new l_2(1, this));
        }
    }

    @Override
    public final View getBannerView() {
        return null;
    }

    @Override
    public final CharSequence getTitleText() {
        return "添加设备";
    }

    public final ActionBinding getResultBinding() {
        ActionBinding actionBinding = binding;
        return actionBinding;
    }

    @Override
    public final TitleBarBinding getBinding() {
        TitleBarBinding titleBarBind = getResultBinding().title;
        return titleBarBind;
    }

    /**
     * Leaving the result screen only finishes it.
     */
    @Override
    public final void loadData() {
        finish();
    }

}
