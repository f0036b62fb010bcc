/*
 * Routes an activity result to one of three screen updates chosen by kind. The two settings
 * branches copy returned extras into the lock's config fields, then refresh the matching row
 * subtitle. The main-screen branch either tears down the lock channel and closes the screen on
 * RESULT_OK, or refreshes the avatar and nickname from a returned UserInfo.
 */
package app.lock

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.base.BaseActivity
import app.image.ImageLoader
import ble.lock.LockChannel
import com.obtenor.brimelix.account.LoginAct
import com.obtenor.brimelix.lockorg.BrimeLixMainAct
import com.obtenor.brimelix.lockorg.BrimeLixSetAct
import com.obtenor.obble_sdk.serverifyouwant.bean.UserInfo

/**
 * kind picks the branch, and target must match it: 0 and 1 expect BrimeLixSetAct, any other value
 * expects BrimeLixMainAct.
 */
class ActivityResultHandler(val target: BaseActivity, val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                val act = target as BrimeLixSetAct

                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing "time" or "torsion" extra is stored as 0, and a missing
                    // "direction" is stored as null.
                    act.lock.deviceConfigLockTime = result.data!!.getIntExtra("time", 0)
                    act.lock.deviceConfigDirection = result.data!!.getStringExtra("direction")
                    act.lock.deviceConfigTorsion = result.data!!.getIntExtra("torsion", 0)
                    // The subtitle is set only after every field is written, so it is formatted
                    // from the new values.
                    act.binding.lockSettingRow
                        .subtitleTv
                        .setText(with(BrimeLixSetAct) { act.lock.formatLockTimes() })
                }

            }

            1 -> {
                val act = target as BrimeLixSetAct

                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing "time" or "distance" extra is stored as 0.
                    act.lock.deviceConfigStayCheckTime = result.data!!.getIntExtra("time", 0)
                    act.lock.deviceConfigStayCheckDistance =
                        result.data!!.getIntExtra("distance", 0)
                    act.binding.stayDetectionRow
                        .subtitleTv
                        .setText(with(BrimeLixSetAct) { act.lock.formatStayCheck() })
                }

            }

            else -> {
                val act = target as BrimeLixMainAct
                if (result.resultCode == Activity.RESULT_OK) {
                    //退出登录回调
                    val channel = LockChannel.instance
                    // The callback is cleared before disconnecting; when no channel instance
                    // exists, both steps are skipped.
                    channel?.channelCallback = null
                    channel?.disconnect()
                    act.stopScan(false)
                    act.finish()

                    // Calling startActivity after finish still works, because finish only
                    // schedules the screen's teardown.
                    if (act.fromAutoLaunch) act.startActivity(Intent(act, LoginAct::class.java))
                } else {
                    // Any result other than RESULT_OK is read as a profile update; one with no
                    // "userInfo" extra changes nothing.
                    act.userInfo = result.data?.getSerializableExtra("userInfo") as UserInfo? ?: return
                    // A null avatar leaves the current icon as it is, while the nickname below is
                    // always overwritten.
                    if (act.userInfo.avatar != null) {
                        ImageLoader.get()
                            .load(act.userInfo.avatar)
                            .into(act.getBinding().userIconInsideImg)
                    }
                    act.getBinding().userNameTv.text = act.userInfo.nickName
                }
            }
        }
    }
}
