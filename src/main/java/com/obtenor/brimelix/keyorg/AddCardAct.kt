/*
 * Enrolls a card-style key on the connected lock and then records it on the server. initViews
 * reads the user, the lock and an optional existing key from the intent, then calls lock.able;
 * only its ok callback sends addKey with getCardType(). Lock replies drive the screen: a reply
 * with command[1] of 5 sets scale through notifyStatus, other successful replies show progress
 * against scale, and a reply with command[1] of 4 ends enrollment and goes to saveKey. saveKey
 * writes the user to the lock, saves the key to the server, and openKey moves on to ModifyKeyAct.
 */
package com.obtenor.brimelix.keyorg

import android.bluetooth.BluetoothGattCharacteristic

import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.StepBaseBinding
import app.binding.TitleBarBinding
import ble.lock.LockChannel
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp
import com.obtenor.obble_sdk.serverifyouwant.bean.InfoKeyRsp
import util.ByteStringUtil
import android.content.Intent
import app.util.DateFormats
import com.obtenor.obble_sdk.serverifyouwant.bean.AddOrUpdateBluetoothUserReq
import com.obtenor.obble_sdk.serverifyouwant.bean.KeySaveReq
import com.obtenor.obble_sdk.serverifyouwant.featuer.keyorg.KeySave
import com.obtenor.obble_sdk.serverifyouwant.featuer.userorg.AddOrUpdateBluetoothUser

open class AddCardAct : BaseActivity() {
     private lateinit var binding: StepBaseBinding
    /**
     * Cleared in initViews; while it is true, showBanner also shows a dialog that finishes the
     * screen when dismissed.
     */
    private var pendingConnectCheck = false
    private lateinit var user: DoorBluetoothUser
    lateinit var lock:DoorLockProfileRsp
     var infoKey:InfoKeyRsp ?= null
     /**
      * Divisor for the progress percentage, set by notifyStatus from command[3] of a command[1]==5
      * reply; it stays 0 until such a reply arrives.
      */
     var scale = 0f

    override fun getBannerView(): View {
        return binding.connectTipsTv
    }

    override fun getTitleText(): CharSequence {
        return "添加卡片"
    }

    override fun getTitleBarBinding(): TitleBarBinding {
        return binding.topTitleBinding
    }

    override fun showBanner() {
        super.showBanner()
        if (pendingConnectCheck) {
            showMessageDialogWithDefaults( "未连接到门锁"){
                finish()
            }
        }
    }

