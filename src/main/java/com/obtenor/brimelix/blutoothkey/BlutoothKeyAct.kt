/*
 * Shows the Bluetooth key screen for the lock passed in the intent under "lock". initViews
 * inflates the layout and attaches LockClickListener to the open image and to both image-and-text
 * pairs, giving each pair one code so either view starts the same action. The resumed flag gates
 * hideBanner: the lock's able check, with an UnlockTimeCallback, runs only while the flag is true,
 * and onPause clears it.
 */
package com.obtenor.brimelix.blutoothkey

import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.OpenStatusBindingBase
import app.binding.TitleBarBinding
import app.brimelix.keydetail.AlphaTouchListener
import app.brimelix.keydetail.LockClickListener
import app.brimelix.keydetail.UnlockTimeCallback
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp

class BlutoothKeyAct:BaseActivity() {
    private lateinit var binding: OpenStatusBindingBase
    lateinit var lock: DoorLockProfileRsp
    @JvmField var resumed =false

    override fun initViews() {
        // The unchecked cast throws if the extra is missing or of another type, so the screen
        // cannot open without a lock.
        lock = intent.getSerializableExtra("lock") as DoorLockProfileRsp
        binding = DataBindingUtil.setContentView(this, R.layout.blutooth_key_act)
        binding.openImg.setOnClickListener (
            LockClickListener(
                this,
                0
            )
        )
        // Only the open image gets AlphaTouchListener; the other views get click handling alone.
        binding.openImg.setOnTouchListener (AlphaTouchListener())
        binding.showSharedBluetoothImg.setOnClickListener (
            LockClickListener(
                this,
                1
            )
        )

        binding.showSharedBluetoothTv.setOnClickListener (
            LockClickListener(
                this,
                1
            )
        )
        binding.shareBluetoothImg.setOnClickListener (
            LockClickListener(
                this,
                2
            )
        )

        binding.shareBluetoothTv.setOnClickListener(LockClickListener(this,
            2))

    }

    override fun hideBanner() {
        super.hideBanner()
        if (resumed)
        lock.able(UnlockTimeCallback(this))
    }
    override fun getTitleText(): CharSequence {
        return "蓝牙钥匙"
    }

    override fun goBack() {
        finish()
    }


    fun getBinding(): OpenStatusBindingBase =binding
    override fun getBannerView(): View ?= binding.connectTipsTv
    override fun getTitleBarBinding(): TitleBarBinding =binding.topTitle

    override fun onPause() {
        super.onPause()
        // Cleared here so that a banner hidden while the activity is paused does not start the
        // lock's able check.
        resumed=false
    }
}
