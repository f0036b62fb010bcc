/*
 * Subclasses UserSelectDialog only to pair it with a VoiceMessageConditionAct. The constructor
 * passes the same screen object both to the base dialog and to the public activity field, so code
 * holding the dialog can reach that screen's own members.
 */
package app.voice.ui;

import com.obtenor.brimelix.vioce.VoiceMessageConditionAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser;

import java.util.ArrayList;

import app.dialog.UserSelectDialog;

/**
 * The user pick of the voice-message screen over the flattened user list; holds the screen that
 * opened it.
 */
public final class VoiceUserSelectDialog extends UserSelectDialog {
    public final VoiceMessageConditionAct activity;

    public VoiceUserSelectDialog(VoiceMessageConditionAct voiceMessageConditionAct, ArrayList<DoorBluetoothUser> users) {
        super(voiceMessageConditionAct, users);
        this.activity = voiceMessageConditionAct;
    }
}
