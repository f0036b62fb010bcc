/*
 * Keeps one BLE link to the lock chosen from the cloud list and connects again when it drops.
 * startConnect schedules ConnectTimerTask after a delay. Either a scan (startScan, then
 * scanCallback matching the lock's MAC) or a direct path ends in connectLock, which first calls
 * lock.able with DoorLockTimeCallback when no server time is held. connectLock builds the
 * LockChannel from the cloud's oemKey and openKey and publishes it as LockChannel.instance, which
 * every guard here reads as a link existing. ConnectCallback then walks the link through random
 * read, authentication and disconnect.
 */
package com.obtenor.brimelix.lockorg

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import account.UiUpdateTask
import app.base.BaseActivity
import app.binding.AbstractMainLockBinding
import app.binding.TitleBarBinding
import app.brimelix.keydetail.UiUpdateRunnable
import app.image.ImageLoader
import app.lock.ActivityResultHandler
import app.lock.AuthTimerTask
import app.lock.AutoOpenCheckListener
import app.lock.BatteryUpdateTask
import app.lock.BrimeLixListCallback
import app.lock.BrimeLixMainClickListener
import app.lock.CheckedChangeListener
import app.lock.DoorLockTimeCallback
import app.lock.LaunchResultHandler
import app.lock.LockMainClickListener
import app.lock.LockMainStatusRunnable
import app.lock.LockMainUiRunnable
import app.lock.ConnectTimerTask
import app.lock.SyncTimeUpdater
import app.lock.TimeSyncCallback
import app.lock.UnlockCallback
import app.ui.sheet.DoorLockDialog
import ble.lock.LockChannel
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.BlueLockInfoReq
import com.obtenor.obble_sdk.serverifyouwant.bean.BlueLockInfoRsp
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp
import com.obtenor.obble_sdk.serverifyouwant.bean.GetSysTimeReq
import com.obtenor.obble_sdk.serverifyouwant.bean.LogsaveReq
import com.obtenor.obble_sdk.serverifyouwant.bean.UploadBatteryReq
import com.obtenor.obble_sdk.serverifyouwant.bean.UserInfo
import com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg.BlueLockInfo
import com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg.UploadBattery
import com.obtenor.obble_sdk.serverifyouwant.featuer.log.GetSysTime
import com.obtenor.obble_sdk.serverifyouwant.featuer.log.SaveRT
import event.LockConnectionEvent
import event.SendFailedEvent
import holder.ActivityHolderImpl
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.PrefsHelper
import settings.Settings
import util.ByteStringUtil
import java.util.Timer
import java.util.TimerTask

// 主界面：我的门锁列表、搜索连接鉴权当前门锁、开锁
class BrimeLixMainAct : BaseActivity() {
    private lateinit var binding: AbstractMainLockBinding
    lateinit var userInfo: UserInfo
    lateinit var connectCallback: LockChannel.ChannelCallback
    lateinit var accountLauncher: ActivityResultLauncher<Intent>
    lateinit var lockSetLauncher: ActivityResultLauncher<Intent>
    lateinit var enableBluetoothLauncher: ActivityResultLauncher<Intent>
    /**
     * null means no lock is chosen, or the list must load again after unbinding; startConnect and
     * startScan do nothing while it is null.
     */
    @JvmField var lockProfile: DoorLockProfileRsp? = null
    /**
     * null until the first list load, the only time onResume shows the loading toast.
     */
    @JvmField var lockList: ArrayList<DoorLockProfileRsp>? = null
    @JvmField var fromAutoLaunch = false
    /**
     * 0 means no server time has been fetched since the last startConnect; connectLock without a
     * scan result fetches it first.
     */
    @JvmField var lastSyncTime = 0L
    /**
     * Re-read from the "mac" preference on every startConnect.
     */
    @JvmField var bleMode = false
    @JvmField var autoOpen = false
    /**
     * One-shot flag for onDisconnected: when set, the next disconnect opens ChooseLockTypeAct
     * instead of refreshing.
     */
    @JvmField var openChooseLockType = false
    /**
     * True only between startScan and stopScan; scan results arriving after that are ignored.
     */
    private var scanning = false
    /**
     * Holds the pending connect task; startConnect cancels any earlier one, so at most one task
     * waits.
     */
    private var timer: Timer? = null
    /**
     * A separate subscriber object, registered on EventBus in initViews and unregistered in
     * onDestroy.
     */
    private val reconnector = Reconnector(this)

