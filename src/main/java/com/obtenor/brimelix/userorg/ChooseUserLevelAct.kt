package com.obtenor.brimelix.userorg

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.UserLevelBindingBase
import app.user.ui.UserLevelClickListener
import account.ClickHandler
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp

/**
 * Lets the user pick a user level and returns it under the "level" extra. Which levels are shown
 * depends on the role the current user holds on the lock.
 */
class ChooseUserLevelAct : BaseActivity() {

    private lateinit var binding: UserLevelBindingBase
    private lateinit var lock: DoorLockProfileRsp

    override fun initViews() {
        // The "lock" extra must be present. If it is missing, the cast of null to a non-null type
        // throws.
        lock = intent.getSerializableExtra("lock") as DoorLockProfileRsp
        binding = DataBindingUtil.setContentView(this, R.layout.choose_user_level_act)

        binding.adminCv.setOnClickListener(UserLevelClickListener(this, DEFAULT_LEVEL))
        binding.superSimpleCv.setOnClickListener(ClickHandler(12, this))
        binding.simpleCv.setOnClickListener(UserLevelClickListener(this, 1))
        // hide the levels the current role may not grant
        val userRole = lock.userRole
        if (userRole != null) {
            // The common role sees none of the three options. The advanced role keeps only simpleCv
            // (level 1). The admin role loses only adminCv (level 0). The root role, any other role
            // and a null role keep the layout as inflated.
            when (userRole) {
                "common" -> {
                    binding.adminCv.setVisibility(View.GONE)
                    binding.superSimpleCv.setVisibility(View.GONE)
                    binding.simpleCv.setVisibility(View.GONE)
                }
                "advanced" -> {
                    binding.adminCv.setVisibility(View.GONE)
                    binding.superSimpleCv.setVisibility(View.GONE)
                }
                "admin" -> binding.adminCv.setVisibility(View.GONE)
            }
        }
    }

    override fun getTitleText() = "用户等级"

    override fun getBannerView(): View? {
        return null
    }

    override fun getTitleBarBinding() = binding.topTitleBinding

    override fun goBack() {
        // RESULT_CANCELED is sent along with the default level 0.
        setResult(RESULT_CANCELED, Intent().putExtra("level", DEFAULT_LEVEL))
        finish()
    }

    companion object {
        const val DEFAULT_LEVEL = 0
    }
}