    override fun initViews() {
        pendingConnectCheck = false
        binding = DataBindingUtil.setContentView(this, R.layout.add_card_act)
        // The user and lock extras are required, because a missing one makes the cast fail;
        // infoKey is optional, and when present saveKey reuses its id.
        user = intent.getSerializableExtra("user") as DoorBluetoothUser
        lock = intent.getSerializableExtra("lock") as DoorLockProfileRsp
        if (intent.hasExtra("infoKeyRsp")){
            infoKey = intent.getSerializableExtra("infoKeyRsp") as InfoKeyRsp
        }
        binding.waitImg.setImageResource(getImageResId())
        binding.stepTv.text = getHintText()
        // Nothing is sent to the lock until lock.able reports through ok; fail and not only show
        // dialogs, and not also closes the screen.
        lock.able(object : DoorLockProfileRsp.TimeCallBack{
            override fun ok(time: Long) {
                dismissDialog()
                // A user without a userCode is sent as two zero bytes; saveKey later stores the
                // user code that the lock reports.
                val userCode = if (user.userCode.isNullOrEmpty()) { byteArrayOf(0,0) }else { ByteStringUtil.hexToBytes(user.userCode) }
                LockChannel.instance?.let {

                    if (it.authenticated){
                        showToast("", false)
                        // Key type 0x01 is sent with getCardType(), the user's level and a
                        // one-byte zero payload; every lock reply for this enrollment comes back
                        // into this callback.
                        it.addKey(0x01, userCode, user.getLevelCode().toByte(), getCardType(), 0, byteArrayOf(0x00)) { cmdResult, command, descriptor ->
                            if (command[1] == 5) notifyStatus(cmdResult.toByte(), command[3].toByte())
                            // When command[1] is 5, notifyStatus has already queued its scale
                            // update on the UI thread. runOnUiThread keeps that order, so the
                            // progress text below uses the new scale.
                            if (cmdResult == 1){//写入成功
                                LockChannel.log("写入成功 scale $scale")
                                // A reply with command[1] of 4 is the final one, and saveKey reads
                                // the user and key ids from its elements 3 to 6.
                                if (command[1] == 4){
                                    runOnUiThread{
                                        binding.waitImg.setImageResource(R.drawable.card_success)
                                        binding.stepTv.text = "${getTypeName()}录入成功"
                                    }
                                    saveKey(command)
                                }else{
                                    runOnUiThread {
                                        // command[4] is read unsigned and divided by scale; for
                                        // example, step 2 with scale 4 gives 2/4*100 = 50, shown
                                        // as 50%.
                                        val value = ((command[4].toInt() and 0xFF)/scale*100).toInt()
                                        binding.stepTv.text = "已录入$value%"
                                    }
                                }


                            }else if (cmdResult == 0){//请重试
                                runOnUiThread{
                                    binding.waitImg.setImageResource(R.drawable.card_fail)
                                    binding.stepTv.text = "${getTypeName()}录入失败"
                                }
                                LockChannel.log("录入失败 scale $scale")
                            }else{//无法录入
                                runOnUiThread{
                                    binding.waitImg.setImageResource(R.drawable.card_fail)
                                    binding.stepTv.text = "${getTypeName()}录入失败"
                                }
                                LockChannel.log("录入失败 scale $scale")
                            }
                        }
                    }else{
                        showMessageDialogWithDefaults("请稍后重试","尚未准备好")
                    }
                }?:run {
                    // With no channel, confirming the dialog only starts a scan; enrollment does
                    // not restart by itself.
                    showActionDialog("要重新连接么？","未连接到门锁") {
                        LockChannel.instance?.startScan()
                    }
                }
            }

            override fun fail(msg: String) {
                dismissDialog()
                showMessageDialogWithDefaults(msg)
            }

            override fun not() {
                dismissDialog()
                showMessageDialogWithDefaults("不在有效时间段") { finish() }

            }

            override fun onProcess() {
                showToast(null, false)
            }


        })

    }

