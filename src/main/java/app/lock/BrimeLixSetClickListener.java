/*
 * Click handler for three settings rows chosen by mode. Mode 0 opens the rename screen, but only
 * for root users. Mode 1 opens the parameter screen. Any other value shows a volume picker sheet
 * pinned to the bottom of the window.
 */
package app.lock;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;

import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.lockorg.BrimeLixSetAct;
import com.obtenor.brimelix.lockorg.LockNameAct;
import com.obtenor.brimelix.lockorg.LockParameAct;

import java.util.Objects;

public final class BrimeLixSetClickListener implements View.OnClickListener {
    public final int mode;
    public final BrimeLixSetAct activity;

    public BrimeLixSetClickListener(BrimeLixSetAct act, int mode) {
        this.mode = mode;
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // Non-root users get no response at all, and a null userRole counts as not root
                // rather than throwing.
                if (Objects.equals("root", activity.getLock().userRole)) {
                    ActivityResultLauncher<Intent> launcher = activity.nameLauncher;
                    launcher.launch(new Intent(activity, LockNameAct.class).putExtra("lock", activity.getLock()));
                }
                return;
            }
            case 1: {
                ActivityResultLauncher<Intent> launcher = activity.lockParameLauncher;
                launcher.launch(new Intent(activity, LockParameAct.class).putExtra("lock", activity.getLock()));
                return;
            }
            default: {
                // The sheet gets the labels mute, low, medium, high in this order, so each item's
                // index follows this array.
                String[] sheet = new String[]{"静音", "低", "中", "高"};
                BrimeLixSetAct.VolumePicker dialog = new BrimeLixSetAct.VolumePicker(activity, sheet);
                Window window = dialog.getWindow();
                // show() sits inside this check, so if the dialog has no window the picker is
                // never shown.
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.dialogStyle);
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    // Full width and content height, with bottom gravity and zero decor padding,
                    // lay the sheet across the bottom edge of the screen.
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(lp);
                    dialog.show();
                }
                return;
            }
        }
    }
}
