/*
 * Login screen with no title bar or title text. It wires six clickable views to two listener
 * classes and fills the phone, password and declaration checkbox from saved preferences. initViews
 * stores the binding that requireBinding and onResume read later. Back through goBack is ignored,
 * so the screen does not close that way.
 */
package com.obtenor.brimelix.account;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.cat_eyes_lock.R;

import app.base.BaseActivity;
import app.binding.LoginBinding;
import app.binding.TitleBarBinding;

import account.LoginClickListener;
import account.LoginNavClickListener;

import prefs.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class LoginAct extends BaseActivity {
    public static final int defaultMode = 0;
    public LoginBinding binding;

    @Override
    public final TitleBarBinding getTitleBarBinding() {
        return null;
    }

    @Override
    public final CharSequence getTitleText() {
        return null;
    }

    @Override
    public final void initViews() {
        LoginBinding binding = DataBindingUtil.setContentView(this, R.layout.login_act);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.login_act)");
        this.binding = binding;
        // Each of the two listener classes serves three views; every listener is built with this
        // activity and one of the ints 0, 1 or 2.
        binding.registTv.setOnClickListener(new LoginNavClickListener(this, 0));
        requireBinding().forgetPwdTv.setOnClickListener(new LoginClickListener(this, 0));
        requireBinding().phoneAuthCodeLogingTv.setOnClickListener(new LoginNavClickListener(this, 1));
        requireBinding().loginBtn.setOnClickListener(new LoginClickListener(this, 1));
        requireBinding().privacyPolicyTv.setOnClickListener(new LoginNavClickListener(this, 2));
        requireBinding().licenseTv.setOnClickListener(new LoginClickListener(this, 2));
        // Restore the saved credentials and declaration state
        // PrefsHelper.prefs is read right after init(this) every time. Keep that order when adding
        // reads.
        PrefsHelper.init(this);
        // Missing keys yield an empty string, so a first launch shows empty phone and password
        // fields; declarationCheck falls back to false.
        String savedName = PrefsHelper.prefs.getString("name", "");
        binding.phoneEdt.setText(savedName);
        PrefsHelper.init(this);
        String savedPwd = PrefsHelper.prefs.getString("pwd", "");
        binding.pwdEdt.setText(savedPwd);
        PrefsHelper.init(this);
        boolean declarationCheck = PrefsHelper.prefs.getBoolean("declarationCheck", false);
        binding.declarationCb.setChecked(declarationCheck);
    }

    /**
     * Left empty, unlike the other account screens, which call finish().
     */
    @Override
    public final void goBack() {
    }

    @Override
    public final View getBannerView() {
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume sets the checkbox from the areadyReadDeclare key, which is false when
        // absent, so this replaces whatever initViews restored from declarationCheck.
        // requireBinding throws if initViews has not stored a binding.
        LoginBinding binding = requireBinding();
        PrefsHelper.init(this);
        boolean alreadyRead = PrefsHelper.prefs.getBoolean("areadyReadDeclare", false);
        binding.declarationCb.setChecked(alreadyRead);
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when the binding is
     * unset.
     */
    public final LoginBinding requireBinding() {
        LoginBinding loginBinding = this.binding;
        if (loginBinding != null) {
            return loginBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
