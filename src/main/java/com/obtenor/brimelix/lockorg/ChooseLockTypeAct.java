/*
 * Lets the user pick between a Bluetooth lock and a Wi-Fi lock before adding one. Each option card
 * gets its own click listener once the layout is inflated, and the title bar comes from the same
 * binding.
 */
package com.obtenor.brimelix.lockorg;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.cat_eyes_lock.R;

import account.ActionClickListener;
import account.ClickHandler;

import app.base.BaseActivity;
import app.binding.AbstractLockTypeBinding;
import app.binding.TitleBarBinding;

public final class ChooseLockTypeAct extends BaseActivity
{
    public AbstractLockTypeBinding binding;

    @Override
    public final void initViews() {
        binding = DataBindingUtil.setContentView(ChooseLockTypeAct.this, R.layout.choose_lock_type_act);
        // Both cards pass code 7, but to different listener classes, so the listener class decides
        // where each card leads.
        binding.btLockCl.setOnClickListener(new ClickHandler(7, this));
        binding.wifiLockCl.setOnClickListener(new ActionClickListener(7, this));
    }

    @Override
    public final TitleBarBinding getTitleBarBinding() {
        // Valid only after initViews has set binding.
        return this.binding.topTitle;
    }

    @Override
    public final CharSequence getTitleText() {
        return "选择锁类型";
    }

    @Override
    public final View getBannerView() {
        return null;
    }

    /**
     * goBack only closes the screen.
     */
    @Override
    public final void goBack() {
        finish();
    }

}
