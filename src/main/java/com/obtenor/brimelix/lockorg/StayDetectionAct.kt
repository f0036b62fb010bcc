/*
 * Edits a door lock's stay-detection settings, starting from the DoorLockProfileRsp passed in as
 * the "lock" extra. initViews fills the switch and the distance and duration rows from that
 * profile and attaches their listeners. TimeCallback receives the result of a time check. On ok,
 * if the shared LockChannel is connected and authenticated, it sends a stay-detection command
 * built from the profile's stay time and distance. Otherwise it tells the user to wait or offers
 * to reconnect.
 */
package com.obtenor.brimelix.lockorg

import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.AbstractStayDetectionBinding
import app.binding.TitleBarBinding
import app.lock.CheckedChangeListener
import app.base.ReconnectAction
import app.lock.StayDetectionClickListener
import app.lock.StaySettingFlowCallback
import ble.lock.LockChannel
import account.ClickHandler
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp

class StayDetectionAct : BaseActivity() {
    private lateinit var binding: AbstractStayDetectionBinding
    private lateinit var lock: DoorLockProfileRsp

    override fun initViews() {
        // The cast to a non-null type throws if the extra is missing or null.
        lock = intent.getSerializableExtra("lock") as DoorLockProfileRsp
        binding = DataBindingUtil.setContentView(this, R.layout.stay_detection_act)
        binding.middleBlock.leftTv.setText("监测开关")
        // The switch shows on for any non-zero stay time; 0 means monitoring is off.
        binding.middleBlock.rightSwitch.setChecked(lock.deviceConfigStayCheckTime != 0)
        binding.middleBlock.rightSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
        binding.leftTitle.titleTv.setText("监测距离")
        binding.leftTitle.subtitleTv.setText(lock.deviceConfigStayCheckDistanceShow)
        binding.leftTitle.root.setOnClickListener(StayDetectionClickListener(this, 0))
        binding.rightTitle.titleTv.setText("逗留时长")
        binding.rightTitle.subtitleTv.setText(lock.deviceConfigStayCheckTimeShow)
        binding.rightTitle.root.setOnClickListener(ClickHandler(9, this))
        binding.ensureBtn.setOnClickListener(StayDetectionClickListener(this, 1))
    }

    override fun getTitleText(): CharSequence = "逗留检测"

    override fun goBack() {
        finish()
    }

    fun getBinding(): AbstractStayDetectionBinding = binding

    override fun getBannerView(): View = binding.tipsTv

    override fun getTitleBarBinding(): TitleBarBinding = binding.topTitle
    fun getLock(): DoorLockProfileRsp = lock

    class TimeCallback(private val act: StayDetectionAct) : DoorLockProfileRsp.TimeCallBack {
        override fun onProcess() {
            act.showToast(null, false)
        }

        /**
         * The time argument is not used; only the channel state decides what happens.
         */
        override fun ok(time: Long) {
            act.dismissDialog()
            val channel = LockChannel.instance
            if (channel != null) {
                if (channel.authenticated) {
                    act.showToast(null, false)
                    // toByte keeps only the low 8 bits, so a value of 300 would be sent as 44.
                    val stayTime = act.getLock().deviceConfigStayCheckTime.toByte()
                    val stayDistance = act.getLock().deviceConfigStayCheckDistance.toByte()
                    channel.residualCallback = StaySettingFlowCallback(act)
                    // The command buffer belongs to the shared channel. Its first byte is
                    // overwritten here for this command.
                    val command = channel.command
                    command[0] = 0x04
                    val arg1Bytes = byteArrayOf(1)
                    val stayTimeBytes = byteArrayOf(stayTime)
                    val stayDistanceBytes = byteArrayOf(stayDistance)
                    LockChannel.log("设置逗留检测")
                    // The payload after the command buffer is, in order, 1, the stay time byte and
                    // the stay distance byte.
                    channel.send(
                        channel.writeData(
                            0, false, command,
                            arg1Bytes, stayTimeBytes, stayDistanceBytes
                        ),
                        channel.sendCharacteristic,
                        channel.notifyCharacteristic,
                        2
                    )
                } else {
                    // A connected channel that has not yet authenticated gets a try-later message
                    // and sends nothing.
                    act.showMessageDialog("请稍后重试", "尚未准备好")
                }
            } else {
                act.showActionDialog("要重新连接么？", "未连接到门锁", ReconnectAction.INSTANCE)
            }
        }

        override fun fail(msg: String) {
            act.dismissDialog()
            act.showMessageDialog(msg)
        }

        override fun not() {
            act.dismissDialog()
            act.showMessageDialog("不在有效时间段")
        }
    }
}
