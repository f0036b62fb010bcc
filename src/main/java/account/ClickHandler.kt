/*
 * Handles clicks for many screens and dialogs through one listener, where an integer kind picks
 * the action and target holds the screen or dialog that action works on. Each branch casts target
 * to the type it expects and reads input from that target's binding. It then does one of three
 * things: checks input and starts a server request through a callback object, starts or finishes
 * an activity with a result, or dismisses a dialog and calls its follow-up. Nothing checks that
 * kind and target match when the listener is built, so a mismatch only shows up as a
 * ClassCastException on click.
 */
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
 * The kind and target pair is fixed for the listener's lifetime, and the listener keeps no other
 * state between clicks.
 */
class ClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // kind selects the screen or dialog this listener was created for
        when(kind){
            0->{
                val forgetPwdAct = target as ForgetPwdAct
                val phone = forgetPwdAct.binding.phoneEdt.text.toString()
                // 验证手机号
                if (!BaseActivity.isValidPhone(phone)) {
                    // An invalid number moves focus back to the phone field and returns before any
                    // request object is built.
                    forgetPwdAct.binding.phoneEdt.requestFocus()
                    forgetPwdAct.showMessageDialogWithDefaults("请输入正确手机号")
                    return
                }
                val req = SendPhoneVerifyCodeReq().apply {
                    this.phone = phone
                    // purpose is sent as the fixed value 2, and this branch never changes it.
                    this.purpose=2
                }

                // The callback receives the request and the activity, and the activity's showToast
                // call is made before request() starts the call.
                val callback = ForgetPwdVerifyCodeCallback(req,forgetPwdAct)
                forgetPwdAct.showToast(null, false)
                callback.request()
            }
            1->{
                val modifyNameAct = target as ModifyNameAct
                val newName = modifyNameAct.binding.tvTitle.rightEdt.text.toString()
                // Only a zero-length name is rejected, so a name made only of spaces goes on to
                // the server.
                if (newName.isEmpty()) {
                    modifyNameAct.showMessageDialogWithDefaults("请输入名称")
                    return
                }
                val req = UserProfileEditReq().apply {
                    nickName = newName
                }
                val callback = ModifyNameCallback(req, modifyNameAct,newName)
                modifyNameAct.showToast(null, false)
                callback.request()
            }
            2->{
                val modifyPhoneAct = target as ModifyPhoneAct
                // Sends the new-phone field and its code button to the activity's own
                // sendVerifyCode, so all checks for this branch happen there.
                modifyPhoneAct.sendVerifyCode(modifyPhoneAct.binding.newPhoneEdt, modifyPhoneAct.binding.newGetAuthCodeBtn)
            }
            3->{
                // Any BaseActivity works here, which lets one kind serve the back button on many
                // screens.
                val activity = target as BaseActivity
                activity.goBack()
            }
            4->{
                val showKeyAct = target as ShowKeyAct
                // The edit screen opens only when the shown user's userId differs from
                // userInfo.id, so clicking on one's own entry does nothing.
                if (showKeyAct.user.userId != showKeyAct.userInfo.id) {
                    // The result comes back through the activity's modifyUserLauncher, with the
                    // lock, the user and the parent user passed as extras.
                    showKeyAct.modifyUserLauncher.launch(
                        Intent(showKeyAct, ModifyUserAct::class.java).putExtra("lock", showKeyAct.lock)
                            .putExtra("user", showKeyAct.user)
                            .putExtra("parent", showKeyAct.parentUser)
                    )
                }
            }
            5->{
                val addBrimeLixResultAct = target as AddBrimeLixResultAct
                addBrimeLixResultAct.finish()
            }
            6->            run {
                val addBrimeLixStreamAct = target as AddBrimeLixStreamAct
                addBrimeLixStreamAct.nextStep()
            }
            7->            run {
                val chooseLockTypeAct = target as ChooseLockTypeAct
                val bluetoothManager =
                    chooseLockTypeAct.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                // Bluetooth is checked before GPS, so only one prompt appears even when both are
                // off.
                when {
                    bluetoothManager.adapter.isEnabled.not() ->
                        chooseLockTypeAct.showMessageDialogWithDefaults("我需要使用蓝牙才能找到蓝牙设备哦", "请开启蓝牙")

                    (chooseLockTypeAct.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                        LocationManager.GPS_PROVIDER
                    ).not() ->
                        chooseLockTypeAct.showMessageDialogWithDefaults("我需要定位才能找到蓝牙设备哦", "请开启定位")

                    else -> {
                        // Scanning starts only when both services are on, and this screen is
                        // finished so back navigation skips it.
                        chooseLockTypeAct.startActivity(Intent(chooseLockTypeAct, ScanBrimeLixAct::class.java))
                        chooseLockTypeAct.finish()
                    }
                }
            }
            8->{
                val lockNameAct = target as LockNameAct
                val newName = lockNameAct.binding.tvEdtTitle.rightEdt.text.toString()
                if (newName.isEmpty()) {
                    lockNameAct.showMessageDialogWithDefaults("请输入名称")
                    return
                }
                val req = EditDeviceNameReq().apply {
                    // The request pairs the lock's id with the typed name, and EditLockNameTask
                    // also gets the name so it can use it when the call returns.
                    deviceID = lockNameAct.lock.id
                    deviceName = newName
                }
                val callback = EditLockNameTask(req, lockNameAct,newName)
                lockNameAct.showToast(null, false)
                callback.request()
            }
            9->{
                val stayDetectionAct = target as StayDetectionAct
                val dialog: Dialog =
                    StayCheckTimeSelector(stayDetectionAct, arrayOf("5", "10", "15", "20", "25", "30", "60"))
                val window: Window? = dialog.window
                // show() sits inside this null-safe block, so the dialog appears only when it has
                // a window.
                window?.apply {
                    setGravity(Gravity.BOTTOM)
                    setWindowAnimations(R.style.dialogStyle)
                    decorView.setPadding(0, 0, 0, 0)
                    // The attributes are read, widened to full screen width with content height,
                    // and assigned back so the window applies the change.
                    val layoutParams: WindowManager.LayoutParams = attributes
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    attributes = layoutParams
                    dialog.show()
                }
            }
            10   ->{
                val showLogAct = target as ShowLogAct
                // The activity is wrapped in a ShowLogAct.TimeCallback and handed to the lock's
                // able method, which handles what follows.
                showLogAct.lock.able(ShowLogAct.TimeCallback(showLogAct))
            }
            11   ->{
                val tempPwdAct = target as ShowAndShareTempPwdAct
                val clipboard =
                    tempPwdAct.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the text shown in showPwdTv as plain text labelled "Label", replacing
                // whatever was on the clipboard.
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        tempPwdAct.binding.showPwdTv.text.toString()
                    )
                )
                tempPwdAct.showMessageDialogWithDefaults("已复制到系统剪贴板")
            }
            12   ->{
                val chooseUserLevelAct = target as ChooseUserLevelAct
                // This button always returns the fixed level "advanced" to the caller.
                chooseUserLevelAct.setResult(Activity.RESULT_OK, Intent().putExtra("level", "advanced"))
                chooseUserLevelAct.finish()
            }
            13   ->{
                val chooseWeekDayAct = target as ChooseWeekDayAct
                // Each row is checked in Monday to Sunday order and shares one buffer, so the
                // returned string follows that order.
                val buffer = StringBuffer()
                ChooseWeekDayAct.appendIfChecked(chooseWeekDayAct.binding.monRow, "Mon", buffer)
                ChooseWeekDayAct.appendIfChecked(chooseWeekDayAct.binding.tueRow, "Tue", buffer)
                ChooseWeekDayAct.appendIfChecked(chooseWeekDayAct.binding.wedRow, "Wed", buffer)
                ChooseWeekDayAct.appendIfChecked(chooseWeekDayAct.binding.thuRow, "Thu", buffer)
                ChooseWeekDayAct.appendIfChecked(chooseWeekDayAct.binding.friRow, "Fri", buffer)
                ChooseWeekDayAct.appendIfChecked(chooseWeekDayAct.binding.satRow, "Sat", buffer)
                ChooseWeekDayAct.appendIfChecked(chooseWeekDayAct.binding.sunRow, "Sun", buffer)
                // The built string goes back to the caller under the "weekDay" extra.
                chooseWeekDayAct.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(
                        "weekDay",
                        buffer.toString()
                    )
                )
                chooseWeekDayAct.finish()
            }
            14   ->{
                val levelDialog = target as LevelDialog
                // The dialog is dismissed before onLevelSelected runs, and it always passes
                // "advanced".
                levelDialog.dismiss()
                levelDialog.onLevelSelected("advanced")
            }
            15   ->{
                val infoDialog = target as InfoDialog
                infoDialog.dismiss()
            }
            16   ->{
                val confirmDialog = target as ConfirmDialog
                confirmDialog.dismiss()
            }
            17   ->{
                val optionSheetDialog = target as OptionSheetDialog
                optionSheetDialog.dismiss()
            }
            18   ->{
                // Dismisses first, then runs onConfirm, so the confirm action runs after the
                // dialog has closed.
                val doorLockDialog = target as DoorLockDialog
                doorLockDialog.dismiss()
                doorLockDialog.onConfirm()
            }
            else -> {
                // Every kind not matched above lands here. The target must be an ExitDialog that
                // is also a SplashAct.PrivacyNoticeDialog, or the second cast throws.
                val exitDialog = target as ExitDialog
                // The splash activity is reached through the privacy notice dialog's splashAct
                // field.
                val activity = (exitDialog as SplashAct.PrivacyNoticeDialog).splashAct
                // The "isRead" flag is saved as true before navigateNext runs, so the stored value
                // is already set when the next screen starts.
                PrefsHelper.putBoolean(activity, "isRead", true)
                activity.navigateNext()
                // The dialog is dismissed only after navigation has been requested.
                exitDialog.dismiss()
            }
        }
    }
}
