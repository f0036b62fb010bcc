package com.obtenor.brimelix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photo.PhotoStub;
import prefs.PrefsHelper;
import wechat.WeChatStub;

/** J6-J15: the account screen (reached from the main screen's user icon) and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest extends AccountScreens {
    static final String PHONE = "13800000001";

    @Before
    public void openAccountScreen() {
        cloud.seedAccount(PHONE, "abc12345");
        logIn(PHONE, "abc12345");
        tap("user_icon_img");
        assertEquals(phone.screen(), AccountAct.class, phone.top().getClass());
    }

    AccountAct account() {
        return (AccountAct) phone.top();
    }

    @Test
    public void changePassword() {
        phone.tap("include_5");
        assertEquals(ModifyPwdAct.class, phone.top().getClass());
        assertTrue(phone.screen().contains("[" + PHONE + "]"));
        tap("get_auth_code_btn");
        String code = cloud.lastSmsCode(PHONE);
        phone.type("auth_code_edt", code.equals("000000") ? "111111" : "000000");
        phone.type("pwd_edt", "new12345");
        tap("find_btn");
        assertTrue(phone.dialogText().contains("验证码错误或已过期"));
        phone.type("auth_code_edt", code);
        tap("find_btn");
        assertEquals(AccountAct.class, phone.top().getClass());
        tap("sign_out_btn");
        logIn(PHONE, "abc12345");
        assertTrue(phone.dialogText().contains("账号或密码错误"));
        phone.type("pwd_edt", "new12345");
        tap("login_btn");
        assertEquals(BrimeLixMainAct.class, phone.top().getClass());
    }

    @Test
    public void signOut() {
        tap("sign_out_btn");
        assertEquals(LoginAct.class, phone.top().getClass());
        assertEquals("", PrefsHelper.get(RuntimeEnvironment.getApplication(), "token"));
    }

    @Test
    public void profileShowsNumberAndNicknameEdits() {
        assertTrue(phone.screen().contains(PHONE));
        phone.tap("修改");
        phone.type("right_edt", "");
        tap("ensure_btn");
        assertTrue(phone.dialogText().contains("请输入名称"));
        phone.type("right_edt", "小明");
        tap("ensure_btn");
        assertEquals(AccountAct.class, phone.top().getClass());
        assertEquals("小明", account().binding.nameRow.leftEdt.getText().toString());
    }

    @Test
    public void changeAvatarWithCameraAndFromGallery() throws Exception {
        PhotoStub photos = PhotoStub.install(RuntimeEnvironment.getApplication(), phone);
        String before = account().userInfo.avatar;
        photos.cancel = true;
        phone.tap("user_icon");
        phone.row("lv", 0);
        await();
        assertNull(phone.dialog());
        assertEquals(before, account().userInfo.avatar);
        photos.cancel = false;
        phone.tap("user_icon");
        phone.row("lv", 0);
        await();
        assertTrue(phone.dialogText().contains("修改成功"));
        String taken = account().userInfo.avatar;
        assertTrue(taken, taken.contains("/files/avatar-"));
        phone.tap("确定");
        phone.tap("user_icon");
        phone.row("lv", 1);
        await();
        assertTrue(phone.dialogText().contains("修改成功"));
        assertTrue(!taken.equals(account().userInfo.avatar));
    }

    @Test
    public void changePhoneWithCodesToOldAndNewNumbers() {
        phone.tap("修改手机");
        tap("old_get_auth_code_btn");
        phone.type("new_phone_edt", "13800000009");
        tap("modify_btn");
        assertTrue(phone.dialogText().contains("原手机号验证码不能为空"));
        phone.type("old_auth_code_edt", cloud.lastSmsCode(PHONE));
        tap("new_get_auth_code_btn");
        phone.type("new_auth_code_edt", cloud.lastSmsCode("13800000009"));
        tap("modify_btn");
        assertEquals(AccountAct.class, phone.top().getClass());
        assertTrue(phone.screen().contains("13800000009"));
    }

    @Test
    public void bindThenUnbindWeChat() {
        WeChatStub weChat = WeChatStub.install(RuntimeEnvironment.getApplication(), phone);
        weChat.answer = BaseResp.ErrCode.ERR_USER_CANCEL;
        tap("微信绑定");
        assertEquals(AccountAct.class, phone.top().getClass());
        assertTrue("still not bound", phone.screen().contains("微信绑定"));
        weChat.answer = BaseResp.ErrCode.ERR_OK;
        weChat.nickName = "阿明";
        tap("微信绑定");
        assertEquals(AccountAct.class, phone.top().getClass());
        assertTrue(phone.screen().contains("阿明"));
        phone.tap("解除绑定");
        tap("sure_tv");
        assertTrue(phone.dialogText().contains("解绑成功"));
        assertTrue(phone.screen().contains("微信绑定"));
    }

    @Test
    public void deleteAccount() {
        phone.tap("include_6");
        tap("log_out_btn");
        tap("sure_tv");
        assertTrue(phone.dialogText().contains("注销成功，感谢使用"));
        tap("sure_tv");
        assertEquals(LoginAct.class, phone.top().getClass());
        logIn(PHONE, "abc12345");
        assertTrue(phone.dialogText().contains("账号或密码错误"));
    }

    @Test
    public void documentPagesShowTheirUrls() {
        phone.tap("license_tv");
        assertEquals("https://cloud.vendor.example/m/cateye/#/pages/licence/index", loaded());
        phone.back();
        phone.tap("privacy_policy_tv");
        assertEquals("https://cloud.vendor.example/m/guide/app/privacy.html", loaded());
        phone.back();
        phone.tap("about_us_tv");
        assertEquals("https://www.vendor.example/", loaded());
    }

    String loaded() {
        WebView web = phone.top().findViewById(R.id.web_view);
        return shadowOf(web).getLastLoadedUrl();
    }
}
