/*
 * Progress listener for sending a recorded voice message to the lock, shaped like
 * VoiceSendListener but keeping its counter in the activity's pendingTicks.
 */
package app.voice.ui;

import ble.lock.LockChannel;

import com.obtenor.brimelix.vioce.VoiceMessageConditionAct;

public final class VoiceUploadListener implements LockChannel.MessageVoiceCallback {
    public final VoiceMessageConditionAct activity;

    public VoiceUploadListener(VoiceMessageConditionAct voiceMessageConditionAct) {
        this.activity = voiceMessageConditionAct;
    }

    @Override
    public final void onMessageVoiceChunkRequest(long current, int total) {
        VoiceMessageConditionAct voiceMessageConditionAct = this.activity;
        // only report the progress every 100 chunk requests
        int ticks = voiceMessageConditionAct.pendingTicks + 1;
        // The count is stored back before the check, so calls between reports keep adding; it
        // passes 100 on the 101st call and restarts at 0.
        voiceMessageConditionAct.pendingTicks = ticks;
        if (ticks > 100) {
            // The product is a long: current 1,500 of total 3,000 gives 150,000 / 3,000 = 50%.
            voiceMessageConditionAct.showMessageDialogWithDefaults("传输进度" + ((current * 100) / total) + '%');
            voiceMessageConditionAct.pendingTicks = 0;
        }
    }

    @Override
    public final void onMessageVoiceError(int errorCode) {
        this.activity.dismissDialog();
        this.activity.showMessageDialogWithDefaults(LockChannel.describeError(errorCode), "发送语音留言失败");
    }

    @Override
    public final void onMessageVoiceComplete() {
        this.activity.dismissDialog();
        this.activity.showMessageDialogWithDefaults("发送完成");
    }
}
