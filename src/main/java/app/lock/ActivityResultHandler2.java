package app.lock;

import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obtenor.brimelix.lockorg.BrimeLixSetAct;

import java.util.Objects;

// mode 0 shows the new lock name, any other mode shows the new firmware version.
public final class ActivityResultHandler2 implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final BrimeLixSetAct activity;

    public ActivityResultHandler2(BrimeLixSetAct act, int mode) {
        this.mode = mode;
        activity = act;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // In both modes only a result code of -1 (RESULT_OK) is used, and any other result leaves
        // the view unchanged.
        switch (mode) {
            case 0: {
                if (result.getResultCode() == -1) {
                    TextView view = activity.getBinding().nameRow.subtitleTv;
                    Intent intent = result.getData();
                    // A successful rename must carry data. If it does not, requireNonNull throws
                    // NullPointerException.
                    Objects.requireNonNull(intent);
                    view.setText(intent.getStringExtra("name"));
                    return;
                }
                return;
            }
            default: {
                if (result.getResultCode() == -1) {
                    Intent intent2 = result.getData();
                    // Missing data sets the lock's version to null, and setText then shows empty
                    // text.
                    String stringExtra = intent2 != null ? intent2.getStringExtra("version") : null;
                    activity.getLock().deviceVersion = stringExtra;
                    activity.getBinding().firmwareRow.subtitleTv.setText(activity.getLock().deviceVersion);
                    return;
                }
                return;
            }
        }
    }
}
