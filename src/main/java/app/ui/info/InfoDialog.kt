/*
 * A plain notice dialog. The two texts are set once when it is built, and the sure button's click
 * goes to a ClickHandler holding this dialog.
 */
package app.ui.info

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import account.ClickHandler
import app.binding.AbstractThreeTextBinding
import com.example.cat_eyes_lock.R

/** A notice with a title and a button that closes it. */
class InfoDialog(context: Context, title: String, msg: String) : Dialog(context) {
    init {
        val binding: AbstractThreeTextBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.title_text_btn_dialog, null, false)
        setContentView(binding.root)
        binding.titleTv.text = title
        binding.msgTv.text = msg
        binding.sureTv.setOnClickListener(ClickHandler(15, this))
    }
}
