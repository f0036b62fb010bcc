/*
 * A one-button dialog inflated from the shared title, text and button layout, with a transparent
 * window background so only the layout's own shape shows. The OK button is wired to an
 * ActionClickListener holding this dialog. onConfirm runs the action given at construction.
 */
package app.ui.sheet

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import account.ActionClickListener
import app.binding.AbstractThreeTextBinding
import com.example.cat_eyes_lock.R

/** A message with a title and one OK button, which runs action. An empty title is hidden. */
open class AlertDialogWrapper(context: Context, title: String, msg: String, private val action: () -> Unit) : Dialog(context) {
    /**
     * A plain Java field, so Java callers and subclasses can reach the inflated views after
     * construction.
     */
    @JvmField
    val binding: AbstractThreeTextBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.title_text_btn_dialog, null, false)

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(R.color.transparency)
        binding.titleTv.text = title
        // GONE rather than INVISIBLE removes the title's space, so an empty title leaves no gap
        // above the message.
        binding.titleTv.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        binding.msgTv.text = msg
        binding.sureTv.setOnClickListener(ActionClickListener(15, this))
    }

    fun onConfirm() {
        action()
    }
}
