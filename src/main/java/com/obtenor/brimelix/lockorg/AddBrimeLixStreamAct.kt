/*
 * Runs the bind step of adding a lock on top of the link already held in LockChannel.instance.
 * initViews starts a 60-second countdown and sends the bind; BindReplyCallback turns the lock's
 * reply into the cloud request's keys and starts the device reads. Failure, timeout and loss of
 * the link all end in showError, while nextStep and goBack both cancel the timer, clear the
 * channel's callback and disconnect before finishing. timer doubles as the running flag: it is
 * null once the flow has stopped.
 */
package com.obtenor.brimelix.lockorg

import android.bluetooth.BluetoothGattCharacteristic

import account.ClickHandler
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.AbstractWaitBinding
import app.binding.TitleBarBinding
import ble.lock.LockChannel
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.AddBlueLockReq
import logging.Logger
import util.ByteStringUtil
import java.util.Timer
import java.util.TimerTask

// 添加门锁：绑定 → 读取功能、序列号、版本 → 添加到云端 → 同步钥匙 → 结果页
class AddBrimeLixStreamAct : BaseActivity() {
    lateinit var binding: AbstractWaitBinding
    lateinit var deviceSerialId: String
    @JvmField val logTag = "AddBrimeLixStreamAct"
    // Counts down the steps up to the cloud reply, which cancels it.
    @JvmField var timer: Timer? = null
    // True while the link the scan screen made is up; the key sync after the cloud step needs it.
    @JvmField var connectPending = false
    /**
     * Seconds left. onTick takes one off per second, so the first tick shows 59s and the sixtieth
     * reaches 0 and times out.
     */
    private var countdownSeconds = 60
    private var success = false

