/*
 * Lists the keys shared for the lock passed under "lock". It reloads the list every time the
 * activity resumes, not just once when the activity is created.
 */
package com.obtenor.brimelix.blutoothkey

import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.BaseListBinding
import app.binding.TitleBarBinding
import app.brimelix.keydetail.ListShareKeyCallback
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp
import com.obtenor.obble_sdk.serverifyouwant.bean.ListShareBthkeyReq

class ShowSharedBlutoothKeyAct : BaseActivity() {
    lateinit var binding: BaseListBinding
    lateinit var lock: DoorLockProfileRsp

    override fun initViews() {
        lock = intent.getSerializableExtra("lock") as DoorLockProfileRsp
        binding = DataBindingUtil.setContentView(this, R.layout.show_shared_blutooth_key_act)
    }

    /**
     * Relies on initViews having set lock before onResume runs. Asks for page 1 with a page size
     * of 200, so one request covers up to 200 keys, and ListShareKeyCallback receives this
     * activity to handle the result.
     */
    override fun onResume() {
        super.onResume()
        var listReq = ListShareBthkeyReq()
        listReq.serialId = lock.deviceSerialId
        listReq.pageNo = 1
        listReq.pageSize = 200
        val callback = ListShareKeyCallback(listReq, this)
        showToast(null, false)
        callback.request()
    }

    override fun getTitleBarBinding(): TitleBarBinding = binding.titleBar
    override fun getTitleText(): CharSequence {
        return "蓝牙钥匙"
    }

    override fun goBack() {
        finish()
    }

    override fun getBannerView(): View? = null

}
