/*
 * Upgrades the lock's firmware. initViews asks for the firmware list matching the lock's
 * manufacturer and model. A choice in VersionPickerDialog downloads the image into cacheDir, and
 * FirmwareDownloadCallback then sends a prepare command holding the image size and checksum,
 * guarded by a 6-second timeout. TransferStartCallback cancels that timeout and starts sending
 * chunk 0. ready blocks goBack while an upgrade runs. Once progress reaches 97, a banner change
 * counts as the end of the transfer: showBanner posts TransferDoneEvent and hideBanner rereads the
 * version after 100 ms.
 */
package com.obtenor.brimelix.lockorg

import android.bluetooth.BluetoothGattCharacteristic

import account.ActionClickListener
import account.UiUpdateTask
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.AbstractLockVersionBinding
import app.binding.TitleBarBinding
import app.brimelix.keydetail.UiUpdateRunnable
import app.lock.FirmwareVersionRequest
import app.base.ReconnectAction
import app.lock.ShowButtonRunnable
import app.lock.VersionReadCallback
import app.lock.VersionUiUpdateTask
import app.network.FileDownloader
import app.ui.sheet.OptionSheetDialog
import ble.lock.LockChannel
import util.ByteStringUtil
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp
import com.obtenor.obble_sdk.serverifyouwant.bean.GetBlueLockFirmWareReq
import com.obtenor.obble_sdk.serverifyouwant.bean.GetBlueLockFirmWareRsp
import event.TransferDoneEvent
import org.greenrobot.eventbus.EventBus
import settings.Settings
import java.util.Timer
import java.util.TimerTask

class LockVersionAct : BaseActivity() {

    lateinit var binding: AbstractLockVersionBinding
    lateinit var lock : DoorLockProfileRsp
    /**
     * Null until the firmware list arrives; the picker reads it with !!, so the picker must only
     * be shown after it is set.
     */
    var firmwareInfo : GetBlueLockFirmWareRsp? = null
    /**
     * Starts as the lock's current version and is returned to the caller as the "version" extra
     * when the screen closes.
     */
    lateinit var version : String
    /**
     * Holds the pending prepare timeout so that the prepare callbacks and onDestroy can cancel it.
     */
    var timer : Timer? = null

    @JvmField
    var progress = 0
    @JvmField
    var ready = true

    override fun initViews() {
        this.lock = intent.getSerializableExtra("lock") as DoorLockProfileRsp
        version = lock.deviceVersion
        binding = DataBindingUtil.setContentView(this, R.layout.lock_version_act)
        binding.currentVersionTv.text = "当前版本" + lock.deviceVersion

        binding.ensureBtn.setOnClickListener(ActionClickListener(8, this@LockVersionAct))

        val req = GetBlueLockFirmWareReq()
        req.deviceManufactor = lock.deviceManufactor
        req.deviceModel = lock.deviceModel

        val firmwareReq = FirmwareVersionRequest(req, this@LockVersionAct)

        showToast(null, false)

        firmwareReq.request()
    }

