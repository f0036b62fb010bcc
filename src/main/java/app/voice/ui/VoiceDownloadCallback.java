/*
 * Answers the lock profile's time check before a voice pack download. fail and not close the
 * dialog and show the error or the outside-valid-time message, and onProcess calls showToast. ok
 * closes the dialog, calls showToast again and starts a VoiceDownloader that fetches the pack's
 * attachment into the app cache directory, which carries the pack on toward the lock.
 */
package app.voice.ui;

import app.base.BaseActivity;

import com.obtenor.brimelix.vioce.VoiceShowSetAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.LockVoice;

public final class VoiceDownloadCallback implements DoorLockProfileRsp.TimeCallBack {
    public final VoiceShowSetAct activity;
    public final LockVoice voice;

    public VoiceDownloadCallback(VoiceShowSetAct voiceShowSetAct, LockVoice lockVoice) {
        this.activity = voiceShowSetAct;
        this.voice = lockVoice;
    }

    @Override
    public final void fail(String msg) {
        this.activity.dismissDialog();
        this.activity.showMessageDialogWithDefaults(msg);
    }

    @Override
    public final void not() {
        this.activity.dismissDialog();
        this.activity.showMessageDialogWithDefaults("不在有效时间段");
    }

    @Override
    public final void ok(long currentTime) {
        VoiceShowSetAct voiceShowSetAct = this.activity;
        voiceShowSetAct.dismissDialog();
        // The downloader gets the same LockVoice so its masterplateVersion can be sent to the lock
        // once the file arrives.
        VoiceDownloader downloader = new VoiceDownloader(voiceShowSetAct, this.voice);
        voiceShowSetAct.showToast(null, false);
        downloader.downloadFile(this.voice.attachment, voiceShowSetAct.getCacheDir().getAbsolutePath(), "voice");
    }

    @Override
    public final void onProcess() {
        this.activity.showToast(null, false);
    }
}
