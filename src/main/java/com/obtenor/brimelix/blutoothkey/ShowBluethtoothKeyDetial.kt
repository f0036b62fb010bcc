/*
 * Shows one shared Bluetooth key, from the intent extras "bluetoothKey" and "lock", as a form with
 * its name, end time, creation time and status. It wires the rows and buttons to
 * BluetoothKeyDetailClickListener and BluetoothKeyDetailActionListener. Three nested
 * DoorLockProfileRsp.TimeCallBack classes carry out the follow-up. Each shows a toast in onProcess
 * and dismisses the dialog on every outcome; fail and not end in a message dialog, and ok builds
 * and sends a request. The two update callbacks take the name from the edit field and the end time
 * from expireTime, while the delete callback sends only the key id.
 */
package com.obtenor.brimelix.blutoothkey

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.ShareFormBinding
import app.binding.TitleBarBinding
import app.brimelix.keydetail.BluetoothKeyDetailActionListener
import app.brimelix.keydetail.BluetoothKeyDetailClickListener
import app.brimelix.keydetail.DeleteShareKeyCallback
import app.brimelix.keydetail.UpdateShareKeyCallback
import app.brimelix.keydetail.UpdateShareKeyWechatCallback
import app.util.DateFormats
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DeleteShareBthKeyReq
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp
import com.obtenor.obble_sdk.serverifyouwant.bean.SharedBlutoothKey
import com.obtenor.obble_sdk.serverifyouwant.bean.UpdateShareBthKeyReq
import com.tencent.mm.opensdk.openapi.IWXAPI

class ShowBluethtoothKeyDetial : BaseActivity() {

    private lateinit var binding: ShareFormBinding
    lateinit var lock: DoorLockProfileRsp
    /**
     * Working copy of the key's end time, set from bluetoothKey.expireTime in initViews. Both
     * update callbacks send this value rather than the key's own field, so whatever it holds when
     * ok runs is what goes into the request.
     */
    @JvmField var expireTime:Long = 0
    lateinit var bluetoothKey:SharedBlutoothKey
    @JvmField var wxApi: IWXAPI? = null
    @JvmField val wxAppId = "YOUR_WECHAT_APP_ID"

    override fun initViews() {
        // Both extras are cast without a check, so a missing or wrong-typed extra throws here.
        bluetoothKey = intent.getSerializableExtra("bluetoothKey") as SharedBlutoothKey
        lock = intent.getSerializableExtra("lock") as DoorLockProfileRsp
        binding = DataBindingUtil.setContentView(this, R.layout.show_bluethtooth_key_detial_act)
        binding.tvEdtTitle.leftTv.setText("钥匙名称")
        binding.tvEdtTitle.rightEdt.setText(bluetoothKey.shareAlias)
        binding.endTimeRow.titleTv.text = "结束时间"
        binding.endTimeRow.subtitleTv.text = DateFormats.format(bluetoothKey.expireTime)
        binding.endTimeRow.root.setOnClickListener(
            BluetoothKeyDetailClickListener(
                this,
                0
            )
        )
        // Seeded from the same value that fills the end-time row just above, so the label and the
        // field start equal.
        expireTime = bluetoothKey.expireTime
        binding.createTimeRow.titleTv.text = "创建时间"
        binding.createTimeRow.subtitleTv.text = DateFormats.format(bluetoothKey.createTime)
        binding.statusRow.titleTv.text = "领取状态"
        binding.statusRow.subtitleTv.text = bluetoothKey.getStatus()
        binding.ensureBtn.setOnClickListener(BluetoothKeyDetailActionListener(this,
            0))
        binding.deleteRowBtn.setOnClickListener(BluetoothKeyDetailClickListener(this,
            1))
        binding.shareAgainTv.setOnClickListener(BluetoothKeyDetailActionListener(this,
            1))
    }

    override fun getTitleText(): CharSequence {
        return "钥匙详请"
    }

    override fun goBack() {
        finish()
    }

    override fun getBannerView(): View? = null

    fun getBinding(): ShareFormBinding = binding

    override fun getTitleBarBinding(): TitleBarBinding = binding.topTitle

