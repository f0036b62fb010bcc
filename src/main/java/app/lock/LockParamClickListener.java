/*
 * Handles clicks on the lock-parameter screen. Index 0 opens the direction picker as a bottom
 * sheet. Any other index calls the lock's able with a TimeCallback bound to the activity.
 */
package app.lock;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.lockorg.LockParameAct;
import kotlin.jvm.internal.Intrinsics;

public final class LockParamClickListener implements View.OnClickListener {
    public final int index;
    public final LockParameAct activity;

    public LockParamClickListener(LockParameAct lockParameAct, int index) {
        this.index = index;
        this.activity = lockParameAct;
    }

    @Override
    public final void onClick(View view) {
        LockParameAct lockParameAct = this.activity;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(lockParameAct, "this$0");
                // The option order must match DirectionPickerDialog, where row 0 becomes "left"
                // and row 1 "right".
                String[] options = {"左开", "右开"};
                Dialog bottomSheetDialog = new DirectionPickerDialog(lockParameAct, options);
                Window window = bottomSheetDialog.getWindow();
                // If the dialog has no window, it is never shown.
                if (window != null) {
                    // Docked at the bottom, the full width (MATCH_PARENT) and wrap-content height
                    // make it a bottom sheet, and removing the decor padding lets it reach the
                    // screen edges.
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.dialogStyle);
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(attributes);
                    // The dialog is shown only after the window attributes are applied.
                    bottomSheetDialog.show();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(lockParameAct, "this$0");
                lockParameAct.getLock().able(new LockParameAct.TimeCallback(lockParameAct));
                return;
        }
    }
}
