/*
 * Lock channel callback that runs after the stay setting is sent to the lock. A failure shows the
 * described error code. A received reply sends the lock id, distance and time to the server
 * through StaySettingCallback.
 */
package app.lock;

import com.obtenor.brimelix.lockorg.StayDetectionAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.StaySettingReq;

import app.base.BaseActivity;
import app.network.GetRequest;
import ble.lock.LockChannel;

public final class StaySettingFlowCallback implements LockChannel.ResidualCallback {
    public final StayDetectionAct activity;

    public StaySettingFlowCallback(StayDetectionAct act) {
        activity = act;
    }

    @Override
    public final void onResidualFailed(int code) {
        activity.dismissDialog();
        activity.showMessageDialogWithDefaults(LockChannel.describeError(code), "设置到锁失败");
    }

    @Override
    public final void onResidualReceived() {
        activity.dismissDialog();
        // The server request is built only here, after the lock has replied, so a failed lock
        // write never reaches the server.
        final var reqObj = new StaySettingReq();
        reqObj.deviceID = activity.getLock().id;
        reqObj.checkDistance = activity.getLock().deviceConfigStayCheckDistance;
        reqObj.checkTime = activity.getLock().deviceConfigStayCheckTime;
        GetRequest request = new StaySettingCallback(
                reqObj, activity
        );
        // StaySettingCallback calls dismissDialog on both success and failure once the server
        // answers.
        activity.showToast(null, false);
        request.request();
    }

}
