/*
 * Reuses the ask layout with the title and all buttons hidden, leaving just the message, and turns
 * off cancelling. When autoDismiss is true, a Timer runs TimedDialogTask once after 5000 ms, and
 * that task dismisses the dialog on the host's UI thread.
 */
package app.ui.sheet

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.FourTextBindingBase
import app.lock.DialogDismissListener
import com.example.cat_eyes_lock.R
import java.util.Timer

/** The wait dialog: a message only. Unless persistent, it closes itself after 5 s. */
class TimedDialogWrapper(@JvmField val host: Activity, msg: String, autoDismiss: Boolean) : Dialog(host) {
    @JvmField
    val binding: FourTextBindingBase = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.ask_dialog, null, false)
    @JvmField
    val persistent = !autoDismiss
    @JvmField
    var timer: Timer? = null

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(R.color.transparency)
        binding.titleTv.visibility = View.GONE
        binding.notTv.visibility = View.GONE
        binding.sureTv.visibility = View.GONE
        binding.msgTv.text = msg
        setCancelable(false)
        // The dismiss listener is registered before the timer is scheduled, so it is already in
        // place when the timed dismiss happens.
        setOnDismissListener(DialogDismissListener(1, this))
        if (!persistent) {
            timer = Timer().also { it.schedule(TimedDialogTask(this), 5000L) }
        }
    }
}
