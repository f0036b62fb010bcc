/*
 * Click handler for the lock settings screen whose int mode picks the action: 0 opens stay
 * detection, 1 opens the firmware version screen, and any other value asks before unbinding. Each
 * target screen is started through a launcher held by the activity and receives the current lock
 * as the "lock" extra.
 */
package app.lock;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.obtenor.brimelix.lockorg.BrimeLixSetAct;
import com.obtenor.brimelix.lockorg.LockVersionAct;
import com.obtenor.brimelix.lockorg.StayDetectionAct;

import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;

import java.util.Objects;

public final class BrimeLixSetActionListener implements View.OnClickListener {
    public final int mode;
    public final BrimeLixSetAct activity;

    public BrimeLixSetActionListener(BrimeLixSetAct act, int mode) {
        this.mode = mode;
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                ActivityResultLauncher<Intent> launcher = activity.stayDetectionLauncher;
                launcher.launch(new Intent(activity, StayDetectionAct.class).putExtra("lock", activity.getLock()));
                return;
            }
            case 1: {
                // Only a root user on a lock whose profile lists the OTA function can open the
                // version screen; for anyone else the click does nothing.
                if (Objects.equals(activity.getLock().userRole, "root") && activity.getLock().hasFunction(DoorLockProfileRsp.FuctionIndex.OTA)) {
                    ActivityResultLauncher<Intent> launcher = activity.versionLauncher;
                    launcher.launch(new Intent(activity, LockVersionAct.class).putExtra("lock", activity.getLock()));
                }
                return;
            }
            default: {
                // UnbindLockAction is handed to the confirmation dialog rather than run directly.
                activity.showActionDialog("确定解绑么？", "", new UnbindLockAction(activity));
                return;
            }
        }
    }
}
