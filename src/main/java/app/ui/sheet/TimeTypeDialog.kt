/*
 * A sheet of preset durations. Each preset view is mapped to its length in hours, and a tap
 * dismisses the sheet before calling the subclass's onDurationChanged with that number. The custom
 * option calls onCustomSelected in the same way, and cancel only dismisses.
 */
package app.ui.sheet

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.DurationPickerBinding
import com.example.cat_eyes_lock.R

/** The validity sheet: a preset length in hours, or custom. */
abstract class TimeTypeDialog(context: Context) : Dialog(context) {
    init {
        val binding: DurationPickerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.choose_convenient_time_dialog, null, false)
        setContentView(binding.root)
        // Days are given in hours, so the two-day row passes 48 and the seven-day row passes 168.
        val presets = mapOf(binding.oneHoursTv to 1, binding.threeHoursTv to 3, binding.sixHoursTv to 6, binding.twelveHoursTv to 12,
            binding.oneDayTv to 24, binding.twoDayTv to 48, binding.sevenDayTv to 168, binding.tenDayTv to 240)
        for ((view, hours) in presets) {
            view.setOnClickListener {
                // Dismissing first means the sheet is already closing when the subclass reacts,
                // even if the subclass then opens another dialog.
                dismiss()
                onDurationChanged(hours)
            }
        }
        binding.customizeTv.setOnClickListener {
            dismiss()
            onCustomSelected()
        }
        binding.cancelBtn.setOnClickListener { dismiss() }
    }

    abstract fun onDurationChanged(hours: Int)

    abstract fun onCustomSelected()
}
