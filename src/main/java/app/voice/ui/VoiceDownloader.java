/*
 * Handles the finished voice pack download and opens the transfer to the lock. Failure shows the
 * error; success shows the file path, then, if LockChannel.instance exists and is authenticated,
 * stores the data and a VoiceUploadStartCallback on the channel and sends a prepare command
 * holding the length, a checksum and the version bytes. An unauthenticated channel gets a
 * retry-later dialog and a missing one a reconnect prompt.
 */
package app.voice.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import app.base.ReconnectAction;
import app.network.FileDownloader;

import ble.lock.LockChannel;
import util.ByteStringUtil;

import com.obtenor.brimelix.vioce.VoiceShowSetAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.LockVoice;

public final class VoiceDownloader extends FileDownloader {
    public final VoiceShowSetAct activity;
    public final LockVoice voice;

    public VoiceDownloader(VoiceShowSetAct voiceShowSetAct, LockVoice lockVoice) {
        this.activity = voiceShowSetAct;
        this.voice = lockVoice;
    }

    @Override
    public final void onDownloadFailed(String errMsg) {
        this.activity.dismissDialog();
        this.activity.showMessageDialogWithDefaults(errMsg, "下载语音包失败");
    }

    @Override
    public final void onDownloadSucceeded(String filePath, byte[] data) {
        this.activity.dismissDialog();
        this.activity.showMessageDialogWithDefaults(filePath, "下载语音包成功");
        LockChannel lockChannel = LockChannel.instance;
        if (lockChannel != null) {
            VoiceShowSetAct voiceShowSetAct = this.activity;
            final String version = this.voice.masterplateVersion;
            if (lockChannel.authenticated) {
                voiceShowSetAct.showToast(null, false);
                byte[] versionBytes = ByteStringUtil.hexToBytes(version);
                final VoiceUploadStartCallback voiceUploadStartCallback = new VoiceUploadStartCallback(voiceShowSetAct);
                // voiceData and voicePrepareCallback are set before send, so
                // VoiceUploadStartCallback is in place to start the chunk transfer after the
                // prepare step.
                lockChannel.voiceData = data;
                lockChannel.voicePrepareCallback = voiceUploadStartCallback;
                byte[] header = lockChannel.command;
                // This writes into the channel's own command array, not a copy, so its first byte
                // stays 2 afterward.
                header[0] = 2;
                lockChannel.voiceLength = data.length;
                byte[] sizeBytes = ByteStringUtil.toBytes(4, lockChannel.voiceLength);
                // sum of all unsigned bytes, sent as a 2-byte checksum
                long sum = 0;
                for (byte b : data) {
                    // Masking with 255 reads each byte as 0 to 255, so byte -1 adds 255; bytes
                    // 0xFF and 0x01 sum to 256.
                    sum += b & 255;
                }
                byte[] checksumBytes = ByteStringUtil.toBytes(2, sum);
                LockChannel.log("准备语音包下发");
                lockChannel.send(lockChannel.writeData((byte) 4, false, header, sizeBytes, checksumBytes, versionBytes), lockChannel.sendCharacteristic, lockChannel.notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            } else {
                voiceShowSetAct.showMessageDialogWithDefaults("请稍后重试", "尚未准备好");
            }
        }
        if (lockChannel == null) {
            this.activity.showActionDialog("要重新连接么？", "未连接到门锁", ReconnectAction.INSTANCE);
        }
    }
}
