/*
 * Shows a form for adding or editing a lock user under a parent user, built from the lock profile,
 * the parent and an optional existing user passed as intent extras. initViews fills the rows from
 * the user and copies its role and validity fields into the original* fields, and row clicks are
 * handed to listener classes that receive this activity and an index. The dialogs and pickers here
 * update periodType, userRole and the row texts. SubmitCallback.ok checks the form and builds an
 * AddOrUpdateBluetoothUserReq, then sends it to the server through submitUser, or first sends the
 * change over LockChannel when role or validity changed for a user that already has a user code.
 */
package com.obtenor.brimelix.userorg

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.AddUserBindingBase
import app.binding.TitleBarBinding
import app.util.DateFormats
import util.ByteStringUtil
import app.user.ui.AddUserClickListener
import app.user.ui.AddUserDateSetListener
import app.user.ui.AddUserLockClickListener
import app.user.ui.AddUserResultCallback
import app.user.ui.AddUserDailyTimeListener
import ble.lock.LockChannel
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.AddOrUpdateBluetoothUserReq
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp
import com.obtenor.obble_sdk.serverifyouwant.featuer.userorg.AddOrUpdateBluetoothUser
import dialog.AgingTypeDialog
import dialog.LevelDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Open, so subclasses can override showUserRoleDialog and closeAfterSave; every other step of the
 * flow is fixed here.
 */
open class AddUserAct : BaseActivity() {
    /**
     * Must be set before anything reads it: the default period type, the role rules and the range
     * checks all depend on it.
     */
    lateinit var parentUser: DoorBluetoothUser // 父级用户
    lateinit var lockProfile: DoorLockProfileRsp
    /**
     * Either the user from the "user" extra (edit) or a fresh default (add); SubmitCallback.ok
     * writes the checked values back into it before the lock update reads them.
     */
    lateinit var user: DoorBluetoothUser
    /**
     * Assigned only in SubmitCallback.ok from the nickname row, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nickName : String
    lateinit var phone : String
    /**
     * Current role choice; showPeriodDialog and SubmitCallback.ok both apply !! to it, so it must
     * be non-null by then.
     */
    var userRole : String? = null
    // original* 为编辑前的值，用于判断是否需要同步到锁
    var originalUserRole: String ?= null
    /**
     * One of "longTerm", "range", "cycle" or "subsidiary"; it decides which rows are shown and
     * which request fields are kept or cleared.
     */
    var periodType: String? = null
    var originalPeriodType: String ?= null
    /**
     * Filled from startTimeRow only when a "range" user is submitted, then parsed with
     * DateFormats.parse.
     */
    var startTimeText : String = ""
    var originalStartTime: Long ?= null
    var endTimeText : String = ""
    var originalEndTime: Long ?= null
    /**
     * Week days are matched with contains, so the separator and order do not matter; "Fri,Mon" and
     * "MonFri" give the same result.
     */
    var cycle : String = "" // 周期，包含 Mon~Sun 的星期缩写
    var originalCycle: String ?= null
    /**
     * Read from dayStartTimeRow at submit time and parsed as HH:mm for the start-before-end check.
     */
    var weekStartTime : String = "" // 周期的起始时间，从 00:00~23:59
    var originalDayStartTime: String ?= null
    var weekEndTime : String = "" // 周期的截止时间，从 00:00~23:59
    var originalDayEndTime: String ?= null
    lateinit var binding: AddUserBindingBase
    /**
     * Throws UninitializedPropertyAccessException if called before initViews has set binding.
     */
    fun requireBinding(): AddUserBindingBase = binding
    override fun getBannerView(): View {
        return binding.tipsText
    }
    override fun getTitleBarBinding(): TitleBarBinding {
        return binding.titleBar
    }



