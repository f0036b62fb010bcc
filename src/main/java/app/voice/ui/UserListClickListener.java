/*
 * Click handler with two roles picked by action. Action 0 builds a Bluetooth user-list request for
 * the lock in the activity's lockProfile, calls showToast(null, false) and sends it, leaving the
 * reply to UserListRequestCallback; any other action toggles recording through the activity.
 */
package app.voice.ui;

import android.view.View;

import com.obtenor.brimelix.vioce.VoiceMessageConditionAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserListReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;

public final class UserListClickListener implements View.OnClickListener {
    public final int action;
    public final VoiceMessageConditionAct activity;

    public UserListClickListener(VoiceMessageConditionAct voiceMessageConditionAct, int action) {
        this.action = action;
        this.activity = voiceMessageConditionAct;
    }

    @Override
    public final void onClick(View view) {
        VoiceMessageConditionAct voiceMessageConditionAct = this.activity;
        switch (this.action) {
            case 0:
                // load the Bluetooth users of the current lock
                DoorBluetoothUserListReq doorBluetoothUserListReq = new DoorBluetoothUserListReq();
                DoorLockProfileRsp doorLockProfileRsp = voiceMessageConditionAct.lockProfile;
                // The serial id is the only field set here; it ties the request to the lock held
                // in lockProfile.
                doorBluetoothUserListReq.deviceSerialId = doorLockProfileRsp.deviceSerialId;
                UserListRequestCallback request = new UserListRequestCallback(doorBluetoothUserListReq, voiceMessageConditionAct);
                // Both callbacks of UserListRequestCallback begin with dismissDialog, matching
                // this showToast call made before the request goes out.
                voiceMessageConditionAct.showToast(null, false);
                request.request();
                return;
            default:
                voiceMessageConditionAct.toggleRecording();
                return;
        }
    }
}
