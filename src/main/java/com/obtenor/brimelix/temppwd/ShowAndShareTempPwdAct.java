/*
 * Shows a temporary lock password together with its remaining uses and its end time, and attaches
 * copy and share handlers to the screen. All values come from the launching Intent. initViews
 * reads them before it inflates the layout. Each of the four string extras is checked for null, so
 * a missing one stops initViews with an exception. requireBinding works only after initViews has
 * stored the binding. The title bar and the absent banner are handed to BaseActivity through
 * overrides.
 */
package com.obtenor.brimelix.temppwd;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.cat_eyes_lock.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.base.BaseActivity;
import app.binding.PasswordShareBinding;
import app.binding.TitleBarBinding;


import account.ActionClickListener;
import account.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

public final class ShowAndShareTempPwdAct extends BaseActivity {
    /**
     * Assigned once in initViews from setContentView; read it through requireBinding, which throws
     * while it is still null.
     */
    public PasswordShareBinding binding;
    public IWXAPI wxApi;
    /**
     * Defaults to 1; initViews replaces it with the "times" extra, or keeps 1 when that extra is
     * absent.
     */
    public int timesCount = 1;
    /**
     * These four strings are copied from the Intent in initViews and are non-null once it returns.
     */
    public String offlineKey;
    public String endTimeFormat;
    public String timesToShow;
    public String lockName;
    public final String appId = "YOUR_WECHAT_APP_ID";

    /**
     * The Kotlin helper throws the uninitialized-property exception itself, so the following throw
     * null is never reached.
     */
    public final PasswordShareBinding requireBinding() {
        PasswordShareBinding itemListBaseBinding = this.binding;
        if (itemListBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return itemListBaseBinding;
    }

    @Override
    public final TitleBarBinding getTitleBarBinding() {
        TitleBarBinding titleBarBinding = requireBinding().topTitle;
        Intrinsics.checkNotNullExpressionValue(titleBarBinding, "binding.title");
        return titleBarBinding;
    }

    @Override
    public final View getBannerView() {
        // This screen has no banner, so null is returned.
        return null;
    }

    @Override
    public final CharSequence getTitleText() {
        return "临时密码";
    }

    @Override
    public final void initViews() {
        String offlineKey = getIntent().getStringExtra("offlineKey");
        // checkNotNull throws when the extra is missing, so the caller must always supply
        // offlineKey, endTimeFormat, timesToShow and lockName.
        Intrinsics.checkNotNull(offlineKey);
        this.offlineKey = offlineKey;
        String endTimeFormat = getIntent().getStringExtra("endTimeFormat");
        Intrinsics.checkNotNull(endTimeFormat);
        this.endTimeFormat = endTimeFormat;
        String timesToShow = getIntent().getStringExtra("timesToShow");
        Intrinsics.checkNotNull(timesToShow);
        this.timesToShow = timesToShow;
        String lockName = getIntent().getStringExtra("lockName");
        Intrinsics.checkNotNull(lockName);
        this.lockName = lockName;
        // The current field value is the fallback, so an absent "times" extra leaves timesCount at
        // 1.
        this.timesCount = getIntent().getIntExtra("times", this.timesCount);
        // The binding must be stored here before any requireBinding call below; otherwise those
        // calls throw.
        PasswordShareBinding binding = DataBindingUtil.setContentView(this, R.layout.show_and_share_temp_pwd_act);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l…w_and_share_temp_pwd_act)");
        this.binding = binding;
        requireBinding().useCountRow.titleTv.setText("有效次数");
        // The text fields are filled only after the layout is inflated, because the row views
        // exist only from that point.
        requireBinding().useCountRow.subtitleTv.setText(this.timesToShow);
        requireBinding().validTimeRow.titleTv.setText("有效时间");
        requireBinding().validTimeRow.subtitleTv.setText(this.endTimeFormat);
        requireBinding().showPwdTv.setText(this.offlineKey);
        // The copy and share listeners each receive this activity so they can act on the shown
        // password.
        requireBinding().copyPwdBtn.setOnClickListener(new ClickHandler(11, this));
        requireBinding().shareWechatTv.setOnClickListener(new ActionClickListener(10, this));
    }

    /**
     * Finishes the activity whenever the base class calls goBack.
     */
    @Override
    public final void goBack() {
        finish();
    }
}
