/*
 * Lists the seven weekdays with a check mark on each day named in the week string given at
 * construction. Selection lives in the WeekItem objects of days, which getView reads at bind time,
 * so any change to them shows once the list redraws.
 */
package app.week

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.binding.AbstractWeekItemBinding
import com.example.cat_eyes_lock.R

class WeekAdapter(val context: Context, val week: String) : BaseAdapter() {

    /**
     * Built fresh for each adapter, so marks never carry over to another instance.
     */
    val days = arrayOf(
        WeekItem("周一", "Mon"), WeekItem("周二", "Tue"), WeekItem("周三", "Wed"),
        WeekItem("周四", "Thu"), WeekItem("周五", "Fri"), WeekItem("周六", "Sat"), WeekItem("周日", "Sun")
    )

    /**
     * Runs after days is initialised because it is declared later; a day is marked when its
     * shortName occurs anywhere in week as a substring, and an empty week marks none.
     */
    init {
        val selected = ArrayList<WeekItem>()
        for (day in days) {
            if (week.contains(day.shortName)) {
                selected.add(day)
            }
        }
        for (item in selected) {
            item.selected = true
        }
    }


    override fun getCount(): Int {
        return days.size
    }

    override fun getItem(position: Int): Any {
        return days[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            val mBinding = DataBindingUtil.inflate<AbstractWeekItemBinding>(inflater, R.layout.week_adapter_item, null, false)
            convertView = mBinding.root
            convertView.tag = mBinding
        }
        val mBinding = convertView.tag as AbstractWeekItemBinding
        val day = days[position]
        if (day.selected) {
            mBinding.checkedImg.setImageResource(R.drawable.ob_set_bingo)
        } else {
            mBinding.checkedImg.setImageDrawable(null)
        }
        mBinding.weekNameTv.setTextColor(Color.parseColor(if (day.selected) "#2C6EFF" else "#707070"))
        mBinding.weekNameTv.text = day.name
        // Each bind attaches a new listener holding this row's day.
        convertView.setOnClickListener(PositionClickListener(0, day, this))
        return convertView
    }
}
