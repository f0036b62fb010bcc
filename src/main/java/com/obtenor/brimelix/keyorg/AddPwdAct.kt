/*
 * Adds a password key to the lock. initViews reads the user, the lock and an optional key from the
 * intent, and wires the ensure button to ActionClickListener. PwdCallback is the TimeCallBack for
 * this step: on ok it validates the typed password and sends it with addKey, and
 * PwdKeySendCallback, given this activity and the password, handles the lock's reply.
 */
package com.obtenor.brimelix.keyorg

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import account.ActionClickListener
import app.base.BaseActivity
import app.binding.AbstractPasswordBinding
import app.binding.TitleBarBinding
import ble.lock.LockChannel
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp
import com.obtenor.obble_sdk.serverifyouwant.bean.InfoKeyRsp
import keyui.PwdKeySendCallback
import app.base.ReconnectAction
import util.ByteStringUtil

class AddPwdAct : BaseActivity() {
    private lateinit var binding: AbstractPasswordBinding
    lateinit var user: DoorBluetoothUser
    lateinit var lock:DoorLockProfileRsp
    var infoKey: InfoKeyRsp? = null

    override fun getBannerView(): TextView {
        return binding.connectTipsTv
    }

    override fun getTitleBarBinding(): TitleBarBinding {
        return binding.topTitle
    }

    override fun getTitleText(): CharSequence {
        return "添加密码"
    }

    override fun goBack() {
        finish()
    }

    override fun initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.add_pwd_act)
        user = intent.getSerializableExtra("user") as DoorBluetoothUser
        lock = intent.getSerializableExtra("lock") as DoorLockProfileRsp
        if (intent.hasExtra("infoKeyRsp")){
            infoKey = intent.getSerializableExtra("infoKeyRsp") as InfoKeyRsp
        }
        binding.ensureBtn.setOnClickListener(ActionClickListener(3,this))
    }

     /**
      * A nested class, not an inner one, so it holds the activity explicitly and reads its private
      * binding through that reference.
      */
     class PwdCallback(private val activity: AddPwdAct) : DoorLockProfileRsp.TimeCallBack {
         override fun ok(time: Long) {
             activity.dismissDialog()
             val input = activity.binding.pwdEdt.text.toString()
             // Only an empty or too-short password reaches the error dialog below. For example,
             // "12345" has length 5 and gets the too-short message, while an accepted password
             // returns before that dialog.
             val error = if (input.isNullOrEmpty()){
                 "请输入密码"
             }else if (input.length < 6){
                 "密码不能小于6位"
             }else{
                 // Uses the same fallback as the card screen: a user without a userCode is sent as
                 // two zero bytes.
                 val userCode = if (activity.user.userCode.isNullOrEmpty()) { byteArrayOf(0,0) }else { ByteStringUtil.hexToBytes(activity.user.userCode) }

                 LockChannel.instance?.let {
                     if (it.authenticated ){
                         activity.showToast("", false)

                         // Key type 0x00 is sent with card type 0. The password goes through
                         // toPaddedBytes to 8 bytes, matching the length argument 8, and
                         // PwdKeySendCallback handles the reply.
                         it.addKey(0x00, userCode, activity.user.getLevelCode().toByte(), 0, 8, ByteStringUtil.toPaddedBytes(8,input), PwdKeySendCallback(activity,input))
                     }else{
                         // The typed password stays in the field, so pressing ensure again repeats
                         // the check.
                         activity.showMessageDialogWithDefaults("请稍后重试", "尚未准备好")
                     }

                 }?:run {
                     activity.showActionDialog("要重新连接么？","未连接到门锁", ReconnectAction.INSTANCE)
                 }
                 return
             }
             activity.showMessageDialogWithDefaults(error)
         }

         override fun fail(msg: String) {
             activity.dismissDialog()
             activity.showMessageDialogWithDefaults(msg)
         }

         /**
          * Unlike the card screen, the activity finishes at once instead of when the dialog is
          * closed.
          */
         override fun not() {
             activity.dismissDialog()
             activity.showMessageDialogWithDefaults("不在有效时间段")
             activity.finish()
         }

         override fun onProcess() {
             activity.showToast(null, false)
         }


     }
}
