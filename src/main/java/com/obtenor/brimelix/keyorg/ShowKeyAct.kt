/*
 * Shows one lock user's profile and that user's keys on this lock. initViews reads the lock,
 * parent user, user and user info from the launching intent, fills the profile views, wires the
 * click listeners and the modify-user launcher, and shows the key controls only for higher lock
 * roles. onResume builds a key-list request for this lock and user and hands it to
 * KeyListCallback, so the list is requested again each time the screen returns to the foreground.
 * fillKeyGroup groups keys of one type into the list of groups.
 */
package com.obtenor.brimelix.keyorg

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.AbstractKeyListBinding
import app.binding.TitleBarBinding
import app.lock.LaunchResultHandler
import account.ActionClickListener
import account.ClickHandler
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp
import com.obtenor.obble_sdk.serverifyouwant.bean.InfoKeyRsp
import com.obtenor.obble_sdk.serverifyouwant.bean.KeyListReq
import com.obtenor.obble_sdk.serverifyouwant.bean.UserInfo
import keyui.KeyListCallback
import app.util.DateFormats
import app.image.ImageLoader
import java.util.ArrayList

class ShowKeyAct : BaseActivity() {
    /**
     * All of these are set in initViews; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: DoorBluetoothUser
    lateinit var binding: AbstractKeyListBinding
    lateinit var lock: DoorLockProfileRsp
    lateinit var parentUser: DoorBluetoothUser
    lateinit var userInfo: UserInfo
    lateinit var modifyUserLauncher: ActivityResultLauncher<Intent>
    companion object {
        // Adds the keys of the given type as one group, or a placeholder entry when there are none
        @JvmStatic
        fun ShowKeyAct.fillKeyGroup(
            keys: ArrayList<InfoKeyRsp>,
            groups: ArrayList<Any>,
            keyType: String
        ) {
            // Keeps the input order. For keys typed A, B, A and keyType A, the group holds both A
            // keys. For a type with no keys, the group holds one virtual entry named 无 carrying
            // that type, so each call still adds one group.
            val items = mutableListOf<InfoKeyRsp>()
            for (item in keys)
                if (item.keyType == keyType) items.add(item)
            if (items.isEmpty())
                items.add(InfoKeyRsp().also {
                    it.isVirtual = true
                    it.keyName = "无"
                    it.keyType = keyType
                })
            if (items.isNotEmpty())
                groups.add(items)
        }
    }

    override fun initViews() {
        // Each extra is cast to a non-null type, so a missing or wrongly typed extra fails here
        // with an exception.
        lock = intent.getSerializableExtra("lock") as DoorLockProfileRsp
        parentUser = intent.getSerializableExtra("parent") as DoorBluetoothUser
        user = intent.getSerializableExtra("user") as DoorBluetoothUser
        userInfo = intent.getSerializableExtra("userInfo") as UserInfo;

        binding = DataBindingUtil.setContentView(this, R.layout.show_key_act)

        // With no avatar the image view keeps its layout default.
        if (user.avatar != null) ImageLoader.get().load(user.avatar).into(binding.userInsideImg)
        binding.userNameTv.text = user.nickName
        binding.userLevelTv.text = DoorBluetoothUser.showLevel(user.userRole)

        // Both "subsidiary" and "range" show the end date. "cycle" swaps English day abbreviations
        // for Chinese ones and appends the daily window: "Mon,Wed" with 08:00 and 18:00 gives
        // "周一,周三 08:00-18:00". Any other value leaves agingTv as laid out.
        when (user.periodType) {
            "longTerm" -> binding.agingTv.text = DoorBluetoothUser.showAgingType(user.periodType).toString()
            "subsidiary" -> binding.agingTv.text = "${DateFormats.format(user.endTime)}日到期"
            "cycle" -> binding.agingTv.text = user.cycle
                .replace("Mon", "周一")
                .replace("Tue", "周二")
                .replace("Wed", "周三")
                .replace("Thu", "周四")
                .replace("Fri", "周五")
                .replace("Sat", "周六")
                .replace("Sun", "周日") + " " + user.dayStartTime + "-" + user.dayEndTime
            "range" -> binding.agingTv.text = "${DateFormats.format(user.endTime)}日到期"
        }
        binding.userPhoneTv.text = user.phone

        binding.showUserLayout.setOnClickListener(ClickHandler(4, this))
        binding.addKeyTv.setOnClickListener(ActionClickListener(4, this))

        // registerForActivityResult must run before the activity reaches STARTED, which is why it
        // sits in initViews.
        modifyUserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            { LaunchResultHandler(this, 2).onActivityResult(it) }
        )
        // Roles not listed keep the layout defaults. INVISIBLE hides the views but keeps their
        // space.
        when (lock.userRole) {
            "root", "admin", "advanced" -> {
                binding.addKeyTv.visibility = View.VISIBLE
                binding.keyList.visibility = View.VISIBLE
            }
            "common" -> {
                binding.addKeyTv.visibility = View.INVISIBLE
                binding.keyList.visibility = View.INVISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val keyListReq = KeyListReq()
        keyListReq.deviceSerialId = lock.deviceSerialId
        keyListReq.userId = user.id
        val callback = KeyListCallback(keyListReq, this)
        // Same pattern as the settings screen: showToast with no text is called before the server
        // request starts.
        showToast(null, false)
        callback.request()
    }

    override fun getTitleText(): CharSequence = "钥匙管理"
    /**
     * goBack closes this screen.
     */
    override fun goBack() = finish()
    override fun getBannerView(): View = binding.connectTipsTv
    override fun getTitleBarBinding(): TitleBarBinding = binding.topTitle
}
