/*
 * Reuses the forgotten-password screen for a logged-in user. After the parent builds its views, it
 * retitles the screen and locks the phone field to the user's own number.
 */
package com.obtenor.brimelix.account

import com.obtenor.obble_sdk.serverifyouwant.bean.UserInfo

class ModifyPwdAct : ForgetPwdAct() {

    private lateinit var userInfo: UserInfo

    override fun initViews() {
        // This runs before the changes below, so the title and phone settings replace what the
        // parent set.
        super.initViews()
        binding.topTitleBinding.titleTv.text = "修改密码"
        userInfo = intent.getSerializableExtra("userInfo") as UserInfo

        binding.phoneEdt.setText(userInfo.phone)
        binding.phoneEdt.isEnabled = false

    }

    override fun getTitleText(): CharSequence {
        return "修改密码"
    }


}
