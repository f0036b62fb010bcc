/*
 * Settings screen for one lock, which arrives as the "lock" extra. initViews labels and fills each
 * row from the lock profile. It hides rows by the user's role and by the lock's function flags,
 * and it registers four result launchers whose handlers receive edits made on sub-screens. When
 * the banner hides while the screen is not paused, root and admin users trigger readVolume.
 * readVolume asks the connected lock for its volume over LockChannel and uploads the value through
 * changeVolume. VolumePicker writes a chosen volume to the lock once the callback passed to
 * lock.able reports ok.
 */
package com.obtenor.brimelix.lockorg

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.AbstractLockSettingsBinding
import app.binding.TitleBarBinding
import app.lock.BrimeLixSetActionListener
import app.lock.BrimeLixSetClickListener
import app.lock.BrimeLixSetVolumeCallback
import app.lock.ActivityResultHandler
import app.lock.NameVersionResultHandler
import app.base.ReconnectAction
import app.lock.UnbindLockCallback
import app.lock.VolumeUploadTask
import app.ui.sheet.OptionSheetDialog
import ble.lock.LockChannel
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp.FuctionIndex
import com.obtenor.obble_sdk.serverifyouwant.bean.UnBindBlueLockReq
import com.obtenor.obble_sdk.serverifyouwant.bean.VolumeSettingReq
import com.obtenor.brimelix.vioce.VoiceMessageConditionAct
import com.obtenor.brimelix.vioce.VoiceShowSetAct
import settings.Settings
import logging.Logger
import org.greenrobot.eventbus.EventBus

class BrimeLixSetAct : BaseActivity() {
    lateinit var lock: DoorLockProfileRsp
    lateinit var binding: AbstractLockSettingsBinding
    /**
     * All four launchers are registered in initViews. The integer given to each handler tells
     * apart handlers of the same class.
     */
    lateinit var versionLauncher: ActivityResultLauncher<Intent>
    lateinit var lockParameLauncher: ActivityResultLauncher<Intent>
    lateinit var stayDetectionLauncher: ActivityResultLauncher<Intent>
    lateinit var nameLauncher: ActivityResultLauncher<Intent>
    companion object {
        @JvmStatic
        fun BrimeLixSetAct.unbindLock() {
            // The server call and its result are handled by UnbindLockCallback. Only the lock's
            // serial id is sent.
            showToast(null, false)
            val unBindBlueLockReq = UnBindBlueLockReq()
            unBindBlueLockReq.serialId = lock.deviceSerialId
            UnbindLockCallback(unBindBlueLockReq, this).request()
        }

        // Uploads the volume to the server
        @JvmStatic
        fun BrimeLixSetAct.changeVolume(newVolume: Int) {
            // The server request is keyed by lock.id, not the serial id. newVolume is passed both
            // inside the request and to the task itself.
            val volumeSettingReq = VolumeSettingReq()
            volumeSettingReq.deviceID = lock.id
            volumeSettingReq.newVolume = newVolume
            val task = VolumeUploadTask(volumeSettingReq, this, newVolume)
            showToast(null, false)
            task.request()
        }


         fun DoorLockProfileRsp.formatStayCheck(): String {
            // A stay-check time of 0 means the feature is off. Otherwise time and distance are
            // joined with a space.
            if (deviceConfigStayCheckTime == 0) return "关闭"

            return "时间：${getDeviceConfigStayCheckTimeShow()}" + " " +
                    "距离：${getDeviceConfigStayCheckDistanceShow()}"
        }

        // Lock time, direction and torque, separated by single spaces.
        fun DoorLockProfileRsp.formatLockTimes(): String = "落锁:${getDeviceConfigLockTimeShow()}" +
                " " + "方向:${getDeviceConfigDirectionShow()}" + " " + "扭矩:${getDeviceConfigTorsionShow()}"
    }

