package app.voice.ui;

import com.obtenor.brimelix.vioce.VoiceMessageConditionAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser;

import java.util.ArrayList;

import app.dialog.UserSelectDialog;

/**
 * UserAdapter over the flattened user list that also holds the activity that created it.
 */
public final class UserListAdapter extends UserSelectDialog {
    public final VoiceMessageConditionAct activity;

    public UserListAdapter(VoiceMessageConditionAct voiceMessageConditionAct, ArrayList<DoorBluetoothUser> arrayList) {
        super(voiceMessageConditionAct, arrayList);
        this.activity = voiceMessageConditionAct;
    }
}
