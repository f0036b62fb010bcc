/*
 * Lets the user set the options for a temporary password for one lock: the number of uses, how
 * many hours it stays valid, and the expiry that follows from that. initViews labels three rows
 * and connects them and the submit button to PwdOptionClick and PwdActionClick, which receive this
 * activity and an index to tell the targets apart. updateExpireTime recomputes the valid-time
 * label, the expiry text and expireTimestamp from validHours. showDatePicker opens a date picker
 * limited to today onward, and its choice goes to DateSetListener.
 */
package com.obtenor.brimelix.temppwd

import android.app.DatePickerDialog
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp
import app.binding.AbstractCreateTempPwdBinding
import app.binding.TitleBarBinding
import app.util.DateFormats
import app.temppwd.dialog.DateSetListener
import app.temppwd.dialog.PwdActionClick
import app.temppwd.dialog.PwdOptionClick
import java.util.Calendar

class CreateTempPwdAct :BaseActivity() {
    lateinit var lock:DoorLockProfileRsp
    private lateinit var binding: AbstractCreateTempPwdBinding
    override fun initViews() {
        lock=intent.getSerializableExtra("lock")as DoorLockProfileRsp
        binding=DataBindingUtil.setContentView(this,R.layout.create_temp_pwd_act)
        binding.useCountRow.titleTv.text="有效次数"
        // Property initializers run at construction, so useCount is 1 here and the row shows "1
        // 次"; a value of 5 shows 无限次 instead.
        binding.useCountRow.subtitleTv.text=if(useCount==5)"无限次" else "$useCount 次"
        binding.validTimeRow.titleTv.text="有效时间"
        binding.expireRow.titleTv.text="到期时间"
        binding.useCountRow.root.setOnClickListener(PwdOptionClick(this,0))
        binding.validTimeRow.root.setOnClickListener(PwdActionClick(this,0))
        binding.expireRow.root.setOnClickListener(PwdOptionClick(this,1))
        binding.submitButton.setOnClickListener(PwdActionClick(this,1))
        // The first call fills the valid-time and expiry rows from the default of 1 hour.
        updateExpireTime()
    }
    @JvmField var useCount=1
    /**
     * Stays null until updateExpireTime parses the displayed expiry.
     */
    @JvmField var expireTimestamp:Long?=null
    @JvmField var expireTime:String?=null
    @JvmField var validHours=1
    fun updateExpireTime(){
        // Integer division is used for days, so 48 hours shows 2天 and 24 hours still shows 24小时.
        binding.validTimeRow.subtitleTv.text=if(validHours>24) "${validHours/24}天" else "${validHours}小时"
        val time= DateFormats.format(System.currentTimeMillis()+validHours*60*60*1000)
        //到期时间的分秒固定为59:59
        val expire=time.replaceRange(time.length-5,time.length,"59:59").toString()
        binding.expireRow.subtitleTv.text=expire
        // The timestamp is parsed back from the displayed string, so it carries the 59:59 ending
        // exactly as shown.
        expireTimestamp = DateFormats.parse(expire)
    }
    override fun getTitleText()="临时密码"

    override fun goBack() {
        finish()
    }

    fun showDatePicker(){
        Calendar.getInstance().apply {
            // The same Calendar sets the initial date, goes to DateSetListener, and its current
            // time becomes the picker's minimum, so no earlier date can be chosen.
            DatePickerDialog(
                this@CreateTempPwdAct,
                DatePickerDialog.THEME_HOLO_LIGHT,
                DateSetListener(this@CreateTempPwdAct,this),
                this.get(Calendar.YEAR),
                this.get(Calendar.MONTH),
                this.get(Calendar.DAY_OF_MONTH)
            ).also { dialog ->
                dialog.datePicker.minDate=this.time.time
            }.show()
        }
    }

    override fun getBannerView(): View? {
        return null
    }
    override fun getTitleBarBinding(): TitleBarBinding {
        return binding.titleBar
    }
    fun getBinding(): AbstractCreateTempPwdBinding = binding
}
