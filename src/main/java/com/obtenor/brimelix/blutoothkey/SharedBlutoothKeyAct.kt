/*
 * Lets the user choose how long a shared Bluetooth key stays valid and shows the resulting expiry
 * before sharing. validHours is public and mutable, and updateHoursLabel renders it into the
 * duration label and the expiry row. updateHoursLabel reads binding, so it must run only after
 * initViews has set it. showDatePicker opens a date dialog that starts on today, cannot go
 * earlier, and hands the chosen date to DateSetListener.
 */
package com.obtenor.brimelix.blutoothkey

import android.app.DatePickerDialog
import android.view.View
import account.ActionClickListener
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.AbstractShareKeyBinding
import app.binding.TitleBarBinding
import app.brimelix.keydetail.DateSetListener
import app.brimelix.keydetail.ShareDialogClickListener
import app.util.DateFormats
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.util.Calendar

class SharedBlutoothKeyAct : BaseActivity() {

    private lateinit var binding: AbstractShareKeyBinding
    lateinit var lock: DoorLockProfileRsp

    @JvmField var wxApi: IWXAPI? = null
    /**
     * Starts at 1, so the screen first shows 1小时 and an expiry one hour from now.
     */
    var validHours =1
    @JvmField val wxAppId  ="YOUR_WECHAT_APP_ID"

    override fun initViews() {
        lock = intent.getSerializableExtra("lock") as DoorLockProfileRsp
        binding = DataBindingUtil.setContentView(this, R.layout.shared_blutooth_key_act)
        binding.tvEdtTitle.leftTv.setText("钥匙名称")
        binding.validTimeRow.titleTv.setText("有效时间")
        binding.validTimeRow.root.setOnClickListener(
            ShareDialogClickListener(
                this,
                0
            )
        )
        binding.expireRow.titleTv.setText("到期时间")
        binding.expireRow.root.setOnClickListener(
            ActionClickListener(
                2,
                this
            )
        )
        binding.shareBtn.setOnClickListener(
            ShareDialogClickListener(
                this,
                1
            )
        )
        updateHoursLabel()
    }

    fun updateHoursLabel() {
        // Above 24 the label switches to whole days by integer division: 48 gives 2天 and 36 gives
        // 1天. Exactly 24 still shows 24小时.
        binding.validTimeRow.subtitleTv.text = if (validHours > 24) "${validHours/24}天" else "${validHours}小时"
        // The expiry is the current time plus validHours in milliseconds, so 1 hour adds
        // 3,600,000.
        var expiry = DateFormats.format(
            System.currentTimeMillis() + validHours * 60 * 60 * 1000
        )
        // Round the displayed expiry to the last second of its minute
        expiry = expiry.replaceRange(expiry.length - 2, expiry.length, "59").toString()
        binding.expireRow.subtitleTv.text = expiry
    }

    override fun getTitleText(): CharSequence {
        return "分享蓝牙钥匙"
    }

    override fun goBack() {
        finish()
    }


    fun showDatePicker() {
        // Register the listener with the dialog.
        val calendar = Calendar.getInstance()
        // The same calendar seeds the dialog's initial year, month and day and is also passed to
        // DateSetListener.
        var datePickDlg = DatePickerDialog(
            this, DatePickerDialog.THEME_HOLO_LIGHT,
            DateSetListener(this, calendar, 0),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Setting minDate to the current moment stops the user from picking any past day.
        datePickDlg.datePicker.minDate = calendar.time.time
        datePickDlg.show()
    }


    override fun getTitleBarBinding(): TitleBarBinding = binding.topTitle

    fun getBinding(): AbstractShareKeyBinding = binding
    override fun getBannerView(): View? = null

}
