/*
 * Click handler for the stay-detection screen. The distance sheet goes through StayDistanceDialog,
 * which writes the chosen value back to the lock. The apply path starts the lock's able call with
 * a StayDetectionAct.TimeCallback.
 */
package app.lock;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.lockorg.StayDetectionAct;

// mode 0 opens the distance picker, any other mode applies the setting to the lock.
public final class StayDetectionClickListener implements View.OnClickListener {
    public final int mode;
    public final StayDetectionAct activity;

    public StayDetectionClickListener(StayDetectionAct act, int mode) {
        this.mode = mode;
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // Indices 0, 1 and 2 of these labels become the lock's stay-check distance value
                // through StayDistanceDialog.onValueSelected.
                String[] sheet = new String[]{"近", "中", "远"};
                StayDistanceDialog dialog = new StayDistanceDialog(activity, sheet);
                Window window = dialog.getWindow();
                // Without a window the sheet is not shown and the click has no effect.
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.dialogStyle);
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(lp);
                    dialog.show();
                }
                return;
            }
            default: {
                // No request is built here; the chosen distance is held only on the lock object,
                // which StaySettingFlowCallback reads when it builds the server request.
                activity.getLock().able(new StayDetectionAct.TimeCallback(activity));
                return;
            }
        }
    }
}