    /**
     * Before closing, sends the stop command that is logged below: element 0 of the channel's
     * command array becomes 0x03 and the parameter is getCardType(), so it names the same card
     * type that addKey used. The screen finishes even when there is no channel.
     */
    override fun goBack() {
        LockChannel.instance?.let {
            val cardType = getCardType()
            val commandBuffer = it.command
            commandBuffer[0] = 0x03
            val cmdParameterList = byteArrayOf(cardType)
            val sendPackage = it.writeData(2, false, commandBuffer, cmdParameterList)
            LockChannel.log( "停止录入钥匙")
            it.send(sendPackage, it.sendCharacteristic, it.notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
        }
        finish()
    }

    /**
     * Saves the key the lock has just enrolled (reply [0,4,type,userId(2),keyId(2),kind,index]) as
     * the password screen does: the user's validity goes to the lock under that user id, then the
     * key to the server (reusing infoKey's id when re-enrolling), a user without a userCode gets the
     * lock's one, and ModifyKeyAct shows the key.
     */
    fun saveKey(reply: IntArray) {
        // For a reply [0,4,2,0,7,0,3,…] this gives uid 00 07 and kid 00 03, with each byte taken
        // in reply order.
        val uid = byteArrayOf(reply[3].toByte(), reply[4].toByte())
        val kid = byteArrayOf(reply[5].toByte(), reply[6].toByte())
        // Without a channel, nothing is saved and no message is shown.
        val channel = LockChannel.instance ?: return
        runOnUiThread { dismissDialog(); showToast("", false) }
        val parentCode = ByteStringUtil.hexToBytes(if (user.parentUserCode.isNullOrEmpty()) "0000" else user.parentUserCode)
        channel.updateUser(uid, parentCode, user.isFreeze, user.periodTypeTypeCode, user.startTime, user.endTime, user.cycleForLock,
            user.dayStartHour, user.dayStartMin, user.dayEndHour, user.dayEndMin, object : LockChannel.UserUpdateCallback {
                override fun onUserUpdateFailed(error: Int) {
                    dismissDialog()
                    showMessageDialogWithDefaults(LockChannel.describeError(error), "更新用户到锁失败")
                }

                override fun onUserUpdated(userId: ByteArray) {
                    val req = KeySaveReq()
                    req.addType = "remote"
                    req.createBy = user.nickName
                    req.updateBy = user.nickName
                    req.deviceSerialId = user.deviceSerialId
                    req.doorBluetoothUserId = user.id
                    // userCode comes from the lock's reply, not from user.userCode, so a user who
                    // had no code gets the lock's code here.
                    req.userCode = ByteStringUtil.toHexString(uid)
                    // This is null when no infoKeyRsp extra was given, and otherwise holds the
                    // existing key's id.
                    req.id = infoKey?.id
                    req.keyId = ByteStringUtil.toHexString(kid)
                    // keyType and keyData both carry getTypeName(); ModifyKeyAct shows finger
                    // pickers only when keyType is "fingerprint".
                    req.keyType = getTypeName()
                    req.keyData = getTypeName()
                    object : KeySave(req) {
                        override fun onSuc(infoKeyRsp: InfoKeyRsp) {
                            // A user who already has a userCode needs no server user update;
                            // otherwise the server user is rewritten with infoKeyRsp's code before
                            // the key screen opens.
                            if (!user.userCode.isNullOrEmpty()) return openKey(infoKeyRsp)
                            val userReq = AddOrUpdateBluetoothUserReq()
                            userReq.deviceSerialId = lock.deviceSerialId
                            userReq.id = user.id
                            userReq.nickName = user.nickName
                            userReq.phone = user.phone
                            userReq.avatar = user.avatar
                            userReq.userRole = user.userRole
                            userReq.parentUserCode = user.parentUserCode
                            userReq.periodType = user.periodType
                            userReq.isSubsidiary = user.isSubsidiary
                            userReq.cycle = user.cycle
                            userReq.dayStartTime = user.dayStartTime
                            userReq.dayEndTime = user.dayEndTime
                            userReq.startTime = DateFormats.format(user.startTime)
                            userReq.endTime = DateFormats.format(user.endTime)
                            userReq.userCode = infoKeyRsp.userCode
                            object : AddOrUpdateBluetoothUser(userReq) {
                                override fun onSuc() {
                                    // The code is kept on the local user, so ModifyKeyAct receives
                                    // it with the user extra.
                                    user.userCode = infoKeyRsp.userCode
                                    openKey(infoKeyRsp)
                                }

                                override fun handleFail(errMsg: String) {
                                    dismissDialog()
                                    showMessageDialogWithDefaults(errMsg, "更新锁内用户id出错")
                                }
                            }.request()
                        }

                        // The key is already on the lock when this fails, and nothing on the lock
                        // is undone.
                        override fun handleFail(errMsg: String) {
                            dismissDialog()
                            showMessageDialogWithDefaults(errMsg, "钥匙已下发到锁，但同步到服务器失败")
                        }
                    }.request()
                }
            })
    }

    /**
     * This screen finishes after starting ModifyKeyAct, so going back from there skips enrollment.
     */
    fun openKey(infoKeyRsp: InfoKeyRsp) {
        dismissDialog()
        startActivity(Intent(this, ModifyKeyAct::class.java).putExtra("lock", lock).putExtra("user", user).putExtra("infoKeyRsp", infoKeyRsp))
        finish()
    }

    /**
     * Card type used by both addKey and the stop command in goBack; it is open so that a subclass
     * can change it.
     */
    open fun getCardType():Byte{
        return 0x02
    }

     /**
      * Runs on the UI thread. A result of 1 stores the scale parameter in the field of the same
      * name, and any other result shows the failure display.
      */
     open fun notifyStatus(cmdResult:Byte, scale:Byte){
        runOnUiThread{

            if (cmdResult == 0x01.toByte()){//成功
                this.scale = scale.toFloat()
                LockChannel.log( "写入成功 scale $scale")
            }else if (cmdResult == 0x00.toByte()){//请重试
                LockChannel.log( "录入失败 scale $scale")
                binding.waitImg.setImageResource(R.drawable.card_fail)
                binding.stepTv.text = "${getTypeName()}录入失败"
            }else{//无法录入
                LockChannel.log( "录入失败 scale $scale")
                binding.waitImg.setImageResource(R.drawable.card_fail)
                binding.stepTv.text = "${getTypeName()}录入失败"
            }
        }
    }

     /**
      * Used in the status texts and sent to the server as both keyType and keyData.
      */
     open fun getTypeName():String{
        return "NFC"
    }
     open fun getImageResId():Int{
        return R.drawable.card
    }

     open fun getHintText():String{
        return "请在门锁上刷卡"
    }
}
