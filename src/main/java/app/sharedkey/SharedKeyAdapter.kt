/*
 * Shows one list row per shared key, with the row's text set to the key's shareAlias. Each new row
 * is inflated through data binding, and its binding object is stored in the view's tag. A recycled
 * row gets its binding back from that tag, so getView only has to rewrite the name text.
 */
package app.sharedkey

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.binding.AbstractNameEndBinding
import com.example.cat_eyes_lock.R
import com.obtenor.brimelix.blutoothkey.ShowSharedBlutoothKeyAct
import com.obtenor.obble_sdk.serverifyouwant.bean.SharedBlutoothKey

class SharedKeyAdapter(activity: ShowSharedBlutoothKeyAct, val keys: ArrayList<SharedBlutoothKey>) : BaseAdapter() {
    val context: Context = activity

    override fun getCount(): Int {
        return keys.size
    }

    override fun getItem(position: Int): Any {
        return keys[position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val v: View
        val binding: AbstractNameEndBinding
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.show_shared_bluetooth_key_adapter_item, null, false)
            v = binding.root
            v.tag = binding
        } else {
            v = convertView
            // This tag was set when the row was first inflated, so a recycled row reuses its
            // binding without looking up its views again.
            binding =  convertView.tag as AbstractNameEndBinding
        }
        val key = keys[position]
        // The text is written on every call, because a recycled row still shows the alias of the
        // key it displayed before.
        binding.nameTv.text = key.shareAlias

        return v
    }


}
