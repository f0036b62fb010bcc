/*
 * Shows three lock parameters from the DoorLockProfileRsp passed in the "lock" intent extra and
 * writes them to the connected lock over BLE. initViews must run before anything reads binding or
 * lock, because both are lateinit. Row clicks go to LockParamItemClickListener with index 0 or 1,
 * and the direction row and the confirm button go to LockParamClickListener with index 0 or 1.
 * TimeCallback.ok sends lock time, direction and torque as one command, or asks to retry or
 * reconnect when the channel is unready or absent.
 */
package com.obtenor.brimelix.lockorg

import android.bluetooth.BluetoothGattCharacteristic

import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.TitleBarBinding
import app.binding.LockParamBindingBase
import app.lock.LockParamClickListener
import app.lock.LockParamItemClickListener
import app.lock.LockSettingCallback
import app.base.ReconnectAction
import ble.lock.LockChannel
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp
import logging.Logger

class LockParameAct : BaseActivity() {

    lateinit var binding: LockParamBindingBase
    lateinit var lock : DoorLockProfileRsp

    override fun initViews() {
        // The cast throws if the extra is missing or of another type, so callers must always
        // supply a DoorLockProfileRsp under "lock".
        lock =  intent.getSerializableExtra("lock") as DoorLockProfileRsp
        binding = DataBindingUtil.setContentView(this, R.layout.lock_parame_act)

        binding.lockTimeRow.titleTv.text = "落锁时间"
        binding.lockTimeRow.subtitleTv.text = lock.deviceConfigLockTimeShow

        // The same listener class handles two rows, and the index (0 here, 1 for torque) is the
        // only thing that tells them apart.
        binding.lockTimeRow.root.setOnClickListener(LockParamItemClickListener(this@LockParameAct, 0))

        binding.directionRow.titleTv.text = "开门方向"
        binding.directionRow.subtitleTv.text = lock.deviceConfigDirectionShow

        // The direction row and the confirm button share LockParamClickListener and differ only by
        // index 0 and 1.
        binding.directionRow.root.setOnClickListener(LockParamClickListener(this@LockParameAct, 0))

        binding.torsionRow.titleTv.text = "电机扭矩"
        binding.torsionRow.subtitleTv.text = lock.deviceConfigTorsionShow

        binding.torsionRow.root.setOnClickListener(LockParamItemClickListener(this@LockParameAct, 1))

        binding.ensureBtn.setOnClickListener(LockParamClickListener(this@LockParameAct, 1))
    }

    override fun getTitleText(): CharSequence {
        return "上锁设置"
    }

    override fun goBack() {
        this@LockParameAct.finish()
    }

    override fun getBannerView(): View {
        return binding.connectTipsTv
    }

    override fun getTitleBarBinding(): TitleBarBinding {
        return binding.topTitle
    }

    /**
     * Receives the result of a time check on the lock profile: ok sends the settings, fail and not
     * show a message, and onProcess shows the busy indicator.
     */
    class TimeCallback(val act: LockParameAct) : DoorLockProfileRsp.TimeCallBack {
        override fun ok(time: Long) {
            act.dismissDialog()
            // The log uses the same byte conversions as the payload, so the logged values match
            // what is sent.
            Logger.write("LockParameAct", "LockSettingsCb Seh值: time =" + act.lock.deviceConfigLockTime.toByte() + " direction =" + act.lock.getDeviceConfigDirectionSendLock().toByte() + " torque = " + act.lock.deviceConfigTorsion.toByte())

            val channel = LockChannel.instance

            if (channel != null) {
                if (channel.authenticated) {
                    act.showToast("", false)
                    // toByte keeps only the low 8 bits, so a value of 300 goes out as 44 and 200
                    // as -56.
                    val lockTimeValue = act.lock.deviceConfigLockTime.toByte()
                    val directionValue = act.lock.getDeviceConfigDirectionSendLock().toByte()
                    val torqueValue = act.lock.deviceConfigTorsion.toByte()
                    // The response handler is installed before send so that it is already in place
                    // when the lock replies.
                    channel.lockSettingCallback = LockSettingCallback(act)

                    val command = channel.command
                    command[0] = 0x05

                    val lockTimeData = byteArrayOf(0x01)
                    val lockTimeValueData = byteArrayOf(lockTimeValue)
                    val directionData = byteArrayOf(directionValue)
                    val torqueData = byteArrayOf(torqueValue)

                    LockChannel.log(" 设置门锁落锁时间、开门方向、电机扭矩")
                    // Payload order is command, the fixed 0x01 byte, lock time, direction, then
                    // torque.
                    channel.send(channel.writeData(0, false, command, lockTimeData, lockTimeValueData, directionData, torqueData), channel.sendCharacteristic, channel.notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                } else {
                    act.showMessageDialogWithDefaults("请稍后重试", "尚未准备好")
                }
            }
            // The two checks use the same channel value, so exactly one of the send, retry or
            // reconnect paths runs.
            if (channel == null) {
                act.showActionDialog("要重新连接么？", "未连接到门锁", ReconnectAction.INSTANCE)
            }
        }

        override fun fail(msg: String) {
            // Both fail and not close the progress dialog first, so the message is not hidden
            // behind it.
            act.dismissDialog()
            act.showMessageDialogWithDefaults(msg)
        }

        override fun not() {
            act.dismissDialog()
            act.showMessageDialogWithDefaults("不在有效时间段")
        }

        override fun onProcess() {
            act.showToast(null,false)
        }
    }


}
