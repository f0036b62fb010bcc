/*
 * Shows one saved key's number and remark, using the lock, user and key passed in by intent.
 * initViews hands each button to ModifyKeyClickListener or ModifyKeyNavClickListener with an
 * index, and shows hand and finger pickers only for fingerprint keys. updateFingerSelection keeps
 * the choices in handIndex and fingerIndex and writes their combined label into the remark field.
 * Deletion has two parts: DeleteKeyCallback sends the delete command to the lock and registers
 * LockDeleteCallback for the reply, while deleteKey removes the server record through
 * ServerDeleteCallback.
 */
package com.obtenor.brimelix.keyorg

import android.bluetooth.BluetoothGattCharacteristic

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.AbstractModifyKeyBinding
import app.binding.TitleBarBinding
import ble.lock.LockChannel
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DeletekeyReq
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp
import com.obtenor.obble_sdk.serverifyouwant.bean.InfoKeyRsp
import keyui.ServerDeleteCallback
import keyui.LockDeleteCallback
import keyui.ModifyKeyClickListener
import keyui.ModifyKeyNavClickListener
import app.network.JsonBodyRequest
import util.ByteStringUtil

class ModifyKeyAct : BaseActivity() {
    private lateinit var binding: AbstractModifyKeyBinding
    fun getBinding(): AbstractModifyKeyBinding = binding

    lateinit var user: DoorBluetoothUser
    lateinit var lock:DoorLockProfileRsp
    lateinit var infoKey: InfoKeyRsp
    /**
     * The value 3 matches no case in updateFingerSelection, so nothing is highlighted and that
     * part adds no text until a choice is made.
     */
    var handIndex = 3
    var fingerIndex = 3

    override fun getTitleText(): CharSequence {
       return "钥匙管理"
    }

    override fun goBack() {
        finish()
    }

    override fun getBannerView(): TextView {
        return binding.connectTipsTv
    }

    override fun getTitleBarBinding(): TitleBarBinding {
        return binding.topTitle
    }

