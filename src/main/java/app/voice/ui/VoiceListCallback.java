/*
 * Receives the voice template list reply for VoiceShowSetAct. Both paths call dismissDialog first;
 * failure shows the error, while success wraps the returned result list in a VoiceListAdapter and
 * posts a UiUpdateRunnable built with code 9, the activity and that adapter to the UI thread.
 */
package app.voice.ui;

import app.base.BaseActivity;

import app.brimelix.keydetail.UiUpdateRunnable;

import com.obtenor.brimelix.vioce.VoiceShowSetAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothVoiceMasterplateListReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.VoiceProfileRsp;
import com.obtenor.obble_sdk.serverifyouwant.featuer.vioce.DoorBluetoothVoiceMasterplateList;

public final class VoiceListCallback extends DoorBluetoothVoiceMasterplateList {
    public final VoiceShowSetAct activity;

    public VoiceListCallback(DoorBluetoothVoiceMasterplateListReq doorBluetoothVoiceMasterplateListReq, VoiceShowSetAct voiceShowSetAct) {
        super(doorBluetoothVoiceMasterplateListReq);
        this.activity = voiceShowSetAct;
    }

    @Override
    public final void handleFail(String errMsg) {
        this.activity.dismissDialog();
        this.activity.showMessageDialogWithDefaults(errMsg, "请求语音包出错");
    }

    @Override
    public final void onSuc(VoiceProfileRsp voiceProfileRsp) {
        this.activity.dismissDialog();
        // The adapter is built on the calling thread; only the runnable runs on the UI thread.
        this.activity.runOnUiThread(new UiUpdateRunnable(9, this.activity, new VoiceListAdapter(this.activity, voiceProfileRsp.result)));
    }
}
