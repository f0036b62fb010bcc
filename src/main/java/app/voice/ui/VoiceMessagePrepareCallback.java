/*
 * Handles the outcome of the voice message prepare step. On success it either starts the chunked
 * file transfer through the shared LockChannel or ends the wait with a message. The failure path
 * and every stopping branch close the activity's dialog before showing text.
 */
package app.voice.ui;

import app.base.BaseActivity;
import app.base.ReconnectAction;

import ble.lock.LockChannel;

import com.obtenor.brimelix.vioce.VoiceMessageConditionAct;

/**
 * Handles the lock's answer to the voice message prepare step.
 */
public final class VoiceMessagePrepareCallback implements LockChannel.MessageVoicePrepareCallback {
    public final VoiceMessageConditionAct activity;

    public VoiceMessagePrepareCallback(VoiceMessageConditionAct voiceMessageConditionAct) {
        this.activity = voiceMessageConditionAct;
    }

    @Override
    public final void onMessageVoicePrepareFailed(int errorCode) {
        this.activity.dismissDialog();
        // LockChannel.describeError turns the lock's error code into the message body, shown under
        // a fixed title.
        this.activity.showMessageDialogWithDefaults(LockChannel.describeError(errorCode), "准备发送语音留言失败");
    }

    @Override
    public final void onMessageVoicePrepared() {
        // Read once, so both checks below see the same instance even if the shared field changes
        // meanwhile.
        LockChannel lockChannel = LockChannel.instance;
        VoiceMessageConditionAct voiceMessageConditionAct = this.activity;
        if (lockChannel != null) {
            // Without authentication the transfer is not started, and the user is asked to retry
            // later.
            if (lockChannel.authenticated) {
                VoiceUploadListener listener = new VoiceUploadListener(voiceMessageConditionAct);
                LockChannel.log("开始传输语音留言文件");
                // The dialog stays open here. VoiceUploadListener closes it on completion or
                // error. The transfer starts at offset 0.
                lockChannel.sendMessageVoiceChunk(0L, listener);
            } else {
                voiceMessageConditionAct.dismissDialog();
                voiceMessageConditionAct.showMessageDialogWithDefaults("请稍后重试", "尚未准备好");
            }
        }
        // A null channel means no lock connection, so a reconnect is offered instead.
        if (lockChannel == null) {
            voiceMessageConditionAct.dismissDialog();
            voiceMessageConditionAct.showActionDialog("要重新连接么？", "未连接到门锁", ReconnectAction.INSTANCE);
        }
    }
}
