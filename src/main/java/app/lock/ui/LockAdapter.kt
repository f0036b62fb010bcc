/*
 * Shows door locks as a list with one text row per DoorLockProfileRsp in the caller's list.
 * getView inflates the row binding only when no recycled view is passed in, and it stores the
 * binding in the view's tag so that later calls can reuse it.
 */
package app.lock.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp
import app.binding.SingleTextBindingBase

class LockAdapter(private val context: Context, val locks: ArrayList<DoorLockProfileRsp>) : BaseAdapter() {
    override fun getCount(): Int = locks.size

    override fun getItem(position: Int): Any = locks[position]

    override fun getItemId(position: Int): Long = 0L

    override fun getView(position: Int, _convertView: View?, parent: ViewGroup?): View {
        var convertView = _convertView
        val binding: SingleTextBindingBase
        if(convertView==null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.lock_adapter_item,null,false)
            convertView = binding.root
            convertView.tag = binding
        }else{
            binding=convertView.tag as SingleTextBindingBase
        }
        val lock = locks[position]
        // Only a userRole of exactly "root" shows the bare device name. Any other role, including
        // null, gets the parenthesised suffix appended.
        binding.textView.text=if(lock.userRole=="root")lock.deviceName else "${lock.deviceName}(分享)"
        return convertView
    }
}
