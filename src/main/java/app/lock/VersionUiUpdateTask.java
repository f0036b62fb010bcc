/*
 * Updates the firmware version screen on the UI thread. Index 0 shows a successful upgrade and the
 * current version, and any other index makes the confirm button visible.
 */
package app.lock;

import android.view.View;

import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.lockorg.LockVersionAct;
import kotlin.jvm.internal.Intrinsics;

public final class VersionUiUpdateTask implements Runnable {
    public final int index;
    public final LockVersionAct activity;

    public VersionUiUpdateTask(LockVersionAct lockVersionAct, int index) {
        this.index = index;
        this.activity = lockVersionAct;
    }

    @Override
    public final void run() {
        LockVersionAct lockVersionAct = this.activity;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(lockVersionAct, "this$0");
                lockVersionAct.getBinding().updateImg.setImageResource(R.drawable.ob_update_s);
                lockVersionAct.getBinding().innerTipsTv.setText("升级成功");
                String version = lockVersionAct.version;
                // Throws if the activity's version is unset.
                if (version == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("version");
                    throw null;
                }
                lockVersionAct.getBinding().currentVersionTv.setText("当前版本" + version);
                // After a successful upgrade the latest-version text is emptied.
                lockVersionAct.getBinding().latestVersionTv.setText("");
                return;
            default:
                Intrinsics.checkNotNullParameter(lockVersionAct, "this$0");
                // VISIBLE makes the confirm button take part in layout and respond to taps.
                lockVersionAct.getBinding().ensureBtn.setVisibility(View.VISIBLE);
                return;
        }
    }
}
