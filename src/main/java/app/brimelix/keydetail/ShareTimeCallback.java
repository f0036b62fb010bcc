/*
 * Handles the result of the lock's time check before sharing. A passing check opens the share-key
 * screen with the same lock. A failure or an out-of-window result closes the progress dialog and
 * shows a message.
 */
package app.brimelix.keydetail;

import android.content.Intent;


import com.obtenor.brimelix.blutoothkey.BlutoothKeyAct;
import com.obtenor.brimelix.blutoothkey.SharedBlutoothKeyAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import kotlin.jvm.internal.Intrinsics;

public final class ShareTimeCallback implements DoorLockProfileRsp.TimeCallBack {
    public final BlutoothKeyAct activity;

    public ShareTimeCallback(BlutoothKeyAct blutoothKeyAct) {
        this.activity = blutoothKeyAct;
    }

    @Override
    public final void fail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.activity.dismissDialog();
        this.activity.showMessageDialogWithDefaults(msg);
    }

    @Override
    public final void ok(long time) {
        BlutoothKeyAct blutoothKeyAct = this.activity;
        blutoothKeyAct.dismissDialog();
        blutoothKeyAct.startActivity(new Intent(blutoothKeyAct, SharedBlutoothKeyAct.class).putExtra("lock", blutoothKeyAct.getLock()));
    }

    @Override
    public final void not() {
        this.activity.dismissDialog();
        this.activity.showMessageDialogWithDefaults("不在有效时间段");
    }

    @Override
    public final void onProcess() {
        this.activity.showToast(null, false);
    }
}
