/*
 * Runs one of two UI updates, and which one is fixed by the constructor used. With a percentage
 * and the main activity it draws the battery icon and text. With an error code and the log screen
 * it shows a sync failure. Callers post it as a Runnable.
 */
package app.lock;

import android.view.View;

import app.base.BaseActivity;
import ble.lock.LockChannel;
import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.obtenor.brimelix.log.ShowLogAct;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryUpdateTask implements Runnable {
    /**
     * Set only by the constructors: 0 selects the battery branch in run, and 1 falls to the
     * default sync-failure branch.
     */
    public final int index;
    /**
     * Holds a battery percentage or an error code, depending on which constructor built the task.
     */
    public final int level;
    /**
     * run casts this to the type its constructor received, so the index and the target always
     * match.
     */
    public final BaseActivity target;

    public BatteryUpdateTask(ShowLogAct showLogAct, int errorCode) {
        this.index = 1;
        this.target = showLogAct;
        this.level = errorCode;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                BrimeLixMainAct brimeLixMainAct = (BrimeLixMainAct) this.target;
                Intrinsics.checkNotNullParameter(brimeLixMainAct, "this$0");
                // The percentage is split into five icons. For example 55 fails the first three
                // tests and matches 41–60, giving ob_battery_2. Anything at or below 20, negatives
                // included, gives ob_battery_0. Above 100 no icon branch matches, so the old icon
                // stays while the text still shows, say, "105%".
                if (level <= 20) {
                    brimeLixMainAct.getBinding().batteryImg.setImageResource(R.drawable.ob_battery_0);
                } else if (21 <= level && level < 41) {
                    brimeLixMainAct.getBinding().batteryImg.setImageResource(R.drawable.ob_battery_1);
                } else if (41 <= level && level < 61) {
                    brimeLixMainAct.getBinding().batteryImg.setImageResource(R.drawable.ob_battery_2);
                } else if (61 <= level && level < 81) {
                    brimeLixMainAct.getBinding().batteryImg.setImageResource(R.drawable.ob_battery_3);
                } else if (81 <= level && level < 101) {
                    brimeLixMainAct.getBinding().batteryImg.setImageResource(R.drawable.ob_battery_4);
                }
                brimeLixMainAct.getBinding().batteryTv.setText(level + "%");
                return;
            default:
                ShowLogAct showLogAct = (ShowLogAct) this.target;
                Intrinsics.checkNotNullParameter(showLogAct, "this$0");
                // The sync-finished step runs before the failure text and tip are changed.
                showLogAct.onSyncFinished();
                // describeError turns the stored code into text that follows the failure prefix.
                showLogAct.getBinding().syncTimeTv.setText("同步失败，".concat(LockChannel.describeError(level)));
                // GONE, so the tip frees its layout space.
                showLogAct.getBinding().connectTipsTv.setVisibility(View.GONE);
                return;
        }
    }

    public BatteryUpdateTask(int percent, BrimeLixMainAct brimeLixMainAct) {
        this.index = 0;
        this.level = percent;
        this.target = brimeLixMainAct;
    }
}
