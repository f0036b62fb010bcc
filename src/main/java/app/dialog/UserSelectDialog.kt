/*
 * Builds a dialog that lists the lock's users from a data-bound layout. The init block inflates
 * the layout, makes it the dialog's content, fills the list through UserAdapter and wires both
 * buttons. The OK button hands the adapter and the dialog to ClickAction with kind 3, and cancel
 * only dismisses.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.adapter.UserAdapter
import app.binding.UserListBindingBase
import app.lock.ui.ClickAction
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser

/** Picks one user of the lock: a tap marks the user, OK takes it (ClickAction), cancel closes. */
open class UserSelectDialog(context: Context, users: ArrayList<DoorBluetoothUser>) : Dialog(context) {
    init {
        // Inflated without a parent and not attached, because setContentView on the next line
        // places the root in the dialog.
        val binding: UserListBindingBase = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.show_user_dialog, null, false)
        setContentView(binding.root)
        val adapter = UserAdapter(context, users)
        binding.userLv.adapter = adapter
        // The adapter is passed so the click handler reads the pick from it, and the dialog is
        // passed as well.
        binding.ensureTv.setOnClickListener(ClickAction(userPickKind, adapter, this))
        binding.cancelTv.setOnClickListener { dismiss() }
    }

    companion object {
        /** ClickAction's kind for the user pick. */
        @JvmField
        val userPickKind = 3
    }
}
