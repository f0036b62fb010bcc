/*
 * Shows a cancelable dialog that lists string values. When a row is tapped, the dialog closes and
 * the row's index and text go to the subclass through onValueSelected. The init block inflates the
 * sheet layout and fills its list with a StringListAdapter. It then passes the dialog and that
 * same adapter to SheetItemClickListener with type 0, and the listener casts both back. The
 * adapter reuses row views by keeping each row's binding in the view tag.
 */
package app.ui.sheet

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import account.ClickHandler
import app.binding.ButtonListBinding
import app.binding.TvTitleBaseBinding
import com.example.cat_eyes_lock.R

abstract class OptionSheetDialog(
    context: Context,
    values:  Array<String>
) : Dialog(context) {
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    init {
        val binding = DataBindingUtil.inflate<ButtonListBinding>(
            LayoutInflater.from(getContext()), R.layout.sheet_view, null, false
        )
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.setBackgroundDrawableResource(R.color.transparency)

        // This adapter instance is also the listener's extra argument, and type 0 makes the
        // listener cast it to StringListAdapter.
        val adapter = OptionSheetDialog.StringListAdapter(context, values)
        binding.listView.setAdapter(adapter)
        binding.listView.onItemClickListener = SheetItemClickListener(this, adapter, 0)
        binding.cancelButton.setOnClickListener(ClickHandler(17, this))
    }

    /**
     * Called after dismiss: tapping the second row of ["A", "B"] gives (1, "B").
     */
    abstract fun onValueSelected(index: Int, value:String)

    class StringListAdapter(
        val context: Context,
        val values:  Array<String>,
    ) : BaseAdapter() {
        override fun getCount(): Int = values.size
        override fun getItem(position: Int): Any = values[position]
        // Every row reports id 0, so clicks are resolved by position only.
        override fun getItemId(position: Int): Long = 0

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            val binding: TvTitleBaseBinding
            val itemView: View
            if (convertView == null) {
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.sheet_view_item, null, false
                )
                itemView = binding.root
                // the binding is kept on the row view for reuse
                itemView.tag = binding
            } else {
                // This cast works only for rows inflated above, which store their binding in the
                // tag.
                binding = convertView.tag as TvTitleBaseBinding
                itemView = convertView
            }
            binding.tv.text =  values[position]
            return  itemView
        }
    }
}