    private val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // The scan has no filter, so every nearby device arrives here; the MAC check ignores
            // case.
            val lock = lockProfile ?: return
            // 只认当前门锁的MAC
            if (!scanning || !result.device.address.equals(lock.deviceMac, true)) {
                return
            }
            Logger.info("BrimeLixMainAct", "onScanResult: " + result.device.address)
            // Stops the scan without cancelling any pending timer before the found device goes on
            // to TimeSyncCallback.
            stopScan(false)
            lock.able(TimeSyncCallback(this@BrimeLixMainAct, result))
        }
    }

    override fun initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.ble_lock_main_act)
        userInfo = intent.getSerializableExtra("userInfo") as UserInfo
        fromAutoLaunch = intent.getBooleanExtra("fromAuto", false)
        connectCallback = ConnectCallback(this)
        accountLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultHandler(this, 2).onActivityResult(it) }
        enableBluetoothLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { LaunchResultHandler(this, 1).onActivityResult(it) }
        // 设置页解绑门锁后返回RESULT_OK：重新加载门锁列表
        lockSetLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == RESULT_OK) lockProfile = null }
        binding.userNameTv.text = userInfo.nickName
        if (!userInfo.avatar.isNullOrEmpty()) ImageLoader.get().load(userInfo.avatar).into(binding.userIconInsideImg)
        PrefsHelper.init(this)
        // The checkboxes are set from preferences before their listeners are attached, so
        // restoring them fires no listener.
        binding.macCb.isChecked = PrefsHelper.prefs.getBoolean("mac", false)
        binding.autoOpenCb.isChecked = PrefsHelper.prefs.getBoolean("autoOpen", false)
        binding.macCb.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
        binding.autoOpenCb.setOnCheckedChangeListener(AutoOpenCheckListener(this))
        binding.addLockBtn.setOnClickListener(BrimeLixMainClickListener(0, this))
        binding.userIconImg.setOnClickListener(BrimeLixMainClickListener(1, this))
        binding.moreLogTv.setOnClickListener(BrimeLixMainClickListener(2, this))
        binding.tempPwdBtn.setOnClickListener(BrimeLixMainClickListener(3, this))
        binding.toOpenLockBtn.setOnClickListener(BrimeLixMainClickListener(4, this))
        binding.curentLockTv.setOnClickListener(LockMainClickListener(0, this))
        binding.setLockImg.setOnClickListener(LockMainClickListener(1, this))
        binding.userOrgBtn.setOnClickListener(LockMainClickListener(2, this))
        binding.openLockBtn.setOnClickListener(LockMainClickListener(3, this))
        binding.curentLockImg.setOnClickListener(LockMainClickListener(4, this))
        binding.logTv.text = "最近记录"
        EventBus.getDefault().register(reconnector)
        val adapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // A device with no Bluetooth adapter is skipped; one that is switched off gets the system
        // enable prompt.
        if (adapter != null && !adapter.isEnabled) {
            enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    fun getBinding(): AbstractMainLockBinding = binding

    override fun onResume() {
        super.onResume()
        // 每次回到主界面都重新加载门锁列表（添加、解绑、改名后）
        if (lockList == null) showToast(null, true)
        // The list request runs on every resume, even though the toast showed only on the first.
        BrimeLixListCallback(this).request()
    }

    override fun onDestroy() {
        // Also cancels any pending connect, so no timer task fires after the screen is gone.
        stopScan(true)
        EventBus.getDefault().unregister(reconnector)
        val channel = LockChannel.instance
        // Only a link reporting to this screen's callback is closed; a channel with some other
        // callback is left running.
        if (channel != null && channel.channelCallback === connectCallback) {
            channel.channelCallback = null
            channel.disconnect()
        }
        super.onDestroy()
    }

    override fun goBack() {
        finish()
    }

    override fun getTitleText(): CharSequence? = null

    override fun getTitleBarBinding(): TitleBarBinding? = null

    override fun getBannerView(): View? = null

    /** 门锁未连接：空闲时重新搜索连接 */
    override fun showBanner() {
        super.showBanner()
        // A second call replaces the pending timer, and startConnect returns at once while a link
        // or scan exists.
        startConnect(100)
    }

    fun onNoLocks() {
        // With lockProfile null, later startConnect and startScan calls return early.
        lockProfile = null
        LockChannel.instance?.disconnect()
        binding.curentLockTv.text = "暂无门锁"
        binding.connectStatusTv.text = ""
        binding.batteryTv.text = ""
        binding.noLockImg.visibility = View.VISIBLE
        binding.addLockBtn.visibility = View.VISIBLE
        binding.openLockBtn.visibility = View.GONE
    }

    fun onListLocksFail() {
        binding.curentLockTv.text = "获取门锁失败"
    }

    /** 门锁切换 */
    fun showLockDialog() {
        val locks = lockList ?: return
        // The dialog is subclassed in place: picking a lock goes to updateLockView, and confirm
        // runs BrimeLixMainClickListener type 0 with a null view.
        object : DoorLockDialog(this, locks) {
            override fun onLockSelected(lock: DoorLockProfileRsp) {
                updateLockView(this@BrimeLixMainAct, lock)
            }

            override fun onConfirm() {
                BrimeLixMainClickListener(0, this@BrimeLixMainAct).onClick(null)
            }
        }.show()
    }

    /** 连接当前门锁：延时后直连（bleMode）或搜索 */
    fun startConnect(delay: Long) {
        // No-op when there is no lock, a channel already exists or a scan is running.
        if (lockProfile == null || LockChannel.instance != null || scanning) return
        bleMode = PrefsHelper.prefs.getBoolean("mac", false)
        // Resetting lastSyncTime makes the next direct connect fetch server time again.
        lastSyncTime = 0L
        timer?.cancel()
        // delay is in milliseconds; the old timer is cancelled first, so only the newest task
        // fires.
        timer = Timer().also { it.schedule(ConnectTimerTask(this), delay) }
    }

    fun startScan(manual: Boolean) {
        if (scanning || lockProfile == null || LockChannel.instance != null) return
        val adapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        if (adapter == null || !adapter.isEnabled) {
            // Bluetooth missing or off: LockMainStatusRunnable type 2 reports it and no scan
            // starts.
            runOnUiThread(LockMainStatusRunnable(2, this))
            return
        }
        // From API 31, scanning and connecting need BLUETOOTH_SCAN and BLUETOOTH_CONNECT; before
        // that, BLE scan results need fine location.
        val permissions = if (Build.VERSION.SDK_INT >= 31) arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        val missing = permissions.filter { ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) {
            // The request code records whether the scan was manual (2) or automatic (1);
            // onRequestPermissionsResult passes requestCode - 1 on.
            ActivityCompat.requestPermissions(this, missing.toTypedArray(), if (manual) 2 else 1)
            return
        }
        runOnUiThread(LockMainUiRunnable(2, this))
        binding.connectStatusTv.text = "正在搜索门锁"
        // Set before startScan so results arriving at once pass the callback's check.
        scanning = true
        adapter.bluetoothLeScanner.startScan(null, ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback)
    }

    /** cancelRetry：同时取消待执行的重连 */
    fun stopScan(cancelRetry: Boolean) {
        if (cancelRetry) {
            timer?.cancel()
            timer = null
        }
        // With cancelRetry false only the scan stops, so a connect scheduled by startConnect still
        // runs.
        if (!scanning) return
        // Cleared before the platform call, so results still in flight are dropped even if
        // stopScan throws.
        scanning = false
        try {
            (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.bluetoothLeScanner?.stopScan(scanCallback)
        } catch (e: SecurityException) {
            Logger.info("BrimeLixMainAct", "stopScan: " + e.message)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result (a cancelled request) counts as denied, and a full grant always retries
        // as an automatic scan.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            startScan(false)
        } else {
            // A manual denial (code 2) runs LockMainUiRunnable type 1; an automatic one (code 1)
            // runs type 0.
            runOnUiThread(LockMainUiRunnable(requestCode - 1, this))
        }
    }

    /** 已绑定门锁：oemKey为keyA，openKey为keyB（添加门锁时上传）；直连时先取服务器时间（DoorLockTimeCallback） */
    fun connectLock(scanResult: ScanResult?) {
        runOnUiThread {
            val lock = lockProfile
            // A direct connect with no server time yet goes through DoorLockTimeCallback and
            // returns without connecting; a scan result skips this step.
            if (lock != null && scanResult == null && lastSyncTime == 0L) return@runOnUiThread lock.able(DoorLockTimeCallback(this))
            // Only one LockChannel at a time: nothing is built while instance is set.
            if (lock != null && LockChannel.instance == null) {
                stopScan(false)
                val adapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
                // Without a scan result, the device comes from the stored MAC.
                val device = scanResult?.device ?: adapter.getRemoteDevice(lock.deviceMac)
                val channel = LockChannel(ByteStringUtil.hexToBytes(lock.oemKey), device, ByteStringUtil.hexToBytes(lock.openKey))
                // instance and the callback are set before connectGatt, so the first GATT events
                // find the channel and reach ConnectCallback.
                LockChannel.instance = channel
                channel.activityHolder = ActivityHolderImpl(this)
                channel.channelCallback = connectCallback
                binding.connectStatusTv.text = "正在连接"
                // autoConnect false asks for a direct connection now rather than waiting for the
                // device to appear.
                channel.gatt = device.connectGatt(this, false, channel.gattCallback)
            }
        }
    }

    fun loadLogs() {
        val lock = lockProfile ?: return
        val req = BlueLockInfoReq()
        // Both requests use the lock's deviceSerialId and run independently, and each result is
        // moved to the UI thread.
        req.deviceSerialId = lock.deviceSerialId
        object : BlueLockInfo(req) {
            override fun onSuc(blueLockInfoRsp: BlueLockInfoRsp) {
                runOnUiThread(UiUpdateTask(1, blueLockInfoRsp, this@BrimeLixMainAct))
            }
        }.request()
        val timeReq = GetSysTimeReq()
        timeReq.serialId = lock.deviceSerialId
        object : GetSysTime(timeReq) {
            override fun onSuc(sysTime: Long) {
                runOnUiThread(SyncTimeUpdater(this@BrimeLixMainAct, sysTime))
            }

            override fun handleFail(errMsg: String) {
                runOnUiThread(UiUpdateRunnable(3, this@BrimeLixMainAct, errMsg))
            }
        }.request()
    }

    /** 其他界面请求重连（Settings.reconnect），主界面在后台时也收到 */
    class Reconnector(private val act: BrimeLixMainAct) {
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onReconnect(event: Settings.ReconnectEvent) {
            // Makes the same call as connectLock's direct path; ThreadMode.MAIN delivers it on the
            // main thread.
            act.lockProfile?.able(DoorLockTimeCallback(act))
        }
    }

    class ConnectCallback(private val act: BrimeLixMainAct) : LockChannel.ChannelCallback {
        override fun onConnected() {
            act.runOnUiThread(LockMainStatusRunnable(3, act))
        }

        override fun onConnectSuccess() {
            // Waits 100 ms before reading the random characteristic; instance is read again at
            // that point because the link may be gone by then.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    val ins = LockChannel.instance
                    val gatt = ins?.gatt
                    val authCharacteristic = ins?.authCharacteristic
                    if (gatt != null && authCharacteristic != null) {
                        LockChannel.log("读取随机数")
                        gatt.readCharacteristic(authCharacteristic)
                    }
                }
            }, 100)
        }

        override fun onRandomReceived() {
            // AuthTimerTask sends the authentication 100 ms later.
            Timer().schedule(AuthTimerTask(act), 100)
        }

        override fun onAuthSuccess() {
            // Other screens learn of the link through LockConnectionEvent, and autoOpen is re-read
            // from preferences on every authentication.
            EventBus.getDefault().post(LockConnectionEvent(true))
            act.autoOpen = PrefsHelper.prefs.getBoolean("autoOpen", false)
            act.runOnUiThread(LockMainUiRunnable(3, act))
        }

        override fun onAuthFailed() {
            act.runOnUiThread(LockMainUiRunnable(4, act))
        }

        override fun onDisconnected() {
            EventBus.getDefault().post(LockConnectionEvent(false))
            // The flag is cleared before use, so only one disconnect opens ChooseLockTypeAct, and
            // the usual refresh is skipped for that one.
            if (act.openChooseLockType) {
                act.openChooseLockType = false
                act.startActivity(Intent(act, ChooseLockTypeAct::class.java))
                return
            }
            // 断开流程结束（instance清空）后再刷新并重连
            act.binding.root.post(LockMainUiRunnable(7, act))
        }

        override fun onBatteryLevel(level: Int) {
            // The level shows first; the upload needs lockProfile's id, and its reply is not used.
            act.runOnUiThread(BatteryUpdateTask(level, act))
            val lock = act.lockProfile ?: return
            val req = UploadBatteryReq()
            req.deviceID = lock.id
            req.battery = level
            object : UploadBattery(req) {
                override fun handleSuc(result: String, body: String) {
                }
            }.request()
        }

        override fun onSendFailed() {
            EventBus.getDefault().post(SendFailedEvent())
        }
    }

    /** 开锁前的时间校验 */
    class TimeCallback(private val act: BrimeLixMainAct) : DoorLockProfileRsp.TimeCallBack {
        override fun onProcess() {
            // Shows the loading toast that fail and not dismiss before showing their dialog.
            act.showToast(null, true)
        }

        override fun fail(msg: String) {
            act.dismissDialog()
            act.showMessageDialogWithDefaults(msg)
        }

        override fun not() {
            act.dismissDialog()
            act.showMessageDialogWithDefaults("不在有效时间段")
        }

        override fun ok(time: Long) {
            val channel = LockChannel.instance
            val lock = act.lockProfile
            // Unlocking needs an authenticated link and a current lock; otherwise the toast closes
            // and the user is asked to come closer.
            if (channel == null || !channel.authenticated || lock == null) {
                act.dismissDialog()
                act.showMessageDialogWithDefaults("请靠近门锁，连接成功后再开锁", "门锁未连接")
                return
            }
            // serverIndex is hex-decoded, and time is the value ok received.
            channel.unlock(ByteStringUtil.hexToBytes(lock.serverIndex), byteArrayOf(0, 0), time, UnlockCallback(act))
        }
    }

    /** 即时日志上传，成功后刷新最近记录 */
    class SaveLogCallback(req: LogsaveReq, private val act: BrimeLixMainAct) : SaveRT(req) {
        override fun onSuc() {
            // A saved log triggers loadLogs again, so the recent list includes it.
            act.loadLogs()
        }
    }

    companion object {
        /** lock为null时刷新当前门锁（断开后）；换了门锁时断开旧连接，断开后连接新门锁 */
        @JvmStatic
        fun updateLockView(act: BrimeLixMainAct, lock: DoorLockProfileRsp?) {
            // old is read before lockProfile is replaced, so a change of lock can be detected.
            val old = act.lockProfile
            if (lock != null) act.lockProfile = lock
            // With lock null and no current lock, there is nothing to show.
            val current = act.lockProfile ?: return
            act.binding.noLockImg.visibility = View.GONE
            act.binding.addLockBtn.visibility = View.GONE
            act.binding.openLockBtn.visibility = View.VISIBLE
            // Locks whose userRole is not "root" get the "(分享)" suffix.
            act.binding.curentLockTv.text = if (current.userRole == "root") current.deviceName else current.deviceName + "(分享)"
            val channel = LockChannel.instance
            // Switching from A to B while linked to A: the serials differ, so the scan and pending
            // connect stop and A's link is dropped, leaving B's connection to the disconnect
            // handling. Picking the same lock again with a live link changes nothing on the link.
            if (lock != null && old != null && old.deviceSerialId != lock.deviceSerialId && channel != null) {
                act.stopScan(true)
                channel.disconnect()
            } else if (channel == null) {
                // No link at all: the screen shows it as unconnected and connects after 100 ms.
                act.binding.connectStatusTv.text = "未连接"
                act.binding.batteryTv.text = ""
                act.startConnect(100)
            }
            // Logs load for the current lock in every case that passes the null check.
            act.loadLogs()
        }
    }
}
