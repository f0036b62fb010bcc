/*
 * Records a microphone clip, turns it into a playable WAV file and sends it to the lock as a voice
 * message. toggleRecording starts an AudioRecord at 44100 Hz, mono, 16-bit, and passes the
 * recorder and the raw file path to a background thread. It also starts a one-second Timer. The
 * next call goes to finishRecording, which stops that thread and the AudioRecord and copies the
 * raw file behind a WAV header. ConditionCallback then takes the recorder's data and sends a
 * header packet of type, user field, length and checksum. The timer, player, recorder and worker
 * fields are shared by these steps and by onStop, which releases them.
 */
package com.obtenor.brimelix.vioce

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp

import util.ByteStringUtil

import app.base.BaseActivity

import app.binding.RecordingBaseBinding
import app.binding.TitleBarBinding

import app.lock.CheckedChangeListener

import app.voice.ui.ElapsedTimerTask
import app.voice.ui.PlayToggleClickListener
import app.base.ReconnectAction
import app.voice.ui.UserListClickListener
import app.voice.ui.VoiceMessagePrepareCallback

import ble.lock.LockChannel

import audio.AudioRecorder

import account.UiUpdateTask

import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer

class VoiceMessageConditionAct : BaseActivity() {
    private lateinit var binding: RecordingBaseBinding
    override fun getTitleText(): CharSequence {
        return "语音留言"
    }

    /**
     * Set by toggleRecording and cleared by finishRecording, resetPlayer and onStop, each of which
     * cancels it first.
     */
    @JvmField
    var timer: Timer? = null
    override fun goBack() {
        finish()
    }

    fun getContentBinding(): RecordingBaseBinding {
        return binding
    }

    override fun getBannerView(): TextView {
        return binding.connectTipsTv
    }

    override fun getTitleBarBinding(): TitleBarBinding {
        return binding.topTitle
    }

    /**
     * Read from the intent extra "lock"; if that extra is missing, the non-null cast in initViews
     * throws.
     */
    @JvmField
    var lockProfile: DoorLockProfileRsp? = null
    override fun initViews() {
        // The layout must be set here before any other method reads binding.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.voice_message_condition_act
        )
        lockProfile = intent.getSerializableExtra("lock") as DoorLockProfileRsp

