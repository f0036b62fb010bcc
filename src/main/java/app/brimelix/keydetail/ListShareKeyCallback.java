/*
 * Receives the result of a shared-key list request for the shared-key screen. On failure the
 * dialog is dismissed and the error is shown. On success the response goes to UiUpdateRunnable
 * with kind 0, which builds the list adapter from the records and sets the item click handler.
 */
package app.brimelix.keydetail;

import app.base.BaseActivity;

import com.obtenor.brimelix.blutoothkey.ShowSharedBlutoothKeyAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.ListShareBthkeyReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.ListShareBthkeyRsp;
import com.obtenor.obble_sdk.serverifyouwant.featuer.blutoothkey.ListShareBthkey;
import kotlin.jvm.internal.Intrinsics;

public final class ListShareKeyCallback extends ListShareBthkey {

    public final ShowSharedBlutoothKeyAct activity;

    public ListShareKeyCallback(ListShareBthkeyReq listShareBthkeyReq, ShowSharedBlutoothKeyAct showSharedBlutoothKeyAct) {
        super(listShareBthkeyReq);
        this.activity = showSharedBlutoothKeyAct;
    }

    @Override
    public final void handleFail(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        this.activity.dismissDialog();
        // The fixed text shown with the server message says querying the share list failed.
        this.activity.showMessageDialogWithDefaults(errMsg, "查询分享列表失败");
    }

    @Override
    public final void onSuc(ListShareBthkeyRsp listShareBthkeyRsp) {
        Intrinsics.checkNotNullParameter(listShareBthkeyRsp, "listShareBthkeyRsp");
        this.activity.dismissDialog();
        // Views are changed only inside runOnUiThread, which runs the update at once when called
        // on the UI thread and posts it there otherwise.
        this.activity.runOnUiThread(new UiUpdateRunnable(0, this.activity, listShareBthkeyRsp));
    }
}
