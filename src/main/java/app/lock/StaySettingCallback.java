/*
 * Server callback for saving the stay-check settings. On success it finishes the stay-detection
 * screen with RESULT_OK and returns the lock's time and distance as "time" and "distance" extras.
 * On failure it keeps the screen open and shows the error in a dialog.
 */
package app.lock;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.obtenor.brimelix.lockorg.StayDetectionAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.StaySettingReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg.StaySetting;

import app.base.BaseActivity;

public final class StaySettingCallback extends StaySetting {
    public final StayDetectionAct activity;

    public StaySettingCallback(@NonNull StaySettingReq reqObj, StayDetectionAct act) {
        super(reqObj);
        activity = act;
    }

    @Override
    public final void handleSuc(@NonNull String resultStr, @NonNull String jsonStr) {
        activity.dismissDialog();
        // The extras are read from the lock object when the response arrives, so they hold
        // whatever the screen last stored there, not values echoed back by the server.
        activity.setResult(Activity.RESULT_OK,
                new Intent()
                        .putExtra("time", activity.getLock().deviceConfigStayCheckTime)
                        .putExtra("distance", activity.getLock().deviceConfigStayCheckDistance));
        activity.finish();
    }

    @Override
    public final void handleFail(@NonNull String errMsg) {
        activity.dismissDialog();
        activity.showMessageDialogWithDefaults(errMsg, "失败");
    }
}