    /**
     * Saves edits to the key: ok checks the name and then sends the request through
     * UpdateShareKeyCallback.
     */
    class UpdateKeyCallBack(private val activity: ShowBluethtoothKeyDetial
    )  : DoorLockProfileRsp.TimeCallBack {

        override fun onProcess() {
            activity.showToast(null, false)
        }
        override fun ok(time: Long) {
            // The dialog is dismissed before the name check, so an empty name leaves only the
            // message dialog showing.
            activity.dismissDialog()
            val name = activity.binding.tvEdtTitle.rightEdt.text.toString()
            // TextUtils.isEmpty is true only for null or zero length, so a name of only spaces
            // passes and is sent.
            if (TextUtils.isEmpty(name))
            activity.showMessageDialogWithDefaults(
                        "请输入钥匙名称"
                    )
            else {
                // Only shareAlias and expireTime come from the screen. The id, serial id and
                // status are copied from the key as loaded.
                val update = UpdateShareBthKeyReq()
                update.deviceSerialId = activity.bluetoothKey.deviceSerialId
                update.expireTime = activity.expireTime
                update.id = activity.bluetoothKey.id
                update.shareAlias =name
                update.status = activity.bluetoothKey.status
                val callback =
                        UpdateShareKeyCallback(update, activity)
                    activity.showToast(null, false)
                    callback.request()
            }

       }

        override fun fail(msg: String) {
            activity.dismissDialog()
            activity.showMessageDialogWithDefaults(msg)
        }

        /**
         * Like fail, this ends the flow with a fixed message dialog and sends no request.
         */
        override fun not() {
            activity.dismissDialog()
            activity.showMessageDialogWithDefaults(
                "不在有效时间段"
            )
        }

    }

    /**
     * Deletes this key: ok wraps its single id in a one-element list because the request's ids
     * field takes a list.
     */
    class DeleteKeyCallBack(private val activity: ShowBluethtoothKeyDetial
    )  : DoorLockProfileRsp.TimeCallBack {

        override fun onProcess() {
            activity.showToast(null, false)
        }

        override fun ok(time: Long) {
            activity.dismissDialog()
            val list = ArrayList<String>()
            list.add(activity.bluetoothKey.id)
            var deleteReq = DeleteShareBthKeyReq()
            deleteReq.ids = list
            val callback = DeleteShareKeyCallback(deleteReq, activity)
            activity.showToast(null, false)
            callback.request()
        }

        override fun fail(msg: String) {
            activity.dismissDialog()
            activity.showMessageDialogWithDefaults(msg)
        }

        override fun not() {
            activity.dismissDialog()
            activity.showMessageDialogWithDefaults(
                "不在有效时间段"
            )
        }

    }

    /**
     * Has the same name check and request body as UpdateKeyCallBack. The only difference is that
     * ok sends through UpdateShareKeyWechatCallback.
     */
    class UpdateKeyInfoCallBack(private val activity: ShowBluethtoothKeyDetial
    )  : DoorLockProfileRsp.TimeCallBack {

        override fun onProcess() {
            activity.showToast(null, false)
        }
        override fun ok(time: Long) {
            activity.dismissDialog()
            val name = activity.binding.tvEdtTitle.rightEdt.text.toString()
            if (TextUtils.isEmpty(name))
                activity.showMessageDialogWithDefaults(
                    "请输入钥匙名称"
                )
            else {
                val update = UpdateShareBthKeyReq()
                update.deviceSerialId = activity.bluetoothKey.deviceSerialId
                update.expireTime = activity.expireTime
                update.id = activity.bluetoothKey.id
                update.shareAlias =name
                update.status = activity.bluetoothKey.status
                val callback =
                    UpdateShareKeyWechatCallback(update, activity)
                activity.showToast(null, false)
                callback.request()
            }

        }

        override fun fail(msg: String) {
            activity.dismissDialog()
            activity.showMessageDialogWithDefaults(msg)
        }

        override fun not() {
            activity.dismissDialog()
            activity.showMessageDialogWithDefaults(
                "不在有效时间段"
            )
        }

    }

}
