/*
 * Shows a lock's voice packages. initViews reads the lock profile from the intent and sets the
 * layout. Each onResume shows a progress toast and requests the list for that lock's
 * deviceSerialId through VoiceListCallback. onStop releases the shared player field.
 */
package com.obtenor.brimelix.vioce

import android.media.MediaPlayer
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothVoiceMasterplateListReq
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp

import app.base.BaseActivity

import app.binding.ListViewBinding
import app.binding.TitleBarBinding

import app.voice.ui.VoiceListCallback

class VoiceShowSetAct : BaseActivity() {
    lateinit var binding: ListViewBinding

    @JvmField
    var retryCount = 0

    override fun initViews() {
        // lockProfile must be set here, before onResume reads it; if the "lock" extra is missing,
        // the cast throws.
        lockProfile = intent.getSerializableExtra("lock") as DoorLockProfileRsp
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.voice_show_set_act
        )
    }

    /**更新数据*/
    override fun onResume() {
        // This runs on every resume, so coming back to the screen requests the list again.
        super.onResume()
        val req = DoorBluetoothVoiceMasterplateListReq()
        req.deviceSerialId = lockProfile.deviceSerialId
        val request = VoiceListCallback(req, this)
        showToast(null, false)
        request.request()
    }

    override fun getBannerView(): TextView {
        return binding.connectTipsTv
    }

    override fun getTitleBarBinding(): TitleBarBinding {
        return binding.topTitle
    }

    override fun getTitleText(): CharSequence {
        return "语音包"
    }

    override fun goBack() {
        finish()
    }

    @JvmField
    var player: MediaPlayer? = null
    lateinit var lockProfile: DoorLockProfileRsp

    override fun onStop() {
        super.onStop()
        // The player is released and set to null so that no media resources stay held while the
        // screen is stopped.
        player?.release()
        player = null
    }
}
