/*
 * Receives the result of an edit screen and copies the returned value into the settings screen.
 * Mode 0 reads the "name" extra into the name row. Any other mode reads the "version" extra,
 * stores it on the lock object, and then shows that stored value in the firmware row.
 */
package app.lock;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obtenor.brimelix.lockorg.BrimeLixSetAct;

import java.util.Objects;

// mode 0 shows the new lock name, any other mode shows the new firmware version.
public final class NameVersionResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * Fixed per handler, so the name screen and the firmware screen each need their own instance;
     * any value but 0 takes the version branch.
     */
    public final int mode;
    public final BrimeLixSetAct activity;

    public NameVersionResultHandler(BrimeLixSetAct act, int mode) {
        this.mode = mode;
        activity = act;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // In both modes only a result code of RESULT_OK is used, and any other result leaves
        // the view unchanged.
        switch (mode) {
            case 0: {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    TextView view = activity.getBinding().nameRow.subtitleTv;
                    Intent intent = result.getData();
                    // A successful rename must carry data. If it does not, requireNonNull throws
                    // NullPointerException.
                    Objects.requireNonNull(intent);
                    // getStringExtra returns null when "name" is absent, so an OK result without
                    // that extra leaves the row showing no text.
                    view.setText(intent.getStringExtra("name"));
                    return;
                }
                return;
            }
            default: {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    // Missing data sets the lock's version to null, and setText then shows empty
                    // text.
                    String version = intent != null ? intent.getStringExtra("version") : null;
                    // The lock object is written first and the row reads it back, so the object
                    // and the screen always hold the same version after an OK result.
                    activity.getLock().deviceVersion = version;
                    activity.getBinding().firmwareRow.subtitleTv.setText(activity.getLock().deviceVersion);
                    return;
                }
                return;
            }
        }
    }
}
