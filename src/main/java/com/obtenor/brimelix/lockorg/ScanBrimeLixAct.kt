/*
 * Finds a door lock to bind over Bluetooth LE, connects to it and authenticates, then opens
 * AddBrimeLixAct. onResume calls startScan, which checks GPS, the LE scanner and runtime
 * permissions in turn. A 1-second Timer counts countdownSeconds down from 30. onScanResult skips
 * any advertisement that is not from a bindable, unbound lock. On the first match it stops the
 * scan and fills connection from the shared LockChannel.instance. It then starts GATT with a
 * ConnectCallback, which reads the random value, calls authenticate, and on success hands over to
 * AddBrimeLixAct. scanning, scanTimer and connection are shared by the scan callback, the timer
 * and ConnectCallback.
 */
package com.obtenor.brimelix.lockorg

import util.ByteStringUtil
import account.ActionClickListener
import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.ScanBindingBase
import app.binding.TitleBarBinding
import ble.lock.LockChannel
import ble.LockScanRecord
import com.example.cat_eyes_lock.R
import logging.Logger
import org.greenrobot.eventbus.EventBus
import event.LockConnectionEvent
import event.SendFailedEvent
import java.util.Timer
import java.util.TimerTask

// 蓝牙扫描：搜索可绑定的门锁并连接鉴权
class ScanBrimeLixAct : BaseActivity() {
    private lateinit var binding: ScanBindingBase
    /**
     * startScan returns early while this is true, and stopScan does nothing while it is false.
     */
    private var scanning: Boolean = false
    private var scanner: BluetoothLeScanner? = null

    private val requestScanCode = 1
    private val requestConnectCode = 2
    private val requestUseCode = 3
    private val requestFineLocationCode = 4
    private val requestCoarseLocationCode = 5
    /**
     * One count for denials of all five request codes; the fourth denial (count > 3) sets
     * permissionHintShown, and after that startScan shows a manual-permission tip instead of
     * asking again.
     */
    private var permissionDenyCount = 0
    private var permissionHintShown = false
    private var countdownSeconds = 30
    private var scanTimer: Timer? = null
    /**
     * Set only by the first matching scan result; while it is non-null, later matches stop the
     * scan and go no further.
     */
    private var connection: LockChannel? = null
    /**
     * Assigned before connectGatt is called, so it is set by the time
     * ConnectCallback.onRandomReceived reads it.
     */
    private lateinit var connectCallback: LockChannel.ChannelCallback

