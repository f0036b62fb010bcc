/*
 * Shows log entries in an expandable list with one group per inner list of logGroups. Each child
 * row shows a time and a description, and each group header shows a day label taken from the
 * group's first entry only. Callers fill logGroups directly. Both child rows and group rows keep
 * their binding in the view tag for reuse.
 */
package app.log.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import com.example.cat_eyes_lock.R
import com.obtenor.brimelix.log.ShowLogAct
import com.obtenor.obble_sdk.serverifyouwant.bean.LogOfKeyToShow
import app.binding.LogItemBaseBinding
import app.binding.SingleTextBinding
import app.util.DateFormats
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class LogExpandableAdapter(private val context: ShowLogAct) : BaseExpandableListAdapter() {
    /**
     * The outer list holds the groups in display order. Each inner list needs at least one entry,
     * because getGroupView reads index 0.
     */
    @JvmField val logGroups = ArrayList<ArrayList<LogOfKeyToShow>>()
    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        logGroups[groupPosition][childPosition]

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = 0L

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        _convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = _convertView
        val binding: LogItemBaseBinding
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.showlog_adapter_item,
                null,
                false
            )
            convertView = binding.root
            convertView.tag = binding
        } else {
            binding = convertView.tag as LogItemBaseBinding
        }
        val log = logGroups[groupPosition][childPosition]
        // Only the time part is shown; the date is shown in the group header
        binding.keyNameTv.text = "${
            DateFormats.format(log.deviceLogTime).split(" ")[1]
        }  ${log.logDesc}"
        // Setting the listener to null removes any click listener that a recycled row might carry.
        convertView.setOnClickListener(null)
        return convertView
    }

    override fun getChildrenCount(groupPosition: Int): Int = logGroups[groupPosition].size

    override fun getGroup(groupPosition: Int): Any = logGroups[groupPosition]

    override fun getGroupCount(): Int = logGroups.size

    override fun getGroupId(groupPosition: Int): Long {
        return 0L
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        _convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = _convertView
        val binding: SingleTextBinding
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.showlog_adapter_group_item,
                null,
                false
            )
            convertView = binding.root
            convertView.tag = binding
        } else {
            binding = convertView.tag as SingleTextBinding
        }
        val log = logGroups[groupPosition][0]
        // A null deviceLogTime leaves the header blank. Otherwise the log's day is compared with
        // the current day, both taken in the device's default time zone.
        val dateText = log.deviceLogTime?.let { it ->
            val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val today = simpleDateFormat.format(Date())
            val that = simpleDateFormat.format(Date(it))
            // Both dates are formatted and reparsed to midnight, and the difference is rounded to
            // whole days, as a clock change makes a day 23 or 25 hours. For example, today 00:10
            // against yesterday 23:50 gives 86,400,000, shown as "昨天".
            val diff = Math.round((simpleDateFormat.parse(today).time - simpleDateFormat.parse(that).time) / oneDayMillis.toDouble()) * oneDayMillis
            // diff is a whole multiple of oneDayMillis, and only 0, 86,400,000 and -86,400,000 get
            // fixed labels. Any other gap, such as two days back, shows the yyyy-MM-dd date string
            // itself.
            when (diff) {
                0L -> {
                    "今天"
                }
                oneDayMillis -> {
                    "昨天"
                }
                else -> {
                    if (diff == -oneDayMillis) {
                        "明天"
                    } else {
                        that
                    }
                }
            }
        } ?: ""
        binding.textView.text = dateText
        return convertView
    }

    /**
     * Returning false tells the list not to rely on the 0L ids from getGroupId and getChildId to
     * track rows.
     */
    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    /**
     * 24 × 60 × 60 × 1000 gives 86,400,000. It is a Long, so it matches the Long diff in the when
     * branches.
     */
    private val oneDayMillis = 24 * 60 * 60 * 1000L
}
