/*
 * A two-button question dialog built on the ask layout, with a transparent window background. The
 * OK button goes to an ActionClickListener and cancel to a ClickHandler, each holding this dialog.
 * onConfirm runs the action given at construction.
 */
package app.ui.sheet

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import account.ActionClickListener
import account.ClickHandler
import app.binding.FourTextBindingBase
import com.example.cat_eyes_lock.R

/** A question with a title, OK (runs action) and cancel. An empty title is hidden. */
open class ConfirmDialog(context: Context, title: String, msg: String, private val action: () -> Unit) : Dialog(context) {
    /**
     * A plain Java field, so Java callers and subclasses can reach the inflated views after
     * construction.
     */
    @JvmField
    val binding: FourTextBindingBase = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ask_dialog, null, false)

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(R.color.transparency)
        binding.titleTv.text = title
        // GONE rather than INVISIBLE removes the title's space, so an empty title leaves no gap
        // above the message.
        binding.titleTv.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        binding.msgTv.text = msg
        binding.sureTv.setOnClickListener(ActionClickListener(14, this))
        binding.notTv.setOnClickListener(ClickHandler(16, this))
    }

    fun onConfirm() {
        action()
    }
}
