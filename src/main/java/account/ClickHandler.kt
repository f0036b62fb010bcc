package account

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.example.cat_eyes_lock.R
import com.obtenor.brimelix.account.ForgetPwdAct
import com.obtenor.brimelix.account.ModifyNameAct
import com.obtenor.brimelix.account.ModifyPhoneAct
import com.obtenor.brimelix.account.SplashAct
import com.obtenor.brimelix.keyorg.ShowKeyAct
import com.obtenor.brimelix.lockorg.AddBrimeLixResultAct
import com.obtenor.brimelix.lockorg.AddBrimeLixStreamAct
import com.obtenor.brimelix.lockorg.ChooseLockTypeAct
import com.obtenor.brimelix.lockorg.LockNameAct
import com.obtenor.brimelix.lockorg.ScanBrimeLixAct
import com.obtenor.brimelix.lockorg.StayDetectionAct
import com.obtenor.brimelix.log.ShowLogAct
import com.obtenor.brimelix.temppwd.ShowAndShareTempPwdAct
import com.obtenor.brimelix.userorg.ChooseUserLevelAct
import com.obtenor.brimelix.userorg.ChooseWeekDayAct
import com.obtenor.brimelix.userorg.ModifyUserAct
import com.obtenor.obble_sdk.serverifyouwant.bean.EditDeviceNameReq
import com.obtenor.obble_sdk.serverifyouwant.bean.SendPhoneVerifyCodeReq
import com.obtenor.obble_sdk.serverifyouwant.bean.UserProfileEditReq
import app.base.BaseActivity
import app.lock.EditLockNameTask
import app.lock.StayCheckTimeSelector
import app.ui.info.InfoDialog
import app.ui.sheet.ConfirmDialog
import app.ui.sheet.DoorLockDialog
import app.ui.sheet.ExitDialog
import app.ui.sheet.OptionSheetDialog
import prefs.PrefsHelper
import dialog.LevelDialog

/**
 * Routes every click by kind. The target must be the type that kind's branch casts it to, or the
 * click throws ClassCastException.
 */
class ClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // kind selects the screen or dialog this listener was created for
        when(kind){
            0->{
                val this_ = target as ForgetPwdAct
                val phone = this_.binding.phoneEdt.text.toString()
                // 验证手机号
                if (!BaseActivity.isValidPhone(phone)) {
                    this_.binding.phoneEdt.requestFocus()
                    this_.showMessageDialogWithDefaults("请输入正确手机号")
                    return
                }
                val req = SendPhoneVerifyCodeReq().apply {
                    this.phone = phone
                    this.purpose=2
                }

                val callback = SendVerifyCodeCallback2(req,this_)
                this_.showToast(null, false)
                callback.request()
            }
            1->{
                val this_ = target as ModifyNameAct
                val newName = this_.binding.tvTitle.rightEdt.text.toString()
                // Only an empty string is rejected; a name of spaces alone is still sent.
                if (newName.isEmpty()) {
                    this_.showMessageDialogWithDefaults("请输入名称")
                    return
                }
                val req = UserProfileEditReq().apply {
                    nickName = newName
                }
                val callback = ModifyNameCallback(req, this_,newName)
                this_.showToast(null, false)
                callback.request()
            }
            2->{
                val this_ = target as ModifyPhoneAct
                // The code is sent to the new number field, not the current one.
                this_.sendVerifyCode(this_.binding.newPhoneEdt, this_.binding.newGetAuthCodeBtn)
            }
            3->{
                val this_ = target as BaseActivity
                this_.loadData()
            }
            4->{
                val this_ = target as ShowKeyAct
                // Tapping the signed-in user's own key does nothing; only other users' keys open
                // the editor.
                if (this_.user.userId != this_.userInfo.id) {
                    this_.modifyUserLauncher.launch(
                        Intent(this_, ModifyUserAct::class.java).putExtra("lock", this_.lock)
                            .putExtra("user", this_.user)
                            .putExtra("parent", this_.parentUser)
                    )
                }
            }
            5->{
                val this_ = target as AddBrimeLixResultAct
                this_.finish()
            }
            6->            run {
                val this_ = target as AddBrimeLixStreamAct
                this_.nextStep()
            }
            7->            run {
                val this_ = target as ChooseLockTypeAct
                val bluetoothManager =
                    this_.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                // Bluetooth is checked before location, so with both off only the Bluetooth prompt
                // shows. The scan opens only when both are on.
                when {
                    bluetoothManager.adapter.isEnabled.not() ->
                        this_.showMessageDialogWithDefaults("我需要使用蓝牙才能找到蓝牙设备哦", "请开启蓝牙")

                    (this_.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                        LocationManager.GPS_PROVIDER
                    ).not() ->
                        this_.showMessageDialogWithDefaults("我需要定位才能找到蓝牙设备哦", "请开启定位")

                    else -> {
                        this_.startActivity(Intent(this_, ScanBrimeLixAct::class.java))
                        // Finishing here keeps this screen out of the back stack behind the scan.
                        this_.finish()
                    }
                }
            }
            8->{
                val this_ = target as LockNameAct
                val newName = this_.binding.tvEdtTitle.rightEdt.text.toString()
                // Only an empty string is rejected; a name of spaces alone is still sent.
                if (newName.isEmpty()) {
                    this_.showMessageDialogWithDefaults("请输入名称")
                    return
                }
                val req = EditDeviceNameReq().apply {
                    deviceID = this_.lock.id
                    deviceName = newName
                }
                val callback = EditLockNameTask(req, this_,newName)
                this_.showToast(null, false)
                callback.request()
            }
            9->{
                val this_ = target as StayDetectionAct
                val dialog: Dialog =
                    StayCheckTimeSelector(this_, arrayOf("5", "10", "15", "20", "25", "30", "60"))
                val window: Window? = dialog.window
                // show() sits inside this block, so a dialog with no window is never shown.
                window?.apply {
                    setGravity(Gravity.BOTTOM)
                    setWindowAnimations(R.style.dialogStyle)
                    decorView.setPadding(0, 0, 0, 0)
                    val layoutParams: WindowManager.LayoutParams = attributes
                    // Full width with content height, docked at the bottom by the gravity above.
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    attributes = layoutParams
                    dialog.show()
                }
            }
            10   ->{
                val this_ = target as ShowLogAct
                this_.lock.able(ShowLogAct.TimeCallback(this_))
            }
            11   ->{
                val this_ = target as ShowAndShareTempPwdAct
                val cmb =
                    this_.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the password text currently on screen, not a stored value.
                cmb.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        this_.binding.showPwdTv.text.toString()
                    )
                )
                this_.showMessageDialogWithDefaults("已复制到系统剪贴板")
            }
            12   ->{
                val this_ = target as ChooseUserLevelAct
                // Returns the fixed "advanced" level to the caller.
                this_.setResult(Activity.RESULT_OK, Intent().putExtra("level", "advanced"))
                this_.finish()
            }
            13   ->{
                val this_ = target as ChooseWeekDayAct
                val buffer = StringBuffer()
                // Checked days are appended in Monday-to-Sunday order whatever order they were
                // ticked in.
                ChooseWeekDayAct.appendIfChecked(this_.binding.monRow, "Mon", buffer)
                ChooseWeekDayAct.appendIfChecked(this_.binding.tueRow, "Tue", buffer)
                ChooseWeekDayAct.appendIfChecked(this_.binding.wedRow, "Wed", buffer)
                ChooseWeekDayAct.appendIfChecked(this_.binding.thuRow, "Thu", buffer)
                ChooseWeekDayAct.appendIfChecked(this_.binding.friRow, "Fri", buffer)
                ChooseWeekDayAct.appendIfChecked(this_.binding.satRow, "Sat", buffer)
                ChooseWeekDayAct.appendIfChecked(this_.binding.sunRow, "Sun", buffer)
                this_.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(
                        "weekDay",
                        buffer.toString()
                    )
                )
                this_.finish()
            }
            14   ->{
                val this_ = target as LevelDialog
                // Dismisses before reporting the choice, so the callback runs with the dialog
                // already closed.
                this_.dismiss()
                this_.onLevelSelected("advanced")
            }
            15   ->{
                val this_ = target as InfoDialog
                this_.dismiss()
            }
            16   ->{
                val this_ = target as ConfirmDialog
                this_.dismiss()
            }
            17   ->{
                val this_ = target as OptionSheetDialog
                this_.dismiss()
            }
            18   ->{
                // Dismisses first, then runs the confirm action.
                val this_ = target as DoorLockDialog
                this_.dismiss()
                this_.onConfirm()
            }
            else -> {
                // Every kind not matched above lands here. The target must be an ExitDialog that
                // is also a SplashAct.SplashExitListener, or the second cast throws.
                val this_ = target as ExitDialog
                val activity = (this_ as SplashAct.SplashExitListener).splashAct
                // The flag is stored before navigating, so it is already set when the next screen
                // starts.
                PrefsHelper.putBoolean(activity, "isRead", true)
                activity.navigateNext()
                this_.dismiss()
            }
        }
    }
}
