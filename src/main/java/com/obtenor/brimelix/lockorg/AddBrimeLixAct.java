/*
 * First screen for adding a Bluetooth lock; it branches on whether the lock already has a user.
 * With a user, it skips local password entry, hands over to AddBrimeLixStreamAct with an empty
 * password and closes itself. Otherwise the confirm button drives the next step. Leaving the
 * screen, either by going back or after a lost connection, detaches the channel callback,
 * disconnects the shared LockChannel and finishes.
 */
package com.obtenor.brimelix.lockorg;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.cat_eyes_lock.R;

import account.ActionClickListener;

import app.base.BaseActivity;
import app.binding.LockPasswordBinding;
import app.binding.TitleBarBinding;

import ble.lock.LockChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddBrimeLixAct extends BaseActivity {

    /**
     * Read from the "hasUser" intent extra in initViews; it is false when the extra is absent.
     */
    public boolean hasUser;

    /**
     * Assigned only in initViews, so getBannerView and getTitleBarBinding need initViews to have
     * run first.
     */
    public LockPasswordBinding binding;

    public final LockPasswordBinding getLockBinding() {
        return this.binding;
    }

    @Override
    public final View getBannerView() {
        return getLockBinding().connectTipsTv;
    }

    @Override
    public final TitleBarBinding getTitleBarBinding() {
        return getLockBinding().topTitle;
    }

    @Override
    public final void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.add_ble_lock_act);
        hasUser = getIntent().getBooleanExtra("hasUser", false);
        if (hasUser) {
            // The password field and confirm button are hidden but keep their space, and the tip
            // tells the user to verify on the lock itself.
            getLockBinding().lockPwdEdt.setVisibility(View.INVISIBLE);
            getLockBinding().ensureBtn.setVisibility(View.INVISIBLE);
            getLockBinding().tipsTv.setText("请在门锁上输入超级管理员密码\n或通过超级管理员的指纹、卡片进行验证");
            startActivity(new Intent(AddBrimeLixAct.this, AddBrimeLixStreamAct.class).putExtra(
                    "pwd", "").putExtra("hasUser", hasUser));
            // Finishing right after startActivity keeps this screen out of the back stack once the
            // stream screen is open.
            finish();
        } else {
            // The confirm button gets a listener only in the no-user case.
            getLockBinding().ensureBtn.setOnClickListener(new ActionClickListener(5, this));
        }
    }

    @Override
    public final void goBack() {
        // The connection listener is cleared before disconnecting,
        // then the screen finishes; with no channel instance it only finishes.
        LockChannel channel = LockChannel.instance;
        if (channel != null) {
            channel.channelCallback = null;
        }
        if (channel != null) {
            channel.disconnect();
        }
        finish();
    }

    @Override
    public final void showBanner() {
        super.showBanner();
        // When the link drops, the dialog's action calls goBack, which tears down the channel
        // and closes the screen.
        showMessageDialogWithDefaults("蓝牙连接已断开", null, new DisconnectAction());
    }

    @Override
    public final CharSequence getTitleText() {
        return "添加设备";
    }

    /**
     * Kotlin Function0 wrapper that lets the dialog call goBack; super(0) declares that it takes
     * zero arguments.
     */
    final class DisconnectAction extends Lambda implements Function0 {
        DisconnectAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            goBack();
            return Unit.INSTANCE;
        }
    }

}