        binding.tvSwitchTitleSecond.rightSwitch.visibility = View.INVISIBLE
        binding.tvSwitchTitle.leftTv.text = "按门铃"
        binding.tvSwitchTitleSecond.leftTv.text = "语音留言"
        // The second row's switch is hidden, so ConditionCallback reads only this first switch
        // when it picks the message type.
        binding.tvSwitchTitle.rightSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 2))

        binding.tvTvTitle.titleTv.text = "开门解锁"
        binding.tvTvTitle.root.setOnClickListener(UserListClickListener(this, 0))
        binding.playPauseBtn.setOnClickListener(PlayToggleClickListener(this, 0))
        binding.recordingBtnCl.setOnClickListener(UserListClickListener(this, 1))
        binding.ensureBtn.setOnClickListener(PlayToggleClickListener(this, 1))
    }

    /**录音状态*/
    var recording = false

    @JvmField
    var player: MediaPlayer? = null
    /**
     * Raw PCM output path; it is set on the first recording and then reused.
     */
    var recordFilePath: String? = null
    @JvmField
    var playFilePath: String? = null

    val maxTicks = 10
    @JvmField
    var pendingTicks = 0
    /**
     * Reset to 0 each time a recording starts.
     */
    @JvmField
    var elapsedSeconds = 0
    /**
     * Filled from the recorder's data in ConditionCallback.ok just before sending.
     */
    var audioData: ByteArray? = null
    @JvmField
    var selectedUser: String? = null

    /**已准备好*/
    @JvmField
    var ready = false
    /**
     * Recorder of the latest recording; finishRecording reads it with !!, so it must have been set
     * by toggleRecording.
     */
    var recorder: AudioRecorder? = null
    /**
     * Joined in finishRecording so that the raw file is complete before it is read.
     */
    var worker: Thread? = null
    val permissionRequestCode = 200
    val permissions = arrayOf(
        Manifest.permission.RECORD_AUDIO
    )

    /**切换录音状态*/
    fun toggleRecording() {
        // Without the microphone permission, the call only asks for it and leaves recording as it
        // was; onRequestPermissionsResult calls toggleRecording again once it is granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode)
            return
        }
        recording = !recording


        if (recording) {
            binding.ensureBtn.visibility = View.INVISIBLE
            binding.showVoiceImg.visibility = View.VISIBLE
            // Both names are fixed inside cacheDir, so each new recording overwrites the previous
            // raw and WAV files.
            if (recordFilePath == null) {
                recordFilePath = cacheDir?.absolutePath + "/" + "trans"
            }
            if (playFilePath == null) {
                playFilePath = cacheDir?.absolutePath + "/" + "play.wav"
            }
            //开始录音
            val newRecorder = AudioRecorder()
            // The platform minimum buffer size for these settings is used both for the AudioRecord
            // and for the recorder's read buffer.
            newRecorder.bufferSize = AudioRecord.getMinBufferSize(
                44100,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT
            )
            val record = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                44100,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                newRecorder.bufferSize
            )
            recorder = newRecorder
            newRecorder.buffer = ByteArray(newRecorder.bufferSize)
            newRecorder.record = record
            // The path is copied into a local value before it is handed to the thread.
            val tmpFilePath = recordFilePath
            record.startRecording()
            // isRecording is set only after startRecording, and before the worker starts, so the
            // thread sees a running AudioRecord.
            newRecorder.isRecording = true
            worker = Thread(UiUpdateTask(7, newRecorder, tmpFilePath)).also { it.start() }
            binding.recordingBtnStatusTv.text = "停止录制"
            binding.playPauseBtn.visibility = View.INVISIBLE
            elapsedSeconds = 0
            timer = Timer()
            // The first tick runs at once, then every 1000 ms until the timer is cancelled.
            timer!!.schedule(ElapsedTimerTask(this@VoiceMessageConditionAct), 0, 1000)
        } else {
            //结束录音
            finishRecording()
        }
    }

    fun finishRecording() {
        binding.ensureBtn.visibility = View.VISIBLE
        binding.showVoiceImg.visibility = View.GONE
        if (timer != null) timer!!.cancel()
        timer = null
        binding.recordingBtnStatusTv.text = "重新录制"
        binding.recordStatusTv.text = "已录制"
        binding.playPauseBtn.visibility = View.VISIBLE
        //结束录音
        val activeRecorder = recorder!!
        // Clearing the flag before join lets the worker's loop end; join then waits for it.
        activeRecorder.isRecording = false
        // The reading thread writes the raw file when it ends; it must be there before the WAV is made.
        worker?.join()
        // The AudioRecord is stopped and released only after the worker has finished with it.
        // Setting record to null makes onStop skip it.
        val record = activeRecorder.record
        record?.stop()
        record?.release()
        activeRecorder.record = null
        val tmpFilePath = recordFilePath
        val outFilePath = playFilePath
        val channels = 1
        // 16 bits × 44100 samples × 1 channel / 8 = 88200 bytes per second.
        val byteRate: Long = (16 * 44100 * channels / 8).toLong()
        //加上头
        val data = ByteArray(
            AudioRecord.getMinBufferSize(
                44100,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT
            )
        )
        try {
            val `in` = FileInputStream(tmpFilePath)
            val out = FileOutputStream(outFilePath)
            val totalAudioLen = `in`.channel.size()
            // The RIFF size field counts the 36 header bytes after it plus the data. For example,
            // one second of audio (88200 bytes) gives 88236.
            val totalDataLen = totalAudioLen + 36

            AudioRecorder.writeWavHeader(
                out,
                totalAudioLen,
                totalDataLen,
                44100L,
                channels,
                byteRate
            )

            var len: Int
            // read returns -1 at end of file; each chunk is written with its real length, so a
            // short last read adds no extra bytes.
            while (`in`.read(data).also { len = it } != -1) {
                out.write(data, 0, len)
            }
            `in`.close()
            out.close()
        } catch (e: IOException) {
            // An IOException is only printed, and the method returns normally with the WAV file
            // possibly incomplete.
            e.printStackTrace()
        }
    }

    /**
     * Returns the playback controls to their idle text and releases the player and the timer.
     */
    fun resetPlayer() {
        binding.recordStatusTv.text = ""
        binding.playPauseBtn.text = "播放"
        binding.recordingBtnCl.visibility = View.VISIBLE
        if (player != null) {
            player!!.release()
        }
        player = null
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null
    }

    /**
     * Stops a running recording without joining the worker and sets recording to false, so the
     * next toggle starts a new recording.
     */
    override fun onStop() {
        super.onStop()
        if (timer != null) timer!!.cancel()
        timer = null
        player?.release()
        player = null
        if (recorder != null) {
            val activeRecorder = recorder!!
            activeRecorder.isRecording = false
            if (activeRecorder.record != null) {
                activeRecorder.record!!.stop()
                activeRecorder.record!!.release()
                activeRecorder.record = null
            }
        }
        recorder = null
        recording = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // An empty result array, as when the request is cancelled, counts as denied.
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (granted) {
                toggleRecording()
            } else {
                showMessageDialogWithDefaults("授予录音权限才能为您提供服务哦")
            }
        }
    }

    /**
     * Handles the lock's time-window check for sending. Every outcome except onProcess dismisses
     * the dialog first.
     */
    class ConditionCallback(private val activity: VoiceMessageConditionAct) :
        DoorLockProfileRsp.TimeCallBack {
        override fun ok(time: Long) {
            activity.dismissDialog()
            // Switch on gives messageType 1, off gives 0.
            val checked = activity.binding.tvSwitchTitle.rightSwitch.isChecked
            // messageType is 1 for the doorbell message and 0 for a per-user message. Only
            // messageType 0 needs selectedUser.
            val messageType: Int = if (checked) 1 else 0
            val msg: String
            if (messageType == 0 && activity.selectedUser == null) {
                msg = "选择用户"
            } else {
                // With no recorder or no data yet, control falls through to the "please record
                // audio" message.
                val recordData = activity.recorder?.data
                activity.audioData = recordData
                if (recordData != null) {
                    /**发送*/
                    var userField =
                        if (messageType != 0) byteArrayOf(0) else ByteStringUtil.hexToBytes(activity.selectedUser!!)

                    // With no channel instance, a reconnect dialog is shown. If the channel is not
                    // authenticated, a retry dialog is shown instead.
                    val channel = LockChannel.instance
                    if (channel != null) {
                        if (channel.authenticated) {
                            activity.showToast(null, false)
                            val reserved = byteArrayOf(0, 0, 0, 0)
                            // The audio bytes are stored on the channel together with
                            // VoiceMessagePrepareCallback. The packet sent below holds only the header
                            // fields.
                            channel.messageVoiceData = recordData
                            channel.messageVoicePrepareCallback = VoiceMessagePrepareCallback(activity)
                            // The channel's command array is changed in place at index 0 and
                            // passed as the packet prefix.
                            val prefix = channel.command
                            prefix[0] = 0
                            val type = byteArrayOf(messageType.toByte())
                            if (messageType == 0) {
                                // For messageType 0, the bytes decoded from selectedUser are
                                // replaced by this fixed four-byte value before sending. For
                                // messageType 1, the single zero byte is kept.
                                userField = byteArrayOf(-85, -85, -85, -85)
                            }
                            channel.messageVoiceLength = recordData.size
                            val lengthBytes = ByteStringUtil.toBytes(4, recordData.size.toLong())
                            // The checksum adds the bytes as unsigned values; for example, bytes
                            // 0xFF and 0x01 add to 256.
                            var sum = 0L
                            for (value in recordData) {
                                sum += (value.toInt() and 0xff).toLong()
                            }
                            val sumBytes = ByteStringUtil.toBytes(2, sum)
                            LockChannel.log("准备留言语音下发")
                            // Field order: type (1 byte), userField, 4 zero reserved bytes, length (4
                            // bytes), checksum (2 bytes).
                            channel.send(
                                channel.writeData(4.toByte(), false, prefix, type, userField, reserved, lengthBytes, sumBytes),
                                channel.sendCharacteristic,
                                channel.notifyCharacteristic,
                                2
                            )
                        } else {
                            activity.showMessageDialogWithDefaults("请稍后重试",
                                "尚未准备好")
                        }
                    }
                    if (channel == null) {
                        activity.showActionDialog(
                            "要重新连接么？", "未连接到门锁",
                            ReconnectAction.INSTANCE
                        )
                    }
                    // The method returns after any send attempt or dialog, so the message dialog
                    // below is skipped.
                    return
                }
                msg = "请录入音频"
            }
            activity.showMessageDialogWithDefaults(msg)
        }

        override fun fail(msg: String) {
            activity.dismissDialog()
            activity.showMessageDialogWithDefaults(msg)
        }

        /**
         * Called when the current time is outside the lock's valid window.
         */
        override fun not() {
            activity.dismissDialog()
            activity.showMessageDialogWithDefaults("不在有效时间段")
        }

        /**
         * Shows the progress toast while the check runs, and leaves the dialog open.
         */
        override fun onProcess() {
            activity.showToast(null, false)
        }

    }
}
