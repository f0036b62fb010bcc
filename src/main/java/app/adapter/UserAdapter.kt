/*
 * Shows the door users in a list view, one row per entry of users, and marks the row holding the
 * very object in selectedUser with a check image and another text color. Rows are inflated once,
 * keep their binding in the view tag and are rebound on every getView call.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.binding.ImageTextBinding
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser

class UserAdapter(val context: Context, val users: ArrayList<DoorBluetoothUser>) : BaseAdapter() {
    /**
     * Matched by reference, so an equal but distinct user stays unmarked; null marks no row.
     */
    @JvmField
    var selectedUser: DoorBluetoothUser? = null

    override fun getCount(): Int {
        return users.size
    }

    override fun getItem(position: Int): Any {
        return users[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            val mBinding = DataBindingUtil.inflate<ImageTextBinding>(inflater, R.layout.user_adapter_item, null, false)
            convertView = mBinding.root
            convertView.tag = mBinding
        }
        val mBinding = convertView.tag as ImageTextBinding
        val user = users[position]
        if (user === selectedUser) {
            mBinding.checkedImg.setImageResource(R.drawable.ob_set_bingo)
        } else {
            mBinding.checkedImg.setImageDrawable(null)
        }
        mBinding.userNameTv.setTextColor(Color.parseColor( if (user === selectedUser) "#2C6EFF" else "#707070"))
        mBinding.userNameTv.text = user.nickName
        // Set again on each bind so a reused row reports its current position.
        convertView.setOnClickListener(UserClickListener(this, position))
        return convertView
    }
}
