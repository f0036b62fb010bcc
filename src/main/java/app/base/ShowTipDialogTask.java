/*
 * Builds the host's TimedDialogWrapper in host.dialog from msg and autoDismiss when there is none
 * or it is not showing. The dialog is then centred, sized to its content and shown. For a dialog
 * already on screen only the message text is swapped. If that dialog is not persistent, its old
 * Timer is cancelled and a new one schedules a TimedDialogTask 5000 ms ahead.
 */
package app.base;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import java.util.Timer;

import app.binding.FourTextBindingBase;
import app.ui.sheet.TimedDialogTask;
import app.ui.sheet.TimedDialogWrapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows or updates host.dialog. A showing non-persistent dialog gets a restarted countdown on
 * every update.
 */
public final class ShowTipDialogTask implements Runnable
{
    public final BaseActivity host;
    public final String msg;
    public final boolean autoDismiss;

    public ShowTipDialogTask(BaseActivity host, String msg, boolean autoDismiss)
    {
        this.host = host;
        this.msg = msg;
        this.autoDismiss = autoDismiss;
    }

    @Override
    public final void run()
    {
        if (host.dialog == null) {
            // autoDismiss only matters at construction; an update to a showing dialog never reads
            // it.
            final TimedDialogWrapper timedDialogWrapper = new TimedDialogWrapper(host, msg, autoDismiss);
            host.dialog = timedDialogWrapper;
            Window window = timedDialogWrapper.getWindow();
            // Without a window the dialog is stored but not shown, so the next run builds another.
            if (window == null) {
                return;
            }
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            timedDialogWrapper.show();
            return;
        }

        if (host.dialog.isShowing()) {
            TimedDialogWrapper showing = host.dialog;
            Intrinsics.checkNotNull(showing);
            FourTextBindingBase fourTextBindingBase = showing.binding;
            fourTextBindingBase.msgTv.setText(msg);
            // persistent is read from the showing dialog, so this call cannot turn a timed dialog
            // into an untimed one or back.
            if (!showing.persistent) {
                Timer timer = showing.timer;
                if (timer != null) {
                    // Cancelling leaves only the newest schedule live; e.g. updates at 0 s and 3 s
                    // lead to one task firing at 8 s.
                    timer.cancel();
                }
                Timer newTimer = new Timer();
                TimedDialogTask timedDialogTask = new TimedDialogTask(showing);
                showing.timer = newTimer;
                // A java.util.Timer runs its tasks on its own background thread, not on the UI
                // thread.
                newTimer.schedule(timedDialogTask, 5000L);
            }
            return;
        }
        // A stored but dismissed dialog is replaced rather than reshown.
        TimedDialogWrapper timedDialogWrapper = new TimedDialogWrapper(host, msg, autoDismiss);
        host.dialog = timedDialogWrapper;
        Window window = timedDialogWrapper.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        timedDialogWrapper.show();
    }
}