    /**
     * The content view must be set first, because every later line writes into binding.
     */
    override fun initViews() {
        binding =
            DataBindingUtil.setContentView<AddUserBindingBase>(this, R.layout.add_user_act)
        // Both "lock" and "parent" extras are required: a missing extra is null, and the cast to a
        // non-null type throws.
        lockProfile = intent.getSerializableExtra("lock") as DoorLockProfileRsp
        parentUser = intent.getSerializableExtra("parent") as DoorBluetoothUser
        user = if (intent.hasExtra("user")) {
            intent.getSerializableExtra("user") as DoorBluetoothUser
        } else {
            val user = DoorBluetoothUser()
            user.nickName = ""
            // A new user never starts as "cycle": e.g. a parent with "cycle" or "range" gives
            // "range", and only a "longTerm" parent gives "longTerm".
            user.periodType = if (parentUser.periodType != "longTerm") "range" else  "longTerm"
            user.userRole = "common"
            // Start and end are both set to now, so a new range user fails the end-after-start
            // check until at least one date is changed.
            user.startTime = System.currentTimeMillis()
            user.endTime = System.currentTimeMillis()
            user.dayStartTime = ""
            user.dayEndTime = ""
            user.cycle = ""
            user
        }
        // Snapshot taken before any edit; SubmitCallback.ok compares against these to decide
        // whether the lock must be updated too.
        originalUserRole = user.userRole
        originalPeriodType = user.periodType
        originalStartTime = user.startTime
        originalEndTime = user.endTime
        originalCycle = user.cycle
        originalDayStartTime = user.dayStartTime
        originalDayEndTime = user.dayEndTime

        binding.nicknameRow.rightEdt.setText(user.nickName)
        binding.phoneRow.rightEdt.setText(user.phone)

        periodType = user.periodType

        // periodType must be set just above, or every row keeps its layout visibility.
        updateDateVisibility()

        binding.agingRow.subtitleTv.text = DoorBluetoothUser.showAgingType(periodType)
        userRole = user.userRole
        // A null cycle leaves the field at "", which keeps the contains checks in appendWeekday
        // safe.
        if (user.cycle != null) {
            cycle = user.cycle
        }
        binding.roleRow.subtitleTv.text = DoorBluetoothUser.showLevel(userRole)
        binding.startTimeRow.subtitleTv.text = DateFormats.format(user.startTime)
        binding.endTimeRow.subtitleTv.text = DateFormats.format(user.endTime)
        binding.dayStartTimeRow.subtitleTv.text = user.dayStartTime
        binding.dayEndTimeRow.subtitleTv.text = user.dayEndTime
        binding.cycleRow.titleTv.text = "周期"
        // Must run after cycle is copied above, because cycleText reads that field.
        binding.cycleRow.subtitleTv.text = cycleText

        // 静态文案
        binding.nicknameRow.leftTv.text = "昵称"
        binding.nicknameRow.rightEdt.hint = "输入昵称"

        binding.phoneRow.leftTv.text = "绑定手机号码"
        binding.phoneRow.rightEdt.hint = "如有请输入手机号"
        binding.phoneRow.rightEdt.inputType = InputType.TYPE_CLASS_NUMBER

        binding.roleRow.titleTv.text = "用户角色"
        // The index picks the action inside the listener; the same index values are reused across
        // the two listener classes.
        binding.roleRow.root.setOnClickListener(AddUserClickListener(this,0))

        binding.agingRow.root.setOnClickListener(AddUserLockClickListener(this,0))
        binding.agingRow.titleTv.text = "有效期"

        binding.startTimeRow.root.setOnClickListener(AddUserClickListener(this,1))
        binding.startTimeRow.titleTv.text = "开始时间"

        binding.endTimeRow.root.setOnClickListener(AddUserLockClickListener(this,1))
        binding.endTimeRow.titleTv.text = "结束时间"

        binding.cycleRow.root.setOnClickListener(AddUserClickListener(this,2))

        binding.dayStartTimeRow.titleTv.text = "开始时间"
        binding.dayStartTimeRow.root.setOnClickListener(AddUserLockClickListener(this,2))

        binding.dayEndTimeRow.titleTv.text = "结束时间"
        binding.dayEndTimeRow.root.setOnClickListener(AddUserClickListener(this,3))

        binding.ensureBtn.setOnClickListener(AddUserLockClickListener(this,3))
    }

