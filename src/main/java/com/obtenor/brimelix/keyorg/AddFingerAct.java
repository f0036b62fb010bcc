/*
 * Supplies the fingerprint variant of the add-credential screen. It reports card type 1 and its
 * own title, name, icon and hint to AddCardAct, and also forwards each enrollment status to a
 * fingerprint-specific UI step.
 */
package com.obtenor.brimelix.keyorg;

import com.example.cat_eyes_lock.R;

import keyui.FingerprintAddRunnable;

public final class AddFingerAct extends AddCardAct {

    @Override
    public final CharSequence getTitleText() {
        return "添加指纹";
    }

    @Override
    public final void notifyStatus(byte status, byte detail) {
        // The base handling runs first. The fingerprint update is then posted with runOnUiThread,
        // so the view change runs on the UI thread whatever thread reports the status.
        super.notifyStatus(status, detail);
        runOnUiThread(new FingerprintAddRunnable(status, this));
    }

    @Override
    public final byte getCardType() {
        return 1;
    }

    @Override
    public final String getTypeName() {
        return "fingerprint";
    }

    @Override
    public final int getImageResId() {
        return R.drawable.fingerprint;
    }

    @Override
    public final String getHintText() {
        return "请将手指放置在门锁指纹识别区域";
    }
}
