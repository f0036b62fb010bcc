/*
 * Lets the user edit their nickname. The edit field is prefilled from the UserInfo extra, and the
 * confirm button hands control to ClickHandler with index 1, which does the work once the edit is
 * confirmed.
 */
package com.obtenor.brimelix.account

import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.AbstractModifyNameBinding
import app.binding.TitleBarBinding
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.UserInfo
import account.ClickHandler

class ModifyNameAct : BaseActivity() {

    private lateinit var userInfo: UserInfo
    lateinit var binding: AbstractModifyNameBinding
    override fun initViews() {
        userInfo = intent.getSerializableExtra("userInfo") as UserInfo

        binding = DataBindingUtil.setContentView(this, R.layout.modify_name_act)

        binding.tvTitle.leftTv.text = "名称"
        // This prefill starts the edit from the current name, so confirming without changes
        // submits the same nickname.
        binding.tvTitle.rightEdt.setText(userInfo.nickName)

        binding.ensureBtn.setOnClickListener(ClickHandler(1, this))
    }

    override fun getTitleBarBinding(): TitleBarBinding {
        return binding.topTitle
    }

    override fun getBannerView(): View? {
        return null
    }

    override fun getTitleText(): CharSequence {
        return "修改用户名"
    }

    /**
     * Finishes without setting a result, so a caller waiting for a "name" extra gets nothing back.
     */
    override fun goBack() {
        this.finish()
    }
}
