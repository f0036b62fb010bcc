package app.lock;

import app.ui.sheet.OptionSheetDialog;
import com.obtenor.brimelix.lockorg.LockParameAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import kotlin.jvm.internal.Intrinsics;

/**
 * Direction picker. It changes only the in-memory profile; nothing is sent to the lock until the
 * settings are applied.
 */
public final class DirectionPickerDialog extends OptionSheetDialog {
    public final LockParameAct activity;

    public DirectionPickerDialog(LockParameAct lockParameAct, String[] strArr) {
        super(lockParameAct, strArr);
        this.activity = lockParameAct;
    }

    @Override
    public final void onValueSelected(int i5, String item) {
        Intrinsics.checkNotNullParameter(item, "item");
        LockParameAct lockParameAct = this.activity;
        if (i5 == 0) {
            DoorLockProfileRsp lock = lockParameAct.getLock();
            lock.deviceConfigDirection = "left";
        } else if (i5 == 1) {
            DoorLockProfileRsp lock2 = lockParameAct.getLock();
            lock2.deviceConfigDirection = "right";
        }
        lockParameAct.getBinding().directionRow.subtitleTv.setText(lockParameAct.getLock().getDeviceConfigDirectionShow());
    }
}
