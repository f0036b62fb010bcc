/*
 * Progress listener for the voice pack chunk transfer started by VoiceUploadStartCallback,
 * reporting to VoiceShowSetAct.
 */
package app.voice.ui;

import ble.lock.LockChannel;

import com.obtenor.brimelix.vioce.VoiceShowSetAct;

public final class VoiceSendListener implements LockChannel.VoiceCallback {
    public final VoiceShowSetAct activity;

    public VoiceSendListener(VoiceShowSetAct voiceShowSetAct) {
        this.activity = voiceShowSetAct;
    }

    @Override
    public final void onVoiceChunkRequest(long current, int total) {
        VoiceShowSetAct voiceShowSetAct = this.activity;
        // only report the progress every 100 chunk requests
        int count = 1 + voiceShowSetAct.retryCount;
        // retryCount serves as the call counter; the 101st call after a reset shows the percentage
        // and sets it back to 0.
        voiceShowSetAct.retryCount = count;
        if (count > 100) {
            // current 50 of total 200 gives 5000 / 200 = 25%; total must not be zero.
            voiceShowSetAct.showMessageDialogWithDefaults("传输进度" + ((current * 100) / total) + '%');
            this.activity.retryCount = 0;
        }
    }

    @Override
    public final void onVoiceError(int errorCode) {
        this.activity.dismissDialog();
        this.activity.showMessageDialogWithDefaults(LockChannel.describeError(errorCode), "传输语音包失败");
    }

    @Override
    public final void onVoiceComplete() {
        // On error or completion the dialog is closed first, then a single message dialog is
        // shown.
        this.activity.dismissDialog();
        this.activity.showMessageDialogWithDefaults("传输语音包完成");
    }
}
