/*
 * A picker sheet that maps the chosen row to the lock's open direction and refreshes the direction
 * row's subtitle.
 */
package app.lock;

import app.ui.sheet.OptionSheetDialog;
import com.obtenor.brimelix.lockorg.LockParameAct;
import kotlin.jvm.internal.Intrinsics;

public final class DirectionPickerDialog extends OptionSheetDialog {
    public final LockParameAct activity;

    public DirectionPickerDialog(LockParameAct lockParameAct, String[] options) {
        super(lockParameAct, options);
        this.activity = lockParameAct;
    }

    @Override
    public final void onValueSelected(int position, String item) {
        Intrinsics.checkNotNullParameter(item, "item");
        LockParameAct lockParameAct = this.activity;
        // Only rows 0 ("left") and 1 ("right") change the direction. Any other row leaves it as it
        // was, though the subtitle is still refreshed.
        if (position == 0) {
            lockParameAct.getLock().deviceConfigDirection = "left";
        } else if (position == 1) {
            lockParameAct.getLock().deviceConfigDirection = "right";
        }
        // The subtitle is rebuilt from the lock model, so it shows the value just stored.
        lockParameAct.getBinding().directionRow.subtitleTv.setText(lockParameAct.getLock().getDeviceConfigDirectionShow());
    }
}