    override fun initViews() {
        lock = intent.getSerializableExtra("lock") as DoorLockProfileRsp
        binding = DataBindingUtil.setContentView(this, R.layout.ble_lock_set_act)
        binding.nameRow.titleTv.text = "名称"
        binding.nameRow.subtitleTv.text = lock.deviceName
        binding.nameRow.root.setOnClickListener(BrimeLixSetClickListener(this, 0))
        // Advanced users get the confirm button but lose the voice, stay-check, volume and
        // lock-setting rows. Unlisted roles keep the confirm button's layout default.
        when (lock.userRole) {
            "root", "admin" -> binding.unbindBtn.setVisibility(View.VISIBLE)
            "advanced" -> {
                binding.unbindBtn.setVisibility(View.VISIBLE)
                binding.voiceMessageRow.root.setVisibility(View.GONE)
                binding.voicePackRow.root.setVisibility(View.GONE)
                binding.volumeRow.root.setVisibility(View.GONE)
                binding.stayDetectionRow.root.setVisibility(View.GONE)
                binding.lockSettingRow.root.setVisibility(View.GONE)
            }
        }

        // This row and the voice-pack row both show voiceMasterPlateId as their subtitle.
        binding.voiceMessageRow.titleTv.text = "语音留言"
        binding.voiceMessageRow.subtitleTv.text = lock.voiceMasterPlateId
        // Each voice row also hides when the lock lacks its function: 7 for voice messages, 8 for
        // voice packages. A row already hidden by role stays hidden.
        binding.voiceMessageRow.root.setOnClickListener { startActivity(Intent(this, VoiceMessageConditionAct::class.java).putExtra("lock", lock)) }
        // The click listener is attached even when the row is then hidden.
        if (!lock.hasFunction(FuctionIndex.VOICE_MESSAGE)) binding.voiceMessageRow.root.setVisibility(View.GONE)

        binding.voicePackRow.titleTv.text = "语音包"
        binding.voicePackRow.subtitleTv.text = lock.voiceMasterPlateId
        binding.voicePackRow.root.setOnClickListener { startActivity(Intent(this, VoiceShowSetAct::class.java).putExtra("lock", lock)) }
        if (!lock.hasFunction(FuctionIndex.VOICE_PACKAGE)) binding.voicePackRow.root.setVisibility(View.GONE)
        binding.stayDetectionRow.titleTv.text = "逗留检测"
        binding.stayDetectionRow.subtitleTv.text = lock.formatStayCheck()
        binding.stayDetectionRow.root.setOnClickListener(BrimeLixSetActionListener(this, 0))
        // Each optional row also hides when the lock lacks its function (stay check, lock settings,
        // volume). A row already hidden by role stays hidden.
        if (!lock.hasFunction(FuctionIndex.STAY_DETECTION))
            binding.stayDetectionRow.root.visibility = View.GONE
        binding.lockSettingRow.titleTv.text = "上锁设置"
        binding.lockSettingRow.subtitleTv.text = lock.formatLockTimes()
        binding.lockSettingRow.root.setOnClickListener(BrimeLixSetClickListener(this, 1))
        if (!lock.hasFunction(FuctionIndex.LOCK_PARAME))
            binding.lockSettingRow.root.visibility = View.GONE
        binding.modelRow.titleTv.text = "产品型号"
        binding.modelRow.subtitleTv.text = lock.deviceModel
        binding.serialRow.titleTv.text = "设备SN"
        binding.serialRow.subtitleTv.text = lock.deviceSerialId
        binding.macRow.titleTv.text = "设备的Mac"
        binding.macRow.subtitleTv.text = lock.deviceMac
        binding.firmwareRow.titleTv.text = "固件版本"
        binding.firmwareRow.subtitleTv.text = lock.deviceVersion
        binding.firmwareRow.root.setOnClickListener(BrimeLixSetActionListener(this, 1))
        binding.volumeRow.titleTv.text = "音量设置"
        // Shows the volume stored in the profile. readVolume later refreshes it from the lock.
        binding.volumeRow.subtitleTv.text = lock.getDeviceConfigVolumeShow()
        binding.volumeRow.root.setOnClickListener(BrimeLixSetClickListener(this, 2))
        if (!lock.hasFunction(FuctionIndex.VOL))
            binding.volumeRow.root.visibility = View.GONE

        binding.unbindBtn.setOnClickListener(BrimeLixSetActionListener(this, 2))

        // Registration must happen before the activity is STARTED. Two handler classes serve four
        // launchers, told apart by the index.
        lockParameLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 0)
        )
        nameLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            NameVersionResultHandler(this, 0)
        )
        stayDetectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 1)
        )
        versionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            NameVersionResultHandler(this, 1)
        )

    }

    override fun hideBanner() {
        super.hideBanner()
        // Skipped while paused, so no read or dialog starts for a screen in the background.
        if (paused) return
        // Only root and admin read the volume. Advanced users have no volume row, and other roles
        // do nothing here.
        when (lock.userRole) {
            "root", "admin" -> readVolume()
        }
    }

    // Reads the current volume from the lock and uploads it to the server
    fun readVolume() {
        val channel = LockChannel.instance
        // Exactly one branch applies. With an authenticated channel the volume is read. With a
        // channel that is not yet authenticated a retry message is shown. With no channel the user
        // is offered a reconnect, which Settings.reconnect performs through the default EventBus.
        if (channel?.authenticated == true) {
            showToast(null, false)
            // Called here with false and 0, while VolumeCallback writes with true and the chosen
            // volume. The value received back is uploaded through changeVolume.
            channel.setVolume(false, 0, object : LockChannel.VolumeCallback {
                override fun onVolumeReceived(volume: Int) {
                     // Dismisses the dialog shown before the read before the upload opens its own.
                     dismissDialog()
                    changeVolume(volume)
                }

                override fun onVolumeFailed(status: Int) {
                    dismissDialog()
                    showMessageDialogWithDefaults(LockChannel.describeError(status), "读取音量失败")
                }
            })
        }
        else if (channel != null) showMessageDialogWithDefaults("请稍后重试", "尚未准备好")

        if (channel == null) showActionDialog("要重新连接么？", "未连接到门锁") {
            Settings.reconnect(EventBus.getDefault())
        }
    }

    /**
     * The index of the chosen option is used directly as the volume: picking the third item sends
     * 2.
     */
    class VolumePicker(private val act: BrimeLixSetAct, items: Array<String>) : OptionSheetDialog(act, items) {
        override fun onValueSelected(position: Int, titleString: String) {
            act.lock.able(VolumeCallback(act, position))
        }


        class VolumeCallback(private val act: BrimeLixSetAct, private val volume: Int) : DoorLockProfileRsp.TimeCallBack {
            /**
             * Runs the same three-way channel check as readVolume, but writes the chosen volume.
             * Here the reconnect offer uses ReconnectAction.INSTANCE instead of a lambda.
             */
            override fun ok(time: Long) {
                act.dismissDialog()
                Logger.log("BrimeLixSetAct", "changeVol:" + volume + " ")
                val channel = LockChannel.instance
                if (channel?.authenticated == true) {
                    act.showToast("", false)
                    channel.setVolume(true, volume, BrimeLixSetVolumeCallback(act))
                }
                else if (channel != null) act.showMessageDialogWithDefaults("请稍后重试", "尚未准备好")

                if (channel == null) act.showActionDialog("要重新连接么？", "未连接到门锁", ReconnectAction.INSTANCE)
            }

            /**
             * Shows the progress toast while the check is in progress.
             */
            override fun onProcess() = act.showToast(null, false)

            override fun fail(msg: String) {
                act.dismissDialog()
                act.showMessageDialogWithDefaults(msg)
            }

            /**
             * Called when the check finds the current time outside the valid period. The message
             * says exactly that.
             */
            override fun not() {
                act.dismissDialog()
                act.showMessageDialogWithDefaults("不在有效时间段")
            }
        }
    }

    override fun getTitleText(): CharSequence = "门锁设置"
    override fun goBack() = finish()
    override fun getBannerView(): View = binding.headerTv
    override fun getTitleBarBinding(): TitleBarBinding = binding.topTitle
}
