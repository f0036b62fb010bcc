package app.lock;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import ble.lock.LockChannel;
import com.obtenor.brimelix.account.AccountAct;
import com.obtenor.brimelix.blutoothkey.BlutoothKeyAct;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.obtenor.brimelix.lockorg.ChooseLockTypeAct;
import com.obtenor.brimelix.log.ShowLogAct;
import com.obtenor.brimelix.temppwd.CreateTempPwdAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.UserInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles clicks on the main lock screen. The type given at construction picks the action: switch
 * lock, account, logs, temporary password, or Bluetooth key for any other value.
 */
public final class BrimeLixMainClickListener implements View.OnClickListener {
    public final int type;
    public final BrimeLixMainAct activity;

    public BrimeLixMainClickListener(int type, BrimeLixMainAct brimeLixMainAct) {
        this.type = type;
        this.activity = brimeLixMainAct;
    }

    @Override
    public final void onClick(View view) {
        BrimeLixMainAct brimeLixMainAct = this.activity;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(brimeLixMainAct, "this$0");
                // The scan is stopped on both paths before switching lock.
                brimeLixMainAct.stopScan(true);
                LockChannel lockChannel = LockChannel.instance;
                if (lockChannel == null) {
                    // With no channel open, the chooser starts right away and the flag is cleared.
                    brimeLixMainAct.openChooseLockType = false;
                    brimeLixMainAct.startActivity(new Intent(brimeLixMainAct, ChooseLockTypeAct.class));
                    return;
                }
                // With a live channel the chooser is not started here. The flag is set and the
                // channel is disconnected instead.
                brimeLixMainAct.openChooseLockType = true;
                lockChannel.disconnect();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(brimeLixMainAct, "this$0");
                ActivityResultLauncher<Intent> launcher = brimeLixMainAct.accountLauncher;
                // Both the launcher and userInfo must be set. Either one being null throws an
                // uninitialized-property exception naming it.
                if (launcher != null) {
                    Intent intent = new Intent(brimeLixMainAct, AccountAct.class);
                    UserInfo userInfo = brimeLixMainAct.userInfo;
                    if (userInfo != null) {
                        launcher.launch(intent.putExtra("userInfo", userInfo));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("userInfo");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("accountLauncher");
                    throw null;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(brimeLixMainAct, "this$0");
                // Without a lock profile the click does nothing.
                if (brimeLixMainAct.lockProfile != null) {
                    brimeLixMainAct.startActivity(new Intent(brimeLixMainAct, ShowLogAct.class).putExtra("lock", brimeLixMainAct.lockProfile));
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(brimeLixMainAct, "this$0");
                // This branch passes lockProfile with no null check, so the extra may be null.
                brimeLixMainAct.startActivity(new Intent(brimeLixMainAct, CreateTempPwdAct.class).putExtra("lock", brimeLixMainAct.lockProfile));
                return;
            default:
                Intrinsics.checkNotNullParameter(brimeLixMainAct, "this$0");
                DoorLockProfileRsp doorLockProfileRsp = brimeLixMainAct.lockProfile;
                if (doorLockProfileRsp != null) {
                    brimeLixMainAct.startActivity(new Intent(brimeLixMainAct, BlutoothKeyAct.class).putExtra("lock", doorLockProfileRsp));
                    return;
                }
                return;
        }
    }
}
