/*
 * Lists a lock's users grouped by role and opens further screens from that list. On every
 * onResume, loadUsers sends a grid or list request for the lock's deviceSerialId; the nested
 * request class is itself the HttpReq, and on success it calls findCurrentUser, fills
 * binding.expandableList with a UserRoleAdapter subclass and wires its click listeners.
 * currentUser, set by findCurrentUser, is then read by openKeyScreen and LockTimeCallbackAddUser,
 * so both depend on a finished load. The two TimeCallBack classes handle the ok, not, fail and
 * onProcess outcomes for adding a user and for syncing keys over LockChannel.
 */
package com.obtenor.brimelix.userorg

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.BaseExpandableBinding
import app.brimelix.keydetail.UiUpdateRunnable
import app.network.HttpReq
import app.user.ui.GridChildClickListener
import app.user.ui.GroupClickBlocker
import app.user.ui.ListChildClickListener
import app.base.ReconnectAction
import app.user.ui.ShowUserClickListener
import app.user.ui.ShowUserSyncStatusRunnable
import app.user.ui.UserKeysQueryCallback
import app.week.UserRoleAdapter
import account.ActionClickListener
import account.UiUpdateTask
import ble.lock.KeyEntry
import ble.lock.LockChannel
import com.example.cat_eyes_lock.R
import com.obtenor.brimelix.keyorg.ShowKeyAct
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserAboutRole
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserGridRep
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserGridReq
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserListRep
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserListReq
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp
import com.obtenor.obble_sdk.serverifyouwant.bean.UserInfo
import com.obtenor.obble_sdk.serverifyouwant.featuer.userorg.DoorBluetoothUserGrid
import com.obtenor.obble_sdk.serverifyouwant.featuer.userorg.DoorBluetoothUserList
import keyui.NoGroupClickListener

class ShowUserAct: BaseActivity() {

    companion object {
        /**
         * Picks the parent passed to ShowKeyAct. A user other than currentUser needs a parent
         * found across every role list in rep. If currentUser is null, user.userId is compared
         * against null, so the lookup path is taken for any user whose userId is not null.
         */
        @JvmStatic
        fun openKeyScreen(act: ShowUserAct, user: DoorBluetoothUser, rep: ArrayList<DoorBluetoothUserAboutRole>) {
            val currentUser = act.currentUser
            val intent = if (currentUser?.userId != user.userId) {
                // firstNotNullOfOrNull walks the roles in order and keeps the first matching user
                // of the first role that has one. For example, roles [admin: P1] and [common: P2],
                // both with userCode equal to user.parentUserCode, yield P1.
                var parent = rep.firstNotNullOfOrNull { role -> role.doorBluetoothUserResponseList.firstOrNull { it.userCode == user.parentUserCode } }
                // With no parent found, a dialog is shown and no screen opens.
                if (parent == null) {
                    act.showMessageDialogWithDefaults("没找到该用户的父用户，无法操作")
                    return
                }
                else {
                    // another user's keys, opened with that user's parent
                    Intent(act, ShowKeyAct::class.java).putExtra("lock", act.lock).putExtra( "user", user).putExtra("userInfo", act.userInfo).putExtra("parent", parent)
                }
            }
            else {
                // the current user's own keys
                Intent(act, ShowKeyAct::class.java).putExtra("lock", act.lock).putExtra( "user", user).putExtra("userInfo", act.userInfo).putExtra("parent", currentUser)
            }
            act.startActivity(intent)
        }
    }

    lateinit var binding: BaseExpandableBinding
    lateinit var lock: DoorLockProfileRsp
    lateinit var userInfo: UserInfo
    /**
     * onResume reads this to choose between the grid and the list request. It starts false, so the
     * list request is used until something sets it.
     */
    @JvmField var useGridApi = false
    /**
     * Stays null until findCurrentUser finds the signed-in user.
     */
    var currentUser: DoorBluetoothUser? = null

    override fun initViews() {
        // Both extras are cast without checks, so the starting intent must carry a
        // DoorLockProfileRsp under lock and a UserInfo under userInfo.
        lock = intent.getSerializableExtra("lock") as DoorLockProfileRsp
        userInfo = intent.getSerializableExtra("userInfo") as UserInfo
        binding = DataBindingUtil.setContentView(this, R.layout.show_user_act)
        val userRole = lock.userRole
        if (userRole != null) {
            // headerText is visible for root and admin. For common and advanced it is INVISIBLE, so it
            // keeps its layout space. Any other role leaves the inflated visibility.
            when (userRole) {
                "common" -> binding.addTv.setVisibility(View.INVISIBLE)
                "advanced" -> binding.addTv.setVisibility(View.INVISIBLE)
                "root" -> binding.addTv.setVisibility(View.VISIBLE)
                "admin" -> binding.addTv.setVisibility(View.VISIBLE)
            }
        }
        // iconImage is forced visible only for root. Every other role keeps the layout's default
        // visibility.
        if ("root" == lock.userRole) {
            binding.switchModeImg.setVisibility(View.VISIBLE)
        }
        // addTv and switchModeImg share ShowUserClickListener and are told apart only by the
        // second argument, 0 or 1.
        binding.addTv.setOnClickListener(ShowUserClickListener(this, 0))
        binding.syncTv.setOnClickListener(ActionClickListener(12, this))
        binding.switchModeImg.setOnClickListener(ShowUserClickListener(this, 1))
    }