    /**
     * Only the rows for the chosen type are shown: "range" shows the two date rows, "cycle" shows
     * the week-day row and the two daily time rows, and "longTerm" and "subsidiary" hide all five.
     * Any other value leaves visibility unchanged.
     */
    fun updateDateVisibility() {
        when(periodType) {
            "longTerm" ->{
                binding.startTimeRow.root.visibility = View.GONE
                binding.endTimeRow.root.visibility = View.GONE
                binding.cycleRow.root.visibility = View.GONE
                binding.dayStartTimeRow.root.visibility = View.GONE
                binding.dayEndTimeRow.root.visibility = View.GONE
            }
            "range" -> {
                binding.startTimeRow.root.visibility = View.VISIBLE
                binding.endTimeRow.root.visibility = View.VISIBLE
                binding.cycleRow.root.visibility = View.GONE
                binding.dayStartTimeRow.root.visibility = View.GONE
                binding.dayEndTimeRow.root.visibility = View.GONE
            }
            "cycle" -> {
                binding.startTimeRow.root.visibility = View.GONE
                binding.endTimeRow.root.visibility = View.GONE
                binding.cycleRow.root.visibility = View.VISIBLE
                binding.dayStartTimeRow.root.visibility = View.VISIBLE
                binding.dayEndTimeRow.root.visibility = View.VISIBLE
            }
            "subsidiary" -> {
                binding.startTimeRow.root.visibility = View.GONE
                binding.endTimeRow.root.visibility = View.GONE
                binding.cycleRow.root.visibility = View.GONE
                binding.dayStartTimeRow.root.visibility = View.GONE
                binding.dayEndTimeRow.root.visibility = View.GONE
            }
        }
    }

