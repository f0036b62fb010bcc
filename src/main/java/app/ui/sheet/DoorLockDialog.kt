/*
 * Lists the given locks through a LockAdapter and leaves what happens next to subclasses through
 * the two abstract methods. Item taps go to a SheetItemClickListener holding this dialog and the
 * binding. The add button goes to a ClickHandler holding this dialog.
 */
package app.ui.sheet

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import account.ClickHandler
import app.binding.ListBaseBinding
import app.lock.ui.LockAdapter
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp

/** The lock switcher: a tap on a lock picks it; the add button runs onConfirm. */
abstract class DoorLockDialog(context: Context, locks: ArrayList<DoorLockProfileRsp>) : Dialog(context) {
    init {
        val binding: ListBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.show_lock_dialog, null, false)
        setContentView(binding.root)
        // A transparent window background replaces the default dialog frame, so only the layout's
        // own outline shows.
        window?.setBackgroundDrawableResource(R.color.transparency)
        binding.lockList.adapter = LockAdapter(context, locks)
        binding.lockList.onItemClickListener = SheetItemClickListener(this, binding, 1)
        binding.addBtn.setOnClickListener(ClickHandler(18, this))
    }

    abstract fun onLockSelected(lock: DoorLockProfileRsp)

    abstract fun onConfirm()
}
