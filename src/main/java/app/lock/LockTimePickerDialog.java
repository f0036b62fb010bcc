/*
 * A picker sheet whose option texts are whole numbers. The chosen text is parsed and stored as the
 * lock time, then the lock-time row's subtitle is refreshed.
 */
package app.lock;

import app.ui.sheet.OptionSheetDialog;
import com.obtenor.brimelix.lockorg.LockParameAct;
import kotlin.jvm.internal.Intrinsics;

public final class LockTimePickerDialog extends OptionSheetDialog {
    public final LockParameAct activity;
    /**
     * The options are kept so a position can be mapped back to its text.
     */
    public final String[] items;

    public LockTimePickerDialog(LockParameAct lockParameAct, String[] options) {
        super(lockParameAct, options);
        this.activity = lockParameAct;
        this.items = options;
    }

    @Override
    public final void onValueSelected(int position, String item) {
        Intrinsics.checkNotNullParameter(item, "item");
        LockParameAct lockParameAct = this.activity;
        // The option at the chosen position is parsed, so "10" stores 10. A text that is not a
        // number throws NumberFormatException.
        lockParameAct.getLock().deviceConfigLockTime = Integer.parseInt(this.items[position]);
        lockParameAct.getBinding().lockTimeRow.subtitleTv.setText(lockParameAct.getLock().getDeviceConfigLockTimeShow());
    }
}
