/*
 * Prepare-stage callback that VoiceDownloader stores on the LockChannel before the prepare
 * command. Failure shows the lock's error text; success closes the dialog and, if the channel
 * still exists and is authenticated, calls showToast and starts the transfer with a
 * VoiceSendListener, otherwise it asks to retry or to reconnect.
 */
package app.voice.ui;

import app.base.ReconnectAction;

import ble.lock.LockChannel;

import com.obtenor.brimelix.vioce.VoiceShowSetAct;

public final class VoiceUploadStartCallback implements LockChannel.VoicePrepareCallback {
    public final VoiceShowSetAct activity;

    public VoiceUploadStartCallback(VoiceShowSetAct voiceShowSetAct) {
        this.activity = voiceShowSetAct;
    }

    @Override
    public final void onVoicePrepareFailed(int errorCode) {
        this.activity.dismissDialog();
        this.activity.showMessageDialogWithDefaults(LockChannel.describeError(errorCode), "准备传输语音包失败");
    }

    @Override
    public final void onVoicePrepared() {
        VoiceShowSetAct voiceShowSetAct = this.activity;
        voiceShowSetAct.dismissDialog();
        LockChannel lockChannel = LockChannel.instance;
        if (lockChannel != null) {
            // The channel and its authenticated flag are read again here rather than kept from
            // VoiceDownloader.
            if (lockChannel.authenticated) {
                voiceShowSetAct.showToast(null, false);
                VoiceSendListener listener = new VoiceSendListener(voiceShowSetAct);
                LockChannel.log("开始传输语音文件");
                // 0L is the starting position handed to sendVoiceChunk; progress then arrives in
                // VoiceSendListener.onVoiceChunkRequest.
                lockChannel.sendVoiceChunk(0L, listener);
            } else {
                voiceShowSetAct.dismissDialog();
                voiceShowSetAct.showMessageDialogWithDefaults("请稍后重试", "尚未准备好");
            }
        }
        if (lockChannel == null) {
            voiceShowSetAct.showActionDialog("要重新连接么？", "未连接到门锁", ReconnectAction.INSTANCE);
        }
    }
}
