/*
 * Shows lock voices, one row per entry of voices, with title, subtitle, a logo loaded through
 * ImageLoader, a status label and a play or stop icon. Every field is read from the voice at bind
 * time, so changes to usageStatus or isPlay only appear once the row is redrawn. Rows keep their
 * binding in the view tag and are reused.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import app.binding.MusicItemBinding
import app.image.ImageLoader
import app.lock.ui.ClickAction
import app.week.PositionClickListener
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.LockVoice

/**
 * Declared abstract, so lists are built from a subclass.
 */
abstract class VoiceAdapter(val context: Context, val voices: ArrayList<LockVoice>) : BaseAdapter() {

    override fun getCount(): Int {
        return voices.size
    }

    override fun getItem(position: Int): Any {
        return voices[position]
    }

    override fun getItemId(position: Int): Long {
        // Every id is 0.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            val mBinding = DataBindingUtil.inflate<MusicItemBinding>(inflater, R.layout.voice_show_adapter_item, null, false)
            convertView = mBinding.root
            convertView.tag = mBinding
        }
        val mBinding = convertView.tag as MusicItemBinding

        val voice = voices[position]
        val title = voice.title
        mBinding.titleTv.text = title
        mBinding.subTitleTv.text = voice.subtitle
        // An empty logo skips loading and clears what a recycled row showed.
        if (!TextUtils.isEmpty(voice.logo)) {
            ImageLoader.get().load(voice.logo).into(mBinding.iconImg)
        } else {
            mBinding.iconImg.setImageDrawable(null)
        }
        val usageStatus = voice.usageStatus
        // usageStatus picks the label text, its color and its background together, keeping the
        // three in step.
        mBinding.statusTv.text = if (usageStatus) "使用中" else "使用"
        mBinding.statusTv.setTextColor(Color.parseColor(if (usageStatus) "#979797" else  "#FFFFFF"))
        mBinding.statusTv.background = AppCompatResources.getDrawable(context, if (usageStatus) R.drawable.gray_circle_more_bg else R.drawable.blue_circle_more_bg)

        mBinding.playPauseImg.setImageResource(if (voice.isPlay) R.drawable.ob_set_stop else R.drawable.ob_set_play)

        // Both listeners are rebuilt on each bind with this row's voice, so a reused row never
        // acts on the voice it showed before.
        mBinding.playPauseImg.setOnClickListener(ClickAction(2, this, voice))
        mBinding.statusTv.setOnClickListener(PositionClickListener(2, this, voice))
        return convertView
    }
}
