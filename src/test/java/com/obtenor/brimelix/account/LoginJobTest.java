package com.obtenor.brimelix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obtenor.brimelix.lockorg.BrimeLixMainAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PrefsHelper;

/** J2-J5: log in, log in by SMS code, register, reset a forgotten password, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends AccountScreens {
    void assertMainScreenWithToken() {
        assertEquals(BrimeLixMainAct.class, phone.top().getClass());
        assertTrue(!PrefsHelper.get(RuntimeEnvironment.getApplication(), "token").isEmpty());
    }

    @Test
    public void logInWithPassword() {
        cloud.seedAccount("13800000001", "abc12345");
        logIn("13800000001", "abc12345");
        assertMainScreenWithToken();
        assertEquals("13800000001", PrefsHelper.get(RuntimeEnvironment.getApplication(), "phone"));
        assertEquals("", PrefsHelper.get(RuntimeEnvironment.getApplication(), "pwd"));
    }

    @Test
    public void logInRefusesBadInput() {
        cloud.seedAccount("13800000001", "abc12345");
        phone.type("phone_edt", "1380000");
        tap("login_btn");
        assertTrue(phone.dialogText().contains("请输入帐号"));
        phone.type("phone_edt", "13800000001");
        tap("login_btn");
        assertTrue(phone.dialogText().contains("请输入密码"));
        phone.type("pwd_edt", "wrong1234");
        tap("login_btn");
        assertTrue(phone.dialogText().contains("请同意协议"));
        phone.tap("declaration_cb");
        tap("login_btn");
        assertTrue(phone.dialogText().contains("账号或密码错误"));
        assertEquals(LoginAct.class, phone.top().getClass());
    }

    @Test
    public void logInWithSmsCodeRegistersNewNumber() {
        phone.tap("phone_auth_code_loging_tv");
        phone.type("phone_edt", "1390000");
        tap("get_auth_code_btn");
        assertTrue(phone.dialogText().contains("请输入正确手机号"));
        phone.type("phone_edt", "13900000002");
        tap("get_auth_code_btn");
        assertTrue(phone.dialogText().contains("已发送验证码"));
        phone.type("auth_code_edt", cloud.lastSmsCode("13900000002"));
        phone.tap("declaration_cb");
        tap("login_btn");
        assertMainScreenWithToken();
    }

    @Test
    public void registerWithCodeAndPassword() {
        phone.tap("regist_tv");
        phone.type("phone_edt", "13700000003");
        tap("get_auth_code_btn");
        phone.type("auth_code_edt", "000000".equals(cloud.lastSmsCode("13700000003")) ? "111111" : "000000");
        phone.type("pwd_edt", "12345678");
        tap("regist_btn");
        assertTrue(phone.dialogText().contains("请输入8到16位数字+字母密码"));
        phone.type("pwd_edt", "pass1234");
        tap("regist_btn");
        assertTrue(phone.dialogText().contains("请同意协议"));
        phone.tap("declaration_cb");
        tap("regist_btn");
        assertTrue(phone.dialogText().contains("验证码错误或已过期"));
        phone.type("auth_code_edt", cloud.lastSmsCode("13700000003"));
        tap("regist_btn");
        assertMainScreenWithToken();
        assertEquals("", PrefsHelper.get(RuntimeEnvironment.getApplication(), "pwd"));
    }

    @Test
    public void resetForgottenPasswordThenLogIn() {
        cloud.seedAccount("13600000004", "old12345");
        phone.tap("forget_pwd_tv");
        phone.type("phone_edt", "13600000004");
        tap("get_auth_code_btn");
        phone.type("auth_code_edt", cloud.lastSmsCode("13600000004"));
        phone.type("pwd_edt", "new12345");
        tap("find_btn");
        assertEquals(LoginAct.class, phone.top().getClass());
        logIn("13600000004", "new12345");
        assertMainScreenWithToken();
    }
}
