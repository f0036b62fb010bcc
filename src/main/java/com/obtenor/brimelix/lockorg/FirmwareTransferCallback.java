/*
 * Reports a firmware transfer to the lock version screen. Byte progress becomes a percent stored
 * on LockVersionAct and shown to the user, and completion sets it to 100. On failure the screen
 * shows the channel's error text and ShowButtonRunnable is posted to the UI thread.
 */
package com.obtenor.brimelix.lockorg;

import ble.lock.LockChannel;

import app.lock.ShowButtonRunnable;

public final class FirmwareTransferCallback implements LockChannel.FirmwareUpdateCallback {
    public final LockVersionAct act;

    public FirmwareTransferCallback(LockVersionAct lockVersionAct) {
        this.act = lockVersionAct;
    }

    @Override
    public final void onFirmwareProgress(long done, long total) {
        // Multiplying before dividing keeps precision in integer math: with done 512 and total
        // 2048, 51200 / 2048 = 25, shown as 25%.
        int progress = (int) ((done * 100) / total);
        act.progress = progress;
        act.showMessage("传输进度" + act.progress + "%");
    }

    @Override
    public final void onFirmwareComplete() {
        // All of it is in: the lock restarts next, which showBanner reads as the end of the transfer.
        act.progress = 100;
        act.dismissDialog();
        act.showMessage("传输固件包完成");
    }

    @Override
    public final void onFirmwareFailed(int err) {
        act.dismissDialog();
        act.showMessage("传输固件包失败" + LockChannel.describeError(err));
        act.showError("传输固件包失败");
        act.runOnUiThread(new ShowButtonRunnable(act, 1));
    }
}
