package app.brimelix.keydetail;

import android.content.Intent;
import android.view.View;


import com.obtenor.brimelix.blutoothkey.BlutoothKeyAct;
import com.obtenor.brimelix.blutoothkey.ShowSharedBlutoothKeyAct;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 opens the shared-key list. Any other mode checks the lock's valid time before opening the
 * share screen.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int mode;
    public final BlutoothKeyAct activity;

    public ShareClickListener(BlutoothKeyAct blutoothKeyAct, int mode) {
        this.mode = mode;
        this.activity = blutoothKeyAct;
    }

    @Override
    public final void onClick(View view) {
        BlutoothKeyAct blutoothKeyAct = this.activity;
        switch (this.mode) {
            case 0: {
                blutoothKeyAct.startActivity(new Intent(blutoothKeyAct, ShowSharedBlutoothKeyAct.class).putExtra("lock", blutoothKeyAct.getLock()));
                return;
            }
            default: {
                // The share screen opens only from ShareTimeCallback.ok; the not and fail answers
                // show a dialog instead.
                blutoothKeyAct.getLock().able(new ShareTimeCallback(blutoothKeyAct));
                return;
            }
        }
    }
}