    override fun initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.modify_key_act)
        lock = intent.getSerializableExtra("lock") as DoorLockProfileRsp
        user = intent.getSerializableExtra("user") as DoorBluetoothUser
        infoKey = intent.getSerializableExtra("infoKeyRsp") as InfoKeyRsp
        binding.tvTitle.titleTv.text = "钥匙编号"
        binding.tvTitle.subtitleTv.text = infoKey.outId
        binding.tvEdtTitle.leftTv.text = "钥匙备注"
        binding.tvEdtTitle.rightEdt.setText(infoKey.keyName)
        // Both listener classes reuse indices 0 to 3, so an action is set by the class and the
        // index together.
        binding.ensureBtn.setOnClickListener(ModifyKeyClickListener(this,0))
        binding.retryInputBtn.setOnClickListener(ModifyKeyNavClickListener(this,0))
        binding.deleteTv.setOnClickListener(ModifyKeyClickListener(this,1))
        if ("fingerprint" == infoKey.keyType){
            binding.convenientLl.visibility = View.VISIBLE
            binding.leftHandTv.setOnClickListener(ModifyKeyNavClickListener(this,1))
            binding.rightHandTv.setOnClickListener(ModifyKeyClickListener(this,2))
            binding.thumbFingerTv.setOnClickListener(ModifyKeyNavClickListener(this,2))
            binding.foreFingerTv.setOnClickListener(ModifyKeyClickListener(this,3))
            binding.otherFingerTv.setOnClickListener(ModifyKeyNavClickListener(this,3))
        }else{
            //移除
            binding.convenientLl.visibility = View.GONE
        }
    }

    /**
     * Resets all five labels to grey, stores index as the hand or finger choice, then highlights
     * both current choices. For example, hand 1 followed by finger 0 highlights right hand and
     * thumb and writes 右手拇指; the initial 3 adds nothing.
     */
    fun updateFingerSelection(index: Int, isHand: Boolean) {
        binding.leftHandTv.setTextColor(Color.parseColor("#DDDDDD"))
        binding.rightHandTv.setTextColor(Color.parseColor("#DDDDDD"))
        binding.thumbFingerTv.setTextColor(Color.parseColor("#DDDDDD"))
        binding.foreFingerTv.setTextColor(Color.parseColor("#DDDDDD"))
        binding.otherFingerTv.setTextColor(Color.parseColor("#DDDDDD"))
        if (isHand){
            handIndex = index
        }else{
            fingerIndex = index
        }
        // 更新手的部分
        val handPart = when (handIndex) {
            0 -> {
                binding.leftHandTv.setTextColor(Color.parseColor("#2C6EFF"))
                "左手"
            }
            1 -> {
                binding.rightHandTv.setTextColor(Color.parseColor("#2C6EFF"))
                "右手"
            }
            else -> ""
        }

        // 更新手指的部分
        val fingerPart = when (fingerIndex) {
            0 -> {
                binding.thumbFingerTv.setTextColor(Color.parseColor("#2C6EFF"))
                "拇指"
            }
            1 -> {
                binding.foreFingerTv.setTextColor(Color.parseColor("#2C6EFF"))
                "食指"
            }
            2 -> {
                binding.otherFingerTv.setTextColor(Color.parseColor("#2C6EFF"))
                "其他"
            }
            else -> ""
        }

        // This overwrites anything already typed into the remark field.
        binding.tvEdtTitle.rightEdt.setText(handPart + fingerPart)
    }

    class DeleteKeyCallback(private val activity: ModifyKeyAct) : DoorLockProfileRsp.TimeCallBack {
        override fun ok(time: Long) {
            activity.dismissDialog()
            LockChannel.instance?.let {

                if (it.authenticated){
                    activity.showToast("", false)

                    val keyType = activity.infoKey.getKeyTypeForBle()
                    val userCode = ByteStringUtil.hexToBytes(activity.infoKey.userCode)
                    val keyId = ByteStringUtil.hexToBytes(activity.infoKey.keyId)
                    // The callback is registered before the send, so the lock's delete reply
                    // reaches LockDeleteCallback.
                    it.keyDeleteCallback = LockDeleteCallback(activity)
                    val commandBuffer = it.command
                    // Element 0 becomes 0x02, where the card screen's goBack uses 0x03. The
                    // parameters are the key type byte, then the user code and the key id, both
                    // decoded from hex.
                    commandBuffer.set(0, 0x02)
                    val cmdParameterList = byteArrayOf(keyType)
                    val sendPackage = it.writeData(2, false, commandBuffer, cmdParameterList, userCode, keyId)
                    LockChannel.log("删除钥匙")
                    it.send(sendPackage, it.sendCharacteristic, it.notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                }else{
                    activity.showMessageDialogWithDefaults("请稍后重试", "尚未准备好")
                }
            }?:run {
                // With no channel, the screen closes when this dialog is dismissed.
                activity.showMessageDialogWithDefaults("未连接到门锁") { activity.finish() }
            }
        }

        override fun fail(msg: String) {
            activity.dismissDialog()
            activity.showMessageDialogWithDefaults(msg)
        }

        /**
         * Unlike the add screens, this screen stays open.
         */
        override fun not() {
            activity.dismissDialog()
            activity.showMessageDialogWithDefaults("不在有效时间段")
        }

        override fun onProcess() {
            activity.showToast(null, false)
        }


    }

     companion object {
        @JvmStatic
        fun deleteKey(act:ModifyKeyAct){
            //删除钥匙
            val deletekeyReq = DeletekeyReq()
            deletekeyReq.keyId = act.infoKey.id
            val request: JsonBodyRequest = ServerDeleteCallback(deletekeyReq, act)
            act.showToast(null, false)
            request.request()
        }
    }
}
