/*
 * Shows the privacy title and text from string resources in a scrolling layout. It cannot be
 * cancelled by back or an outside touch, so the user has to press one of its two buttons. The
 * buttons are found by id and wired to a ClickHandler and an ActionClickListener, each holding
 * this dialog.
 */
package app.ui.sheet

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import account.ActionClickListener
import account.ClickHandler
import com.example.cat_eyes_lock.R

/** The privacy notice of the first start: accept goes on, refuse closes the app. */
abstract class ExitDialog(context: Context) : Dialog(context) {
    init {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.scroll_tv_dialog, null, false)
        setContentView(binding.root)
        setCancelable(false)
        // The !! makes a layout that lacks these ids throw NullPointerException as soon as the
        // dialog is built.
        binding.root.findViewById<TextView>(R.id.title)!!.setText(R.string.privacy_title)
        binding.root.findViewById<TextView>(R.id.msg_tv)!!.setText(R.string.privacy_msg)
        binding.root.findViewById<View>(R.id.ensure_btn)!!.setOnClickListener(ClickHandler(19, this))
        binding.root.findViewById<View>(R.id.cancel_btn)!!.setOnClickListener(ActionClickListener(16, this))
    }
}
