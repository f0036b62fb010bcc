/*
 * Receives the reply to the Bluetooth user-list request sent from UserListClickListener. Either
 * path first calls dismissDialog; failure then shows the error message with a request-failed
 * title, while success gathers the users of every role into one ArrayList and posts a UiUpdateTask
 * built with code 8, the activity and that list to the UI thread.
 */
package app.voice.ui;

import app.base.BaseActivity;

import com.obtenor.brimelix.vioce.VoiceMessageConditionAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserAboutRole;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserListRep;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserListReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.userorg.DoorBluetoothUserList;

import java.util.ArrayList;
import java.util.Iterator;

import account.UiUpdateTask;

public final class UserListRequestCallback extends DoorBluetoothUserList {
    public final VoiceMessageConditionAct activity;

    public UserListRequestCallback(DoorBluetoothUserListReq doorBluetoothUserListReq, VoiceMessageConditionAct voiceMessageConditionAct) {
        super(doorBluetoothUserListReq);
        this.activity = voiceMessageConditionAct;
    }

    @Override
    public final void handleFail(String errMsg) {
        this.activity.dismissDialog();
        this.activity.showMessageDialogWithDefaults(errMsg, "请求用户失败");
    }

    @Override
    public final void onSuc(DoorBluetoothUserListRep doorBluetoothUserListRep) {
        this.activity.dismissDialog();
        // flatten the users of all roles into one list
        ArrayList<DoorBluetoothUser> users = new ArrayList<>();
        // Order is kept: roles holding [a, b] and [c] give [a, b, c]; a user listed under two
        // roles is added twice.
        Iterator<DoorBluetoothUserAboutRole> roleIt = doorBluetoothUserListRep.result.iterator();
        while (roleIt.hasNext()) {
            Iterator<DoorBluetoothUser> userIt = roleIt.next().doorBluetoothUserResponseList.iterator();
            while (userIt.hasNext()) {
                users.add(userIt.next());
            }
        }
        // The view update goes through runOnUiThread, so it runs on the UI thread whichever thread
        // delivers onSuc.
        this.activity.runOnUiThread(new UiUpdateTask(8, this.activity, users));
    }
}