    override fun getBannerView(): View {
        return binding.connectTipsTv
    }

    override fun getTitleBarBinding() = binding.titleBar

    override fun getTitleText() = "用户管理"

    override fun goBack() {
        finish()
    }

    /**
     * AddUserAct opens only when currentUser exists and has a non-empty userCode, and currentUser
     * is passed as the parent. Otherwise one of two dialogs tells which of the two conditions
     * failed.
     */
    class LockTimeCallbackAddUser(private val act: ShowUserAct): DoorLockProfileRsp.TimeCallBack {
        override fun ok(serverCurrentTime: Long) {
            act.dismissDialog()
            val currentUser = act.currentUser
            if (currentUser != null) {
                val userCode = currentUser.userCode
                if (!TextUtils.isEmpty(userCode)) {
                    act.startActivity(Intent(act, AddUserAct::class.java).putExtra("lock", act.lock).putExtra("parent", currentUser))
                    return
                }
                act.showMessageDialogWithDefaults("请先为自己创建钥匙，再添加用户")
            }
            else {
                act.showMessageDialogWithDefaults("您不在用户列表")
            }
        }

        override fun not() {
            act.dismissDialog()
            act.showMessageDialogWithDefaults("不在有效时间段")
        }

        override fun fail(msg: String) {
            act.dismissDialog()
            act.showMessageDialogWithDefaults(msg)
        }

        /**
         * Each of the other three outcomes begins with dismissDialog, which pairs with this
         * showToast(null, false) call.
         */
        override fun onProcess() {
            act.showToast(null, false)
        }
    }

    /**
     * The key query starts only when LockChannel.instance exists and is authenticated. An
     * unauthenticated channel gets a retry message instead.
     */
    class LockTimeCallbackConnect(private val act: ShowUserAct): DoorLockProfileRsp.TimeCallBack {
        override fun ok(serverCurrentTime: Long) {
            act.dismissDialog()
            val lockChannel = LockChannel.instance
            if (lockChannel != null) {
                if (lockChannel.authenticated) {
                    act.runOnUiThread(ShowUserSyncStatusRunnable(act, 0))
                    // Each ok hands a fresh empty list to the query callback, so entries from an
                    // earlier query are not carried over.
                    val list = ArrayList<KeyEntry>()
                    act.showToast(null, false)
                    lockChannel.queryKeys(UserKeysQueryCallback(act, list))
                }
                else {
                    act.showMessageDialogWithDefaults("请稍后重试", "尚未准备好")
                }
            }
            // This check is separate from the branch above. A null channel gets a reconnect dialog
            // that uses ReconnectAction.INSTANCE.
            if (lockChannel == null) {
                act.showActionDialog("要重新连接么？", "未连接到门锁", ReconnectAction.INSTANCE)
            }
        }

        override fun not() {
            act.dismissDialog()
            act.showMessageDialogWithDefaults("不在有效时间段")
        }

        override fun fail(msg: String) {
            act.dismissDialog()
            act.showMessageDialogWithDefaults(msg)
        }

        override fun onProcess() {
            act.showToast(null, false)
        }
    }

    class ListRequestCallback(req: DoorBluetoothUserListReq, private val act: ShowUserAct): DoorBluetoothUserList(req) {
        override fun onSuc(doorBluetoothUserListRep: DoorBluetoothUserListRep) {
            act.dismissDialog()
            // A null result returns before findCurrentUser, so currentUser keeps whatever an
            // earlier load set.
            doorBluetoothUserListRep.result ?: return
            act.findCurrentUser(doorBluetoothUserListRep.result)
            // An empty result runs the sync-status runnable with 1. A non-empty one runs
            // UiUpdateTask 5 instead.
            if (doorBluetoothUserListRep.result.isEmpty()) {
                act.runOnUiThread(ShowUserSyncStatusRunnable(act, 1))
            }
            else {
                act.runOnUiThread(UiUpdateTask(5, act, doorBluetoothUserListRep))
            }
            // The adapter keeps the whole rep so that a user click can search every role list for
            // a parent in openKeyScreen.
            val callback = ListUserCallback(act, doorBluetoothUserListRep, doorBluetoothUserListRep.result)
            act.runOnUiThread(UiUpdateRunnable(7, act, callback))
            // These listeners are set on the thread that delivers onSuc, while the screen updates
            // above are posted through runOnUiThread.
            act.binding.expandableList.setOnGroupClickListener(NoGroupClickListener(2))
            act.binding.expandableList.setOnChildClickListener(ListChildClickListener(callback, act, doorBluetoothUserListRep))
        }

