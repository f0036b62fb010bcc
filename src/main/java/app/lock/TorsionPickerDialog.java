/*
 * A picker sheet that stores the chosen row's position directly as the lock's torsion level and
 * refreshes the torsion row's subtitle.
 */
package app.lock;

import app.ui.sheet.OptionSheetDialog;
import com.obtenor.brimelix.lockorg.LockParameAct;
import kotlin.jvm.internal.Intrinsics;

public final class TorsionPickerDialog extends OptionSheetDialog {
    public final LockParameAct activity;

    public TorsionPickerDialog(LockParameAct lockParameAct, String[] options) {
        super(lockParameAct, options);
        this.activity = lockParameAct;
    }

    @Override
    public final void onValueSelected(int position, String item) {
        Intrinsics.checkNotNullParameter(item, "item");
        LockParameAct lockParameAct = this.activity;
        // The position is stored with no mapping, so the third row stores 2.
        lockParameAct.getLock().deviceConfigTorsion = position;
        lockParameAct.getBinding().torsionRow.subtitleTv.setText(lockParameAct.getLock().getDeviceConfigTorsionShow());
    }
}
