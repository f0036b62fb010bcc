/*
 * Opens a bottom-sheet picker for one row of the lock parameter screen. The index given at
 * construction chooses between the lock-time picker and the torque picker. The dialog window is
 * then pinned to the bottom edge at full width with the sheet animation style, and shown.
 */
package app.lock;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.lockorg.LockParameAct;

/**
 * Handles the picker rows of the lock parameter screen. index 0 picks the auto-lock time; any
 * other value picks the motor torque.
 */
public final class LockParamItemClickListener implements View.OnClickListener {
    /**
     * 0 means the lock-time row. Every other value, including an unexpected one, opens the torque
     * picker.
     */
    public final int index;
    public final LockParameAct activity;

    public LockParamItemClickListener(LockParameAct lockParameAct, int index) {
        this.index = index;
        this.activity = lockParameAct;
    }

    @Override
    public final void onClick(View view) {
        Dialog bottomSheetDialog;
        if (this.index == 0) {
            // LockTimePickerDialog parses each label as the lock time in seconds.
            bottomSheetDialog = new LockTimePickerDialog(this.activity, new String[]{"5", "10", "15", "20", "25", "30", "60"});
        } else {
            // TorsionPickerDialog stores the position: 弱 = 0, 强 = 1.
            bottomSheetDialog = new TorsionPickerDialog(this.activity, new String[]{"弱", "强"});
        }
        Window window = bottomSheetDialog.getWindow();
        // The dialog is shown only when it has a window; with none, the click does nothing
        // visible.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogStyle);
            // Clearing the decor padding lets the sheet reach the screen edges together with the
            // MATCH_PARENT width below.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            bottomSheetDialog.show();
        }
    }
}
