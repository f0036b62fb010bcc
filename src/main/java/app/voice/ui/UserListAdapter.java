package app.voice.ui;

import com.obtenor.brimelix.vioce.VoiceMessageConditionAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser;

import java.util.ArrayList;

import user.UserAdapter;

/**
 * UserAdapter over the flattened user list that also holds the activity that created it.
 */
public final class UserListAdapter extends UserAdapter {
    public final VoiceMessageConditionAct activity;

    public UserListAdapter(VoiceMessageConditionAct voiceMessageConditionAct, ArrayList<DoorBluetoothUser> arrayList) {
        super(voiceMessageConditionAct, arrayList);
        this.activity = voiceMessageConditionAct;
    }
}
