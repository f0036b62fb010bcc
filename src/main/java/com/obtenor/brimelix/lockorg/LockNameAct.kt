/*
 * Edits a lock's name. initViews reads the lock from the "lock" extra, prefills the editable field
 * with its current deviceName and passes the confirm click to ClickHandler with code 8. The screen
 * has no banner view, so getBannerView returns null.
 */
package com.obtenor.brimelix.lockorg

import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.AbstractLockNameBinding
import app.binding.TitleBarBinding
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp
import account.ClickHandler

class LockNameAct : BaseActivity() {
    lateinit var lock: DoorLockProfileRsp
    lateinit var binding: AbstractLockNameBinding

    override fun initViews() {
        lock = intent.getSerializableExtra("lock") as DoorLockProfileRsp
        binding = DataBindingUtil.setContentView(this, R.layout.lock_name_act)
        binding.tvEdtTitle.leftTv.text = "名称"
        binding.tvEdtTitle.rightEdt.setText(lock.deviceName)
        binding.ensureBtn.setOnClickListener(ClickHandler(8, this))
    }

    override fun getTitleText(): CharSequence = "门锁名称"
    override fun goBack() = finish()
    override fun getBannerView(): View? = null
    override fun getTitleBarBinding(): TitleBarBinding = binding.topTitle
}
