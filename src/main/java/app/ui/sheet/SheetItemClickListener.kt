/*
 * Routes list taps by type. Type 0 treats owner as an OptionSheetDialog and extra as its
 * StringListAdapter. Any other type treats owner as a DoorLockDialog and extra as a
 * ListBaseBinding whose lockList adapter is a LockAdapter. Each branch dismisses the dialog before
 * calling its callback. A caller must pair type with matching objects, or the casts throw
 * ClassCastException.
 */
package app.ui.sheet

import android.app.Dialog
import android.view.View
import android.widget.AdapterView
import app.binding.ListBaseBinding
import app.lock.ui.LockAdapter
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp

class SheetItemClickListener(
    val owner: Dialog,
    val extra: Any,
    val type: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(type) {
            0 -> {
                val dialog = owner as OptionSheetDialog
                val adapter = extra as OptionSheetDialog.StringListAdapter
                dialog.dismiss()
                dialog.onValueSelected(position, adapter.values[position])
            }
            else -> {
                val dialog = owner as DoorLockDialog
                val sheetView = extra as ListBaseBinding
                dialog.dismiss()
                // The tapped position indexes locks directly, so rows must match the order of that
                // list.
                val lock: DoorLockProfileRsp = (sheetView.lockList.adapter as LockAdapter).locks[position]
                dialog.onLockSelected(lock)
            }
        }
    }
}
