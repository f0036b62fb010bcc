/*
 * Runs the phone-change screen. The old number is prefilled from the UserInfo extra, and the two
 * get-code buttons and the confirm button are wired to listeners chosen by index. sendVerifyCode
 * is the shared step that requests an SMS code for whichever field and button it is given. It
 * checks the number first, shows a progress indicator during the request, and starts that button's
 * countdown only after the server accepts.
 */
package com.obtenor.brimelix.account

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.VerifyCodeBaseBinding
import app.binding.TitleBarBinding
import com.example.cat_eyes_lock.R
import com.obtenor.brimelix.widget.TimerButton
import com.obtenor.obble_sdk.serverifyouwant.bean.SendPhoneVerifyCodeReq
import com.obtenor.obble_sdk.serverifyouwant.bean.UserInfo
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.SendPhoneVerifyCode
import account.ClickHandler
import account.ModifyPhoneClickListener

class ModifyPhoneAct : BaseActivity() {

    private lateinit var userInfo: UserInfo
    lateinit var binding: VerifyCodeBaseBinding

    override fun initViews() {
        userInfo = intent.getSerializableExtra("userInfo") as UserInfo

        binding = DataBindingUtil.setContentView(this, R.layout.modify_phone_act)

        binding.oldPhoneEdt.setText(userInfo.phone)
        binding.oldGetAuthCodeBtn.setOnClickListener(ModifyPhoneClickListener(this, 0))
        binding.newGetAuthCodeBtn.setOnClickListener(ClickHandler(2, this))
        binding.ensureBtn.setOnClickListener(ModifyPhoneClickListener(this, 1))
    }

    override fun getTitleBarBinding(): TitleBarBinding {
        return binding.topTitleBinding
    }

    override fun getBannerView(): View? {
        return null
    }

    override fun getTitleText(): CharSequence {
        return "修改手机号"
    }

    override fun goBack() {
        this.finish()
    }

    fun sendVerifyCode(phoneEdit: EditText, timerButton: TimerButton) {

        val phone = phoneEdit.text.toString()
        // A malformed number stops here, before any network request, and only a message is shown.
        if (!isValidPhone(phone)) {
            showMessageDialogWithDefaults("请输入正确手机号")
            return
        }

        object : SendPhoneVerifyCode(SendPhoneVerifyCodeReq().apply {
            this.phone = phone
            /**
             * The purpose value 3 is sent as it is with the phone number.
             */
            this.purpose = 3
        }) {
            override fun onSuc() {

                dismissDialog()
                showMessageDialogWithDefaults("已发送验证码")
                // The countdown starts only on success, so after a failed send the user can retry
                // at once.
                timerButton.startCountdown()
            }

            override fun handleFail(errMsg: String) {

                // The progress indicator is closed on failure as well, and then the server's
                // message is shown.
                dismissDialog()
                showMessageDialogWithDefaults(errMsg)
            }
        }.apply {

            showToast(null, false)
        }.request()
    }
}