        override fun handleFail(errMsg: String) {
            act.dismissDialog()
            act.showMessageDialogWithDefaults(errMsg, "请求出错")
        }

        class ListUserCallback(private val act: ShowUserAct, private val rep: DoorBluetoothUserListRep, list: ArrayList<DoorBluetoothUserAboutRole>): UserRoleAdapter(act, list) {
            override fun onUserClick(user: DoorBluetoothUser) {
                openKeyScreen(act, user, rep.result)
            }
        }

    }

    class GridRequestCallback(req: DoorBluetoothUserGridReq, private val act: ShowUserAct): DoorBluetoothUserGrid(req) {
        override fun onSuc(doorBluetoothUserGridRep: DoorBluetoothUserGridRep) {
            act.dismissDialog()
            act.findCurrentUser(doorBluetoothUserGridRep.result)
            val callback = GridUserCallback(act, doorBluetoothUserGridRep, doorBluetoothUserGridRep.result)
            act.runOnUiThread {
                // Same screen update as the list request: sync state, then the groups shown expanded.
                if (doorBluetoothUserGridRep.result.isEmpty()) ShowUserSyncStatusRunnable(act, 1).run()
                act.binding.expandableList.setAdapter(callback)
                // Expands each index below the list's count as it stands right after setAdapter.
                for (i in 0 until act.binding.expandableList.count) act.binding.expandableList.expandGroup(i)
            }
            act.binding.expandableList.setOnGroupClickListener(GroupClickBlocker())
            act.binding.expandableList.setOnChildClickListener(GridChildClickListener(callback, act, doorBluetoothUserGridRep))
        }

        override fun handleFail(errMsg: String) {
            act.dismissDialog()
            act.showMessageDialogWithDefaults(errMsg, "请求出错")
        }

        /**
         * The grid counterpart of ListUserCallback, with the same click path into openKeyScreen.
         */
        class GridUserCallback(private val act: ShowUserAct, private val rep: DoorBluetoothUserGridRep, list: ArrayList<DoorBluetoothUserAboutRole>): UserRoleAdapter(act, list) {
            override fun onUserClick(user: DoorBluetoothUser) {
                openKeyScreen(act, user, rep.result)
            }
        }
    }

    // looks up the signed-in user among the lock's users, role by role
    fun findCurrentUser(result: ArrayList<DoorBluetoothUserAboutRole>) {
        var match: DoorBluetoothUser? = null
        run {
            // After each role, currentUser is overwritten with match. It stays null while no role
            // has matched, and the scan stops at the first role that does. Example: roles [admin:
            // id 5] and [common: id 7] with userInfo.id 7 give null after the first role and the
            // common user after the second. An empty result leaves currentUser unchanged.
            for (role in result) {
                for (user in role.doorBluetoothUserResponseList) {
                    if (user.userId == userInfo.id) {
                        match = user
                        // This break leaves only the inner user loop. The check after the
                        // assignment ends the role loop.
                        break
                    }
                }
                currentUser = match
                if (match != null) {
                    break
                }
            }
        }
    }

    fun loadUsers(useGridApi: Boolean) {
        // lock is read from the intent again on every load, replacing the value set in initViews.
        lock = intent.getSerializableExtra("lock") as DoorLockProfileRsp

        // The parameter shadows the useGridApi field. Each callback class is the request itself,
        // built around the req that carries the serial id.
        val req: HttpReq =if (useGridApi) {
            val req = DoorBluetoothUserGridReq()
            req.deviceSerialId = lock.deviceSerialId
            GridRequestCallback(req, this)
        } else {
            val req = DoorBluetoothUserListReq()
            req.deviceSerialId = lock.deviceSerialId
            ListRequestCallback(req, this)
        }
        // Raised before the request. The success and failure paths of both callbacks call
        // dismissDialog.
        showToast(null, false)
        req.request()
    }

    override fun onResume() {
        super.onResume()
        // Since this runs on every resume, users reload after returning from AddUserAct or
        // ShowKeyAct.
        loadUsers(useGridApi)
    }

}