    private val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            // Only records that pass isLockRecord get past this point, which is why the later !!
            // on scanRecord does not see null.
            if (!LockScanRecord.isLockRecord(result.scanRecord)) {
                return
            }
            val record = result.scanRecord!!
            Logger.info(
                "ScanBrimeLixAct",
                "onScanResult: " + ByteStringUtil.toHexString(record.bytes)
            )
            val scanRecord = LockScanRecord(result.scanRecord!!.bytes)
            Logger.info(
                "ScanBrimeLixAct",
                "onScanResult: 可绑定" + ((scanRecord.flags.toInt() and 2) == 2) + " 已绑定" + ((scanRecord.flags.toInt() and 1) == 1)
            )
            // 只处理可绑定（bit1）且未绑定（bit0）的门锁
            if ((scanRecord.flags.toInt() and 2) != 2) {
                return
            }
            if ((scanRecord.flags.toInt() and 1) == 1) {
                return
            }
            // The scan stops before the connection check, so a match ends scanning even when a
            // connection already exists.
            stopScan()
            if (connection != null) {
                return
            }
            val device = result.device
            val rawAd = result.scanRecord!!.bytes
            // An existing instance is reused as it is, so its device and advertisement bytes come
            // from whatever created it, not from this result.
            if (LockChannel.instance == null) {
                LockChannel.instance = LockChannel(device, rawAd, null)
            }
            connection = LockChannel.instance
            binding.timingTipsTv.text = "正在连接设备"
            binding.waitPb.setImageResource(R.drawable.ob_window_link)
            binding.waitPb.visibility = View.VISIBLE
            binding.scanAv.visibility = View.GONE
            // The callback is kept in connectCallback so onRandomReceived can hand the same object
            // to authenticate.
            val callback = ConnectCallback(this@ScanBrimeLixAct, scanRecord)
            connectCallback = callback
            if (connection != null) {
                connection!!.channelCallback = callback
            }
            // connectGatt with autoConnect false; the gatt it returns is kept on the channel so
            // ConnectCallback can later read through it.
            val channel = connection
            if (channel != null) {
                val lockDevice = channel.device
                if (lockDevice != null) {
                    channel.gatt = lockDevice.connectGatt(this@ScanBrimeLixAct, false, channel.gattCallback)
                }
            }
        }
    }

    override fun initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.scan_ble_lock_act)
        // 重试: hides the tip and scans again (a new 30-second countdown)
        binding.retryBtn.setOnClickListener(ActionClickListener(9, this))
        // Devices without BLE get a dialog and the activity finishes.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            this.showMessageDialog("手机不支持ble蓝牙设备")
            finish()
        }

    }

    fun getBinding(): ScanBindingBase = binding

    /**
     * Detaches this screen's callback from the shared channel before disconnecting it, then
     * finishes.
     */
    override fun goBack() {
        if (scanTimer != null) {
            scanTimer!!.cancel()
            scanTimer = null
        }
        val channel = LockChannel.instance
        channel?.channelCallback = null
        channel?.disconnect()
        finish()
    }

    override fun getTitleText(): CharSequence = "扫描蓝牙"

    /**
     * The countdown resets before the scanning check, so a call during a running scan (each
     * onResume, for example) restarts the 30 seconds without starting a second scan.
     */
    fun startScan() {
        countdownSeconds = 30
        if (scanning) {
            return
        }

        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // With the GPS provider off the scan does not start; the next onResume tries again.
        if (!gpsOpen) {
            binding.permissionTipsTv.text = "请开启定位"
            binding.permissionTipsTv.visibility = View.VISIBLE
            return
        }


        // getBluetoothLeScanner returns null while Bluetooth is off, which is why the null case
        // asks the user to turn Bluetooth on.
        scanner = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.getBluetoothLeScanner()
        binding.permissionTipsTv.visibility = View.GONE
        if (scanner == null) {
            countdownSeconds = 1
            this.showMessageDialog("启动扫描失败")
            binding.permissionTipsTv.text = "请开启蓝牙"
            binding.permissionTipsTv.visibility = View.VISIBLE
            return
        }
        // Each check below asks for at most one permission and returns. A grant re-enters
        // startScan through onRequestPermissionsResult, and the next check runs. So permissions
        // are asked for one by one: scan and connect on API 31+ or BLUETOOTH below, then fine and
        // coarse location.
        if (Build.VERSION.SDK_INT >= 31) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                if (permissionHintShown) { binding.permissionTipsTv.text = "请手动允许使用定位、位置、蓝牙"; binding.permissionTipsTv.visibility = View.VISIBLE } else { ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.BLUETOOTH_SCAN), requestScanCode) }
                return
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                if (permissionHintShown) { binding.permissionTipsTv.text = "请手动允许使用定位、位置、蓝牙"; binding.permissionTipsTv.visibility = View.VISIBLE } else { ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.BLUETOOTH_CONNECT), requestConnectCode) }
                return
            }
        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                if (permissionHintShown) { binding.permissionTipsTv.text = "请手动允许使用定位、位置、蓝牙"; binding.permissionTipsTv.visibility = View.VISIBLE } else { ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.BLUETOOTH), requestUseCode) }
                return
            }
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (permissionHintShown) { binding.permissionTipsTv.text = "请手动允许使用定位、位置、蓝牙"; binding.permissionTipsTv.visibility = View.VISIBLE } else { ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestFineLocationCode) }
            return
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (permissionHintShown) { binding.permissionTipsTv.text = "请手动允许使用定位、位置、蓝牙"; binding.permissionTipsTv.visibility = View.VISIBLE } else { ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), requestCoarseLocationCode) }
            return
        }
        // No scan filters are given, so every advertisement reaches scanCallback, which does the
        // filtering itself.
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        scanner!!.startScan(null, settings, scanCallback)
        scanning = true
        binding.scanAv.visibility = View.VISIBLE
        binding.waitPb.visibility = View.INVISIBLE
        binding.timingTipsTv.text = "正在搜索设备"
        // The TimerTask runs on the timer's own thread and posts each tick to the UI thread; the
        // first tick comes after 1 s, then one every second.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread { onScanTick() }
            }
        }, 1000, 1000)
        scanTimer = timer
    }

    // One second of the scan countdown: at 0 the scan stops and the user is told nothing was found.
    private fun onScanTick() {
        // From 30, the thirtieth tick brings the count to 0; the scan stops and the not-found text
        // shows.
        countdownSeconds--
        binding.timingTv.text = "${countdownSeconds}s"
        if (countdownSeconds <= 0) {
            stopScan()
            binding.scanAv.visibility = View.GONE
            binding.waitPb.visibility = View.VISIBLE
            binding.timingTipsTv.text = "未搜索到可绑定的设备"
        }
    }

    /**
     * The timer is cancelled first, so the countdown stops even when the method returns early
     * below.
     */
    fun stopScan() {
        if (scanTimer != null) {
            scanTimer!!.cancel()
            scanTimer = null
        }
        if (Build.VERSION.SDK_INT >= 31 && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.BLUETOOTH_SCAN), requestScanCode)
            return
        }
        if (!scanning) {
            return
        }
        binding.timingTv.text = ""
        // An exception from stopScan is swallowed, and scanning ends up false either way.
        try {
            if (scanner != null) scanner!!.stopScan(scanCallback)
        } catch (ignored: Exception) {
            scanning = false
        }
        scanning = false
    }

    override fun onDestroy() {
        this.stopScan()
        super.onDestroy()
    }

    /**
     * Each request code follows the same pattern. An empty grantResults, as from a cancelled
     * request, counts as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            requestScanCode -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startScan()
                } else {
                    this.showMessageDialog("请授权蓝牙扫描")
                    permissionDenyCount++
                    if (permissionDenyCount > 3) permissionHintShown = true
                }
            }
            requestConnectCode -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startScan()
                } else {
                    this.showMessageDialog("请授权蓝牙连接")
                    permissionDenyCount++
                    if (permissionDenyCount > 3) permissionHintShown = true
                }
            }
            requestUseCode -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startScan()
                } else {
                    this.showMessageDialog("请授权蓝牙使用")
                    permissionDenyCount++
                    if (permissionDenyCount > 3) permissionHintShown = true
                }
            }
            requestFineLocationCode -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startScan()
                } else {
                    this.showMessageDialog("请授权使用位置信息")
                    permissionDenyCount++
                    if (permissionDenyCount > 3) permissionHintShown = true
                }
            }
            requestCoarseLocationCode -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startScan()
                } else {
                    this.showMessageDialog("请授权使用位置信息")
                    permissionDenyCount++
                    if (permissionDenyCount > 3) permissionHintShown = true
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        this.startScan()
    }

    /**
     * Receives the LockChannel events for the lock found by the scan; record is that lock's parsed
     * advertisement, kept for the user flag read in onAuthSuccess.
     */
    class ConnectCallback(
        private val act: ScanBrimeLixAct,
        private val record: LockScanRecord
    ) : LockChannel.ChannelCallback {

        override fun onConnected() {
        }

        override fun onConnectSuccess() {
            Logger.info("ScanBrimeLixAct", "onConnectSuc: ")
            // The read runs on a Timer thread after 100 ms and only when gatt and
            // authCharacteristic are both set. Otherwise nothing is read.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    val ins = LockChannel.instance
                    val gatt = ins?.gatt
                    val authCharacteristic = ins?.authCharacteristic
                    if (ins != null && gatt != null && authCharacteristic != null) {
                        LockChannel.log("读取随机数")
                        gatt.readCharacteristic(authCharacteristic)
                    }
                }
            }, 100)
        }

        /**
         * Authenticates with user id bytes 0,0, the current time in milliseconds and Calendar's
         * DAY_OF_WEEK (1 for Sunday to 7 for Saturday), passing back the same callback object.
         */
        override fun onRandomReceived() {
            val userId = byteArrayOf(0, 0)
            val timestamp = System.currentTimeMillis()
            val week = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK)
            if (act.connection != null) {
            act.connection!!.authenticate(
                128, userId, timestamp, week,
                act.connectCallback
            )
        }
        }

        override fun onAuthSuccess() {
            Logger.info("ScanBrimeLixAct", "鉴权成功: ")
            // Flag bit 2 (value 4) is passed on as hasUser: flags 6 gives true, flags 2 gives
            // false.
            val hasUser = (record.flags.toInt() and 4) == 4
            val timer = act.scanTimer
            timer?.cancel()
            act.scanTimer = null
            val intent = Intent(act, AddBrimeLixAct::class.java).apply {
                putExtra("hasUser", hasUser)
            }
            act.startActivity(intent)
            act.finish()
        }

        override fun onAuthFailed() {
            Logger.info("ScanBrimeLixAct", "鉴权失败: ")
            val timer = act.scanTimer
            timer?.cancel()
            act.scanTimer = null
            // Confirming the dialog runs goBack, which drops the channel and finishes this
            // screen.
            act.showMessageDialog("鉴权失败", "请重试") { act.goBack() }
        }

        override fun onSendFailed() {
            EventBus.getDefault().post(SendFailedEvent())
        }

        /**
         * Posts a disconnected event, then offers a retry dialog whose action is a
         * ScanBrimeLixAction.
         */
        override fun onDisconnected() {
            EventBus.getDefault().post(LockConnectionEvent(false))
            act.showActionDialog("请重试", "未连接到门锁") { ScanBrimeLixAction(act).invoke() }
        }

        override fun onBatteryLevel(level: Int) {
        }
    }

    /**
     * This screen has no banner view.
     */
    override fun getBannerView(): View? = null

    override fun getTitleBarBinding(): TitleBarBinding = binding.topTitleBinding
}