    override fun goBack() {
        if (ready) {
            val intent = Intent()
            setResult(RESULT_OK, intent.putExtra("version", version))
            finish()
        } else {
            showMessageDialogWithDefaults("正在升级，请稍后")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending prepare timeout so it does not run against a destroyed activity, and
        // clears the channel's updating flag.
        timer?.cancel()
        LockChannel.instance?.firmwareUpdating = false
    }

    override fun getTitleText(): CharSequence {
        return "固件升级"
    }

    override fun getBannerView(): View {
        return binding.connectTipsTv
    }

    override fun getTitleBarBinding(): TitleBarBinding {
       return binding.topTitleBinding
    }

    override fun hideBanner() {
        super.hideBanner()
        // For example, progress 96 does nothing here, while 97 schedules a version read 100 ms
        // later.
        if (progress >= 97) {
            // This local Timer shadows the field and cancels itself inside run, so it fires once
            // and ends its thread.
            val timer = Timer()

            timer.schedule(object:TimerTask() {

                override fun run() {
                    timer.cancel()
                    val channel = LockChannel.instance

                    if (channel != null) {
                        if (channel.authenticated) {
                            channel.readVersion(VersionReadCallback(this@LockVersionAct))
                        } else {
                            dismissDialog()
                            showMessageDialogWithDefaults("请稍后重试", "尚未准备好")
                        }
                    }
                    if (channel == null) {
                        dismissDialog()
                        showActionDialog("要重新连接么？", "未连接到门锁", ReconnectAction.INSTANCE)
                    }
                }
            }, 100)
        }
    }

    override fun showBanner() {
        super.showBanner()
        if (progress >= 97) {
            EventBus.getDefault().post(TransferDoneEvent())
            showMessage("传输完成，稍后将为您检查版本")

        } else {
            showActionDialog("要重新连接么？","未连接到门锁") { Settings.reconnect(EventBus.getDefault()) }
        }
    }

    /**
     * Posting through runOnUiThread lets Timer and download threads call this.
     */
    fun showMessage(msg:String) {
        runOnUiThread(UiUpdateRunnable(4, this@LockVersionAct, msg))
    }

    /**
     * Resets ready so goBack works again and closes both dialogs before showing the error.
     */
    fun showError(msg: String?) {
        ready = true
        dismissDialog()
        dismissProgressDialog()
        runOnUiThread(UiUpdateTask(2, this@LockVersionAct, msg))
    }

    class VersionPickerDialog(val act: LockVersionAct, items : Array<String>) : OptionSheetDialog(act,items) {
        override fun onValueSelected(index: Int, item: String) {
            // ready is cleared and the button hidden before the download starts, so the screen
            // cannot be left and no second choice can be made mid-upgrade.
            act.ready = false
            act.binding.ensureBtn.setVisibility(View.GONE)
            // The picker index is used directly on result, so the items must be listed in the same
            // order as firmwareInfo.result.
            val url = act.firmwareInfo!!.result.get(index).firmwareUrl
            val version = act.firmwareInfo!!.result.get(index).deviceVersion

            val downloadCallback = FirmwareDownloadCallback(act)

            act.showToast(null, false)
            downloadCallback.downloadFile(url, act.cacheDir.absolutePath, "firmware")
        }

        class FirmwareDownloadCallback(val act : LockVersionAct) : FileDownloader() {

            override fun onDownloadSucceeded(filePath: String, data: ByteArray) {
                act.showMessage("下载固件完成，准备传输")
                val channel = LockChannel.instance
                channel?.let {
                    if (it.authenticated) {

                        val timer = Timer()
                        // If no prepare reply arrives within 6000 ms, TransferTimeoutTask reports
                        // a timeout.
                        timer.schedule(TransferTimeoutTask(act), 6000)
                        act.timer = timer

                        val prepareCallback = TransferStartCallback(act)

                        // The data and the prepare callback are stored on the channel before the
                        // command is sent, so the reply handler can reach them.
                        it.firmwareUpdating = false
                        it.firmwareData = data
                        it.firmwarePrepareCallback = prepareCallback

                        val command = it.command
                        command[0] = 0x08
                        //固件长度
                        it.firmwareSize = data.size.toLong()
                        // The image length is encoded in 4 bytes; a 70000-byte image, for example,
                        // gives size 70000.
                        var sizeData = ByteStringUtil.toBytes(4, it.firmwareSize)
                        //计算校验和
                        var checkSum: Long = 0
                        for (b in data) {
                            // (b+256)%256 maps a signed byte to 0..255: -1 adds 255 and 5 adds 5.
                            checkSum += (b+256) % 256
                        }
                        var checkSumData = ByteStringUtil.toBytes(2, checkSum)

                        LockChannel.log("准备更新门锁固件")
                        // Payload is the command, then the 4-byte size, then the 2-byte checksum.
                        it.send(it.writeData(0, false, command, sizeData, checkSumData), it.sendCharacteristic, it.notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                    } else {
                        act.dismissDialog()
                        act.showMessageDialogWithDefaults("请稍后重试", "尚未准备好")
                    }
                }
                if (channel == null) {
                    act.dismissDialog()
                    act.showActionDialog("要重新连接么？", "未连接到门锁") { Settings.reconnect(EventBus.getDefault()) }
                }
            }

            override fun onDownloadFailed(errMsg: String) {
                act.dismissDialog()
                act.showMessage("下载固件版本失败" + errMsg)
                act.runOnUiThread(ShowButtonRunnable(act, 0))
                act.showError("下载固件版本失败")
            }

            /**
             * Runs on the Timer thread; clearing act.timer and calling showError re-enables
             * leaving the screen.
             */
            class TransferTimeoutTask(val act: LockVersionAct) : TimerTask() {

                override fun run() {
                    act.timer = null
                    act.dismissDialog()
                    act.showMessage("准备传输固件包超时")
                    act.showError("准备传输固件包超时")
                }
            }

            class TransferStartCallback(val act: LockVersionAct) : LockChannel.FirmwarePrepareCallback {

                override fun onFirmwarePrepareFailed(code: Int) {
                    // Cancelling the timer keeps the timeout from also reporting after this
                    // failure.
                    act.timer?.cancel()
                    act.timer = null
                    act.dismissDialog()
                    act.showMessage("准备传输固件包失败" + LockChannel.describeError(code))
                    act.runOnUiThread(VersionUiUpdateTask(act, 1))
                    act.showError("准备传输固件包失败")
                }

                override fun onFirmwarePrepared() {
                    act.timer?.cancel()
                    act.timer = null
                    act.showMessage("准备传输完成，开始传输")
                    val channel = LockChannel.instance
                    channel?.let {
                        val transferCallback = FirmwareTransferCallback(act)
                        // The packet index is reset to 0 so the transfer starts at the first
                        // chunk, matching sendFirmwareChunk(0, ...).
                        it.firmwarePacketIndex = 0
                        LockChannel.log("开始传输固件")
                        it.sendFirmwareChunk(0, transferCallback)
                    }
                }
            }
        }
    }
}