    override fun initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.add_brimelix_stream_act)
        binding.sucOrRetryBtn.visibility = View.GONE
        // Hidden until showError reveals it; ClickHandler type 6 handles its tap.
        binding.sucOrRetryBtn.setOnClickListener(ClickHandler(6, this))
        // An empty "pwd" (the lock already has users) binds with eight zero bytes, and the
        // super admin verifies on the lock itself.
        val pwd = intent.getStringExtra("pwd") ?: ""
        val hasUser = intent.getBooleanExtra("hasUser", false)
        val channel = LockChannel.instance
        // Nothing is bound without an authenticated link, and the error shows here before any
        // timer exists.
        if (channel == null || !channel.authenticated) {
            showError("未连接到门锁")
            return
        }
        connectPending = true
        binding.connectTipsTv.text = if (hasUser) "请在门锁上验证超级管理员" else "正在绑定设备"
        binding.timingTipsTv.text = "剩余时间"
        // Ticks start after one second and repeat every second on the Timer's own thread, so each
        // tick is moved to the UI thread.
        val countdown = Timer()
        countdown.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread { onTick() }
            }
        }, 1000, 1000)
        timer = countdown
        Logger.info(logTag, "bind: hasUser=$hasUser")
        // The password string becomes 8 bytes through toPaddedBytes, while the original string
        // goes to the callback for the cloud request.
        channel.bind(ByteStringUtil.toPaddedBytes(8, pwd), BindReplyCallback(this, pwd))
    }

    private fun onTick() {
        // A cancelled timer can still have a queued tick; once showError or nextStep has nulled
        // timer, that tick does nothing.
        if (timer == null) return
        countdownSeconds--
        binding.timingTv.text = "${countdownSeconds}s"
        // At zero the flow ends as a timeout, which also nulls timer so later ticks stop.
        if (countdownSeconds <= 0) showError("添加超时")
    }

    // Stops the flow: the message stays on screen and the button leads to the result screen.
    fun showError(msg: String?) {
        runOnUiThread {
            // Cancelling and nulling here make this the single stop point; a repeated showError
            // only rewrites the message.
            timer?.cancel()
            timer = null
            binding.connectTipsTv.text = msg
            binding.timingTv.text = ""
            binding.waitAnimation.visibility = View.GONE
            binding.sucOrRetryBtn.text = "下一步"
            binding.sucOrRetryBtn.visibility = View.VISIBLE
        }
    }

    // The lock is in the cloud but the link is gone, so its keys are left for a later sync.
    fun showNotConnected() {
        showMessageDialogWithDefaults("钥匙未同步，可稍后在用户页同步", "未连接到门锁") { finishSync() }
    }

    fun finishSync() {
        runOnUiThread {
            success = true
            nextStep()
        }
    }

    // Releases the binding link (the main screen connects with the new keys) and shows the result.
    fun nextStep() {
        // A second call after finish() returns here, so the result screen starts only once.
        if (isFinishing) return
        timer?.cancel()
        timer = null
        val channel = LockChannel.instance
        // The callback is cleared before disconnect, so the channel no longer reports to this
        // screen while the link goes down.
        channel?.channelCallback = null
        channel?.disconnect()
        // success becomes true only in finishSync, so any other path reaches the result screen
        // with suc false.
        startActivity(Intent(this, AddBrimeLixResultAct::class.java).putExtra("suc", success))
        finish()
    }

    override fun showBanner() {
        super.showBanner()
        connectPending = false
        // A lost link fails the flow only while timer runs; once the cloud step has cancelled it,
        // only the base banner handling applies.
        if (timer != null) showError("蓝牙连接已断开")
    }

    override fun goBack() {
        timer?.cancel()
        timer = null
        val channel = LockChannel.instance
        // Same teardown as nextStep, but the screen closes without showing the result screen.
        channel?.channelCallback = null
        channel?.disconnect()
        finish()
    }

    override fun getTitleText(): CharSequence = "添加设备"

    override fun getBannerView(): View? = null

    override fun getTitleBarBinding(): TitleBarBinding = binding.topTitle

    class BindReplyCallback(private val act: AddBrimeLixStreamAct, private val pwd: String) : LockChannel.BindCallback {
        override fun onBindFailed(reason: Int) {
            act.showError("绑定失败" + LockChannel.describeError(reason))
        }

        override fun onBound(idBytes: ByteArray, keyIdBytes: ByteArray, password: ByteArray, deviceSecret: ByteArray, deviceNonce: ByteArray) {
            Logger.info(act.logTag, "bind onSuc: ")
            // With the link already gone, the reply is dropped and the countdown or disconnect
            // handling ends the flow.
            val channel = LockChannel.instance ?: return
            // From now on the lock takes keyA = password + secret + nonce and keyB = secret +
            // nonce + password; the cloud keeps them for the main screen's connection.
            val req = AddBlueLockReq()
            // Concatenating gives 8 + 6 + 2 = 16 bytes per key, hex-encoded for the request; the
            // main screen decodes oemKey as keyA and openKey as keyB.
            req.oemKey = ByteStringUtil.toHexString(password + deviceSecret + deviceNonce)
            req.openKey = ByteStringUtil.toHexString(deviceSecret + deviceNonce + password)
            req.deviceManagerId = ByteStringUtil.toHexString(idBytes)
            // userCode gets the same hex string as deviceManagerId.
            req.userCode = req.deviceManagerId
            req.deviceManagerPassword = pwd
            req.deviceMac = channel.device?.address
            req.deviceName = channel.deviceName
            act.binding.connectTipsTv.text = "绑定成功，正在读取设备信息"
            // command 0x80 reads the function list; FunctionListCallback goes on with the serial.
            channel.deviceFunctionCallback = FunctionListCallback(act, req)
            // command is the channel's shared buffer: only byte 0 is set here and the other bytes
            // keep what they held. The function-list callback is already in place before the send.
            val command = channel.command
            command[0] = 0x80.toByte()
            LockChannel.log("读取设备功能")
            channel.send(channel.writeData(0, false, command), channel.sendCharacteristic, channel.notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
        }
    }
}
