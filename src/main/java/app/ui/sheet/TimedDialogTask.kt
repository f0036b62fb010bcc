/*
 * Moves from the Timer thread to the host activity's UI thread before dismissing.
 */
package app.ui.sheet

import java.util.TimerTask

/** Closes the wait dialog when its time is up. */
class TimedDialogTask(private val wrapper: TimedDialogWrapper) : TimerTask() {
    override fun run() {
        wrapper.host.runOnUiThread { wrapper.dismiss() }
    }
}