    fun showPeriodDialog() {
        // The dialog gets the parent and the current role, and its selection updates periodType,
        // the subtitle and the row visibility together.
        val dialog = object : AgingTypeDialog(this@AddUserAct,parentUser, userRole!!) {
            override fun onTypeSelected(type: String?) {
                periodType = type
                binding.agingRow.subtitleTv.text = DoorBluetoothUser.showAgingType(periodType)
                updateDateVisibility()
            }
        }
        // show is called inside the window block, so the dialog is shown only when it has a
        // window.
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialogStyle)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            dialog.show()
        }
    }


    open fun showUserRoleDialog() {
        // The dialog is given the lock profile's role, not the edited user's role; the choice
        // comes back through onLevelSelected.
        val dialog = RoleSelectDialog(this@AddUserAct,userRole = lockProfile.userRole)
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialogStyle)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            dialog.show()
        }
    }


    /**
     * After a role is chosen, a cycle validity is replaced by range when the parent is "root" and
     * the level is "admin" or "advanced", or whenever the parent is "admin". For example, a root
     * parent picking "common" keeps "cycle".
     */
    inner class RoleSelectDialog(context: Context, userRole: String) :
        LevelDialog(context, userRole) {
        override fun onLevelSelected(level: String) {
            this@AddUserAct.userRole = level
            binding.roleRow.subtitleTv.text = DoorBluetoothUser.showLevel(level)
            when {
                parentUser.userRole == "root" -> {
                    if (level == "admin" || level == "advanced") {
                        switchCycleToRange()
                    }
                }
                parentUser.userRole == "admin" -> {
                    switchCycleToRange()
                }
            }
        }
    }

    override fun getTitleText(): CharSequence = "添加用户"

    /**
     * Calling goBack closes the screen.
     */
    override fun goBack() {
        finish()
    }

    /**
     * Does nothing unless periodType is "cycle"; otherwise it switches to "range", refreshes the
     * rows and reopens the period dialog so the user can choose again.
     */
    fun switchCycleToRange() {
        if (periodType == "cycle") {
            periodType = "range"
            binding.agingRow.subtitleTv.text = DoorBluetoothUser.showAgingType(periodType)
            updateDateVisibility()
            showPeriodDialog()
        }
    }


    /**
     * The calendar starts at now and also becomes minDate, so past days cannot be picked; the same
     * calendar and the start/end flag go to AddUserDateSetListener.
     */
    fun showDatePicker(startTime: Boolean) {
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            this@AddUserAct,
            AlertDialog.THEME_HOLO_LIGHT,
            AddUserDateSetListener(this, calendar, startTime),
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // 允许选择的最小时间
        datePickerDialog.datePicker.minDate = calendar.time.time
        datePickerDialog.show()
    }

    /**
     * Opens at the current hour and minute in 12-hour display; the flag tells
     * AddUserDailyTimeListener which daily time is being set.
     */
    fun showTimePicker(startTime: Boolean) {
        val calendar = Calendar.getInstance()
        val timePickerDialog = TimePickerDialog(
            this@AddUserAct,
            AlertDialog.THEME_HOLO_LIGHT,
            AddUserDailyTimeListener(startTime,this),
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            false
        ) //最后一个标志:是否使用24小时显示

        timePickerDialog.show()
    }

    /**
     * Built fresh on each read in Monday-to-Sunday order whatever the order inside cycle: e.g.
     * cycle "Sun,Mon,Wed" gives "周一,周三,周日", and an empty cycle gives "".
     */
    val cycleText: String
        get() {
            val cycleStr = StringBuffer()
            appendWeekday("Mon", "周一", cycleStr)
            appendWeekday("Tue", "周二", cycleStr)
            appendWeekday("Wed", "周三", cycleStr)
            appendWeekday("Thu", "周四", cycleStr)
            appendWeekday("Fri", "周五", cycleStr)
            appendWeekday("Sat", "周六", cycleStr)
            appendWeekday("Sun", "周日", cycleStr)
            return cycleStr.toString()
        }

    /**
     * cycle 包含星期缩写 dayKey（Mon~Sun）时，把显示文字 dayLabel 追加到 cycleStr，以逗号分隔
     */
    fun appendWeekday(dayKey: String, dayLabel: String, cycleStr: StringBuffer) {
        if (cycle.contains(dayKey)) {
            // A comma is added only before the second and later labels, so there is no leading
            // comma.
            if (cycleStr.length > 0) {
                cycleStr.append(",")
            }
            cycleStr.append(dayLabel)
        }
    }


    /**
     * Handles the result of a time check: onProcess shows the progress toast, fail and not close
     * it and show a message, and ok runs the form check and the submission.
     */
    class SubmitCallback(private val activity: AddUserAct) : DoorLockProfileRsp.TimeCallBack {
        override fun onProcess() : Unit {
            this.activity.showToast(null,false)
        }
        override fun fail(msg: String) {
            activity.dismissDialog()
            activity.showMessageDialog(msg)
        }
        override fun not() {
            this.activity.dismissDialog()
            this.activity.showMessageDialog("不在有效时间段")
        }
        override fun ok(time : Long) {
            this.activity.dismissDialog()
            // Each return@run yields a message that is shown at the end; a plain return leaves ok
            // with no message, because submission or the lock update has taken over.
            val message : String = run {
                // Checked before any field is read: without the parent's user code nothing else is
                // checked or sent.
                if (TextUtils.isEmpty(this.activity.parentUser.userCode)) {
                    return@run "您没有锁内用户id，请先创建任意钥匙得到Id"
                }
                // Both fields are read only now, so text typed after initViews is what gets sent.
                this.activity.nickName = this.activity.binding.nicknameRow.rightEdt.text.toString()
                this.activity.phone = this.activity.binding.phoneRow.rightEdt.text.toString()

                val req = AddOrUpdateBluetoothUserReq()
                var changed = false
                val lockProfile = this.activity.lockProfile

                req.deviceSerialId =  lockProfile.deviceSerialId
                req.avatar = this.activity.user.avatar
                req.id = this.activity.user.id
                // Taken from the edited user, but submitUser overwrites it for every period type
                // except "longTerm".
                req.isSubsidiary = this.activity.user.isSubsidiary
                req.userCode = this.activity.user.userCode
                if (this.activity.nickName.isEmpty()) {
                    return@run "输入名称"
                }
                req.nickName = this.activity.nickName

                // 绑定手机号（可选）
                if (this.activity.phone.isNotEmpty()) {
                    req.phone = this.activity.phone
                }

                // 角色（必填）
                if (this.activity.userRole!!.isEmpty()) {
                    return@run "设置角色"
                }
                req.userRole = this.activity.userRole
                this.activity.user.userRole = req.userRole
                // changed turns true once any role or validity value differs from its original*
                // value. Nickname and phone are not compared, so editing only those goes straight
                // to the server.
                changed = changed || this.activity.user.userRole != this.activity.originalUserRole

                // periodType
                val periodType = this.activity.periodType
                if (periodType!!.isEmpty()) {
                    return@run "设置时效"
                }
                req.parentUserCode = this.activity.parentUser.userCode
                req.periodType = this.activity.periodType

                // An existing parent user code is kept, and only an empty one takes the current
                // parent's code.
                if (TextUtils.isEmpty(this.activity.user.parentUserCode)) {
                    this.activity.user.parentUserCode = this.activity.parentUser.userCode
                }

                this.activity.user.periodType = req.periodType
                changed = changed || this.activity.user.periodType != this.activity.originalPeriodType

                when (this.activity.periodType) {

                    "subsidiary" -> {
                        req.isSubsidiary = true
                    }

                    "cycle" -> {
                        // 从 dayStartTimeRow/dayEndTimeRow 取“周期起止时间”
                        this.activity.weekStartTime = this.activity.binding.dayStartTimeRow.subtitleTv.text.toString()
                        this.activity.weekEndTime = this.activity.binding.dayEndTimeRow.subtitleTv.text.toString()

                        if (this.activity.cycle.isEmpty()) {
                            return@run "选择周期"
                        }
                        req.cycle = this.activity.cycle
                        this.activity.user.cycle = req.cycle
                        changed = changed || this.activity.user.cycle != this.activity.originalCycle

                        if (this.activity.weekStartTime.isEmpty()) {
                            return@run "选择周期开始时分"
                        }
                        req.dayStartTime = this.activity.weekStartTime
                        this.activity.user.dayStartTime = req.dayStartTime
                        changed = changed || this.activity.user.dayStartTime != this.activity.originalDayStartTime

                        if (this.activity.weekEndTime.isEmpty()) {
                            return@run "选择周期结束时分"
                        }
                        // 校验：结束 > 开始（同日）
                        val formatter = SimpleDateFormat("HH:mm")
                        val startTime: Date? = formatter.parse(this.activity.weekStartTime)
                        val endTime: Date? = formatter.parse(this.activity.weekEndTime)
                        val invalid = (startTime != null && !startTime.before(endTime))
                        if (invalid) {
                            return@run "结束时间应晚于开始时间"
                        }
                        req.dayEndTime = this.activity.weekEndTime
                        this.activity.user.dayEndTime = req.dayEndTime
                        changed = changed || this.activity.user.dayEndTime != this.activity.originalDayEndTime
                    }

                    "longTerm" -> {
                    }

                    "range" -> {
                        // 从 startTimeRow/endTimeRow 取起止日期
                        this.activity.startTimeText = this.activity.binding.startTimeRow.subtitleTv.text.toString()
                        this.activity.endTimeText   = this.activity.binding.endTimeRow.subtitleTv.text.toString()

                        if (this.activity.startTimeText.isEmpty()) {
                            return@run "选择开始时间"
                        }
                        req.startTime = this.activity.startTimeText
                        this.activity.user.startTime = DateFormats.parse(req.startTime)
                        changed = changed || this.activity.user.startTime != this.activity.originalStartTime

                        if (this.activity.endTimeText.isEmpty()) {
                            return@run "选择结束时间"
                        }
                        req.endTime = this.activity.endTimeText
                        this.activity.user.endTime = DateFormats.parse(req.endTime)
                        changed = changed || this.activity.user.endTime != this.activity.originalEndTime

                        // 校验：结束须晚于开始，以及父用户的有效期约束
                        if (this.activity.user.endTime <= this.activity.user.startTime) {
                            return@run "开始时间不能晚于结束时间"
                        }
                        // 父用户也是 range 时，须在父有效期内
                        if ("range" == this.activity.parentUser.periodType) {
                            if (this.activity.user.endTime > this.activity.parentUser.endTime) {
                                return@run "结束时间不能晚于父用户结束时间" + DateFormats.format(this.activity.parentUser.endTime)
                            } else if (this.activity.user.startTime < this.activity.parentUser.startTime) {
                                return@run "开始时间不能早于父用户开始时间" + DateFormats.format(this.activity.parentUser.startTime)
                            }
                        }
                    }
                }

                // 无锁内用户id或角色、时效未改动时只提交服务器，否则先同步到锁
                if (TextUtils.isEmpty(this.activity.user.userCode) || !changed) {
                    this.activity.submitUser(req, false)
                    return
                }

                // A null instance means no lock connection, so the change cannot be sent to the
                // lock.
                val channel = LockChannel.instance
                if (channel == null) {
                    return@run "修改角色、时效请先连接锁蓝牙"
                } else if (!channel.authenticated) {
                    // The lock is connected but not yet authenticated: a retry dialog is shown and
                    // the request is not sent.
                    this.activity.showMessageDialog("请稍后重试", "尚未准备好")
                } else {
                    // The lock update uses the user fields written above, with the hex user codes
                    // converted to bytes; the request object goes to AddUserResultCallback along
                    // with the activity.
                    channel.updateUser(
                        ByteStringUtil.hexToBytes(this.activity.user.userCode),
                        ByteStringUtil.hexToBytes(this.activity.user.parentUserCode),
                        this.activity.user.isFreeze,
                        this.activity.user.periodTypeTypeCode,
                        this.activity.user.startTime,
                        this.activity.user.endTime,
                        this.activity.user.cycleForLock,
                        this.activity.user.dayStartHour,
                        this.activity.user.dayStartMin,
                        this.activity.user.dayEndHour,
                        this.activity.user.dayEndMin,
                        AddUserResultCallback(activity, req)
                    )
                }
                return
            }
            // Reached only through a return@run, so every validation message ends here.
            activity.showMessageDialog(message)
        }
    }
    /**
     * Clears request fields that do not apply to the chosen type: "cycle" drops the start and end
     * dates, and "range" drops the week days and daily times. "subsidiary" only sets the flag, and
     * "longTerm" leaves the request unchanged.
     */
    fun submitUser(req: AddOrUpdateBluetoothUserReq, userChanged: Boolean) {
        when (periodType) {
            "longTerm" -> {
                // 长期有效，无需处理
            }
            "subsidiary" -> {
                req.isSubsidiary = true
            }
            "cycle" -> {
                // 周期时效不带起止日期
                req.isSubsidiary = false
                req.startTime = null
                req.endTime = null
            }
            "range" -> {
                req.isSubsidiary = false
                req.cycle = null
                req.dayStartTime = null
                req.dayEndTime = null
            }
            else -> { /* no-op */ }
        }
        // Success closes the progress dialog and calls closeAfterSave; on failure, userChanged
        // adds a title saying the lock was updated but the server was not.
        val saveRequest = object : AddOrUpdateBluetoothUser(req) {
            override fun onSuc() {
                dismissDialog()
                closeAfterSave()
            }

            override fun handleFail(errMsg: String) {
                dismissDialog()
                if (userChanged) {
                    showMessageDialog(errMsg, "锁数据已更新，但未同步到服务器")
                } else {
                    showMessageDialog(errMsg)
                }
            }
        }
        // The progress toast is shown before the request starts, and both outcomes above dismiss
        // it.
        showToast(null,false)
        saveRequest.request()
    }

    /**
     * Open so subclasses can do more after a save; by default it only closes the screen.
     */
    open fun closeAfterSave() {
        finish()
    }

}
