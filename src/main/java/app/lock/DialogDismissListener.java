/*
 * Handles a dialog's dismissal for one of two owners chosen by index. For the main activity it
 * clears the activity's dialog reference. For a TimedDialogWrapper it cancels and drops the
 * wrapper's timer.
 */
package app.lock;

import android.content.DialogInterface;

import app.ui.sheet.TimedDialogWrapper;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import java.util.Timer;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int index;
    /**
     * Typed as Object because the two owners share no type here, and onDismiss casts it by index.
     */
    public final Object owner;

    public DialogDismissListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                BrimeLixMainAct brimeLixMainAct = (BrimeLixMainAct) this.owner;
                Intrinsics.checkNotNullParameter(brimeLixMainAct, "this$0");
                // After dismissal the activity's field no longer refers to the closed dialog.
                brimeLixMainAct.dialog = null;
                return;
            default:
                TimedDialogWrapper timedDialogWrapper = (TimedDialogWrapper) this.owner;
                Timer timer = timedDialogWrapper.timer;
                if (timer != null) {
                    // Timer.cancel discards any scheduled tasks. Nulling the field makes a later
                    // dismissal skip the cancel.
                    timer.cancel();
                    timedDialogWrapper.timer = null;
                    return;
                }
                return;
        }
    }
}
