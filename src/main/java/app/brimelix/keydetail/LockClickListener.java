package app.brimelix.keydetail;

import android.content.Intent;
import android.view.View;


import com.obtenor.brimelix.blutoothkey.BlutoothKeyAct;
import com.obtenor.brimelix.blutoothkey.ShowSharedBlutoothKeyAct;

/**
 * One click-listener class serves the key screen's buttons. Mode 0 runs the lock's time check
 * and then unlocks. Mode 1 opens the shared-key list. Any other mode runs the time check and then
 * opens the share screen.
 */
public final class LockClickListener implements View.OnClickListener {
    public final int mode;
    public final BlutoothKeyAct activity;

    public LockClickListener(BlutoothKeyAct blutoothKeyAct, int mode) {
        this.mode = mode;
        this.activity = blutoothKeyAct;
    }

    @Override
    public final void onClick(View view) {
        BlutoothKeyAct blutoothKeyAct = this.activity;
        switch (this.mode) {
            case 0: {
                // The unlock itself starts only from UnlockTimeCallback.ok; the not and fail
                // answers just show a message.
                blutoothKeyAct.getLock().able(new UnlockTimeCallback(blutoothKeyAct));
                return;
            }
            case 1: {
                // The lock is passed under the "lock" extra key.
                blutoothKeyAct.startActivity(new Intent(blutoothKeyAct, ShowSharedBlutoothKeyAct.class).putExtra("lock", blutoothKeyAct.getLock()));
                return;
            }
            default: {
                blutoothKeyAct.getLock().able(new ShareTimeCallback(blutoothKeyAct));
                return;
            }
        }
    }
}
