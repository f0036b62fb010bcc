package app.lock;

import app.base.BaseActivity;
import app.binding.AbstractMainLockBinding;
import app.binding.AbstractSyncLogBinding;
import ble.lock.LockChannel;
import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.obtenor.brimelix.log.ShowLogAct;
import kotlin.jvm.internal.Intrinsics;

/**
 * UI update posted to an activity. index is fixed by the constructor: 0 for the main screen, where
 * level is a battery percent, and 1 for the log screen, where level is an error code.
 */
public final class BatteryUpdateTask implements Runnable {
    public final int index;
    public final int level;
    public final BaseActivity target;

    public BatteryUpdateTask(ShowLogAct showLogAct, int i5) {
        this.index = 1;
        this.target = showLogAct;
        this.level = i5;
    }

    @Override
    public final void run() {
        int i5 = this.index;
        int i6 = this.level;
        BaseActivity baseActivity = this.target;
        switch (i5) {
            case 0:
                BrimeLixMainAct brimeLixMainAct = (BrimeLixMainAct) baseActivity;
                Intrinsics.checkNotNullParameter(brimeLixMainAct, "this$0");
                // Bands: up to 20 gives image 0, 21–40 gives 1, 41–60 gives 2, 61–80 gives 3, and
                // 81–100 gives 4. For example, 55 shows ob_battery_2 and "55%". Above 100 the
                // image is left unchanged, but the text is still set.
                if (i6 <= 20) {
                    brimeLixMainAct.getBinding().batteryImg.setImageResource(R.drawable.ob_battery_0);
                } else if (21 <= i6 && i6 < 41) {
                    brimeLixMainAct.getBinding().batteryImg.setImageResource(R.drawable.ob_battery_1);
                } else if (41 <= i6 && i6 < 61) {
                    brimeLixMainAct.getBinding().batteryImg.setImageResource(R.drawable.ob_battery_2);
                } else if (61 <= i6 && i6 < 81) {
                    brimeLixMainAct.getBinding().batteryImg.setImageResource(R.drawable.ob_battery_3);
                } else if (81 <= i6 && i6 < 101) {
                    brimeLixMainAct.getBinding().batteryImg.setImageResource(R.drawable.ob_battery_4);
                }
                AbstractMainLockBinding binding17 = brimeLixMainAct.getBinding();
                binding17.batteryTv.setText(i6 + "%");
                return;
            default:
                ShowLogAct showLogAct = (ShowLogAct) baseActivity;
                Intrinsics.checkNotNullParameter(showLogAct, "this$0");
                int i7 = ShowLogAct.DEFAULT_FLAG2;
                showLogAct.onSyncFinished();
                AbstractSyncLogBinding binding24 = showLogAct.getBinding();
                // Here level is a lock error code, and describeError turns it into text.
                binding24.syncTimeTv.setText("同步失败，".concat(LockChannel.describeError(i6)));
                // 8 is GONE, so the tip frees its layout space.
                showLogAct.getBinding().connectTipsTv.setVisibility(8);
                return;
        }
    }

    public BatteryUpdateTask(int i5, BrimeLixMainAct brimeLixMainAct) {
        this.index = 0;
        this.level = i5;
        this.target = brimeLixMainAct;
    }
}
