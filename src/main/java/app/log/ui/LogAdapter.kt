/*
 * Shows log entries as one text line each: the formatted device log time, two spaces, then the log
 * description. Each row keeps its binding in its view tag, so the cast in getView depends on every
 * recycled view having been inflated by this adapter.
 */
package app.log.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.example.cat_eyes_lock.R
import com.obtenor.brimelix.lockorg.BrimeLixMainAct
import com.obtenor.obble_sdk.serverifyouwant.bean.LogOfKeyToShow
import app.binding.LogItemBaseBinding
import app.util.DateFormats

class LogAdapter(private val context: BrimeLixMainAct, private val logs: ArrayList<LogOfKeyToShow>) : BaseAdapter() {
    override fun getCount(): Int = logs.size

    override fun getItem(position: Int): Any = logs[position]

    override fun getItemId(position: Int): Long = 0L

    override fun getView(position: Int, _convertView: View?, parent: ViewGroup?): View {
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
        val log = logs[position]
        // The full formatted time, including its date part, is shown here. The expandable log list
        // keeps only the part after the first space.
        binding.keyNameTv.text = "${
            DateFormats.format(log.deviceLogTime)
        }  ${log.logDesc}"
        return convertView
    }
}
