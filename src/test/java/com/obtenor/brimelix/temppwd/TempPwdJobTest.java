/*
 * Robolectric test of CreateTempPwdAct and ShowAndShareTempPwdAct. It checks that the time row
 * refuses to open outside the custom mode and that a custom expiry already past is refused. It
 * then creates a password for 3 uses, copies it, and shares it, reading the shared card through
 * WeChatStub.
 */
package com.obtenor.brimelix.temppwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;

import com.obtenor.brimelix.lockorg.MainScreen;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wechat.WeChatStub;

/** J40: a temporary password from the cloud for a number of uses, copied and shared to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class TempPwdJobTest {

    @Test
    public void createsCopiesAndSharesTempPassword() throws Exception {
        MainScreen m = MainScreen.open();
        // Installed before any share is tapped, so lastShared() can return the message the app
        // sends.
        WeChatStub wx = WeChatStub.install(m.app, m.phone);
        m.phone.tap("temp_pwd_btn");
        m.phone.tap("include_4");
        // Tapping the time row outside the custom mode shows a message instead of a picker.
        assertTrue(m.phone.screen(), m.phone.screen().contains("只有自定义时才可选时间"));
        m.phone.tap("sure_tv");
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Skipped when the hour is 0, since today then has no earlier hour to pick.
        if (hour > 0) {
            // 自定义: today, an hour that has passed (its minutes are always 59)
            m.phone.tap("include_3");
            m.phone.tap("customize_tv");
            m.phone.tap("OK");
            ((TimePickerDialog) m.phone.dialog()).updateTime(hour - 1, 0);
            m.phone.tap("OK");
            m.phone.tap("ensure_btn");
            assertTrue(m.phone.screen(), m.phone.screen().contains("到期时间不得早于当前时间"));
            m.phone.tap("sure_tv");
            m.phone.tap("include_3");
            // Switching back to one day replaces the past expiry before the password is created.
            m.phone.tap("1天");
        }
        m.phone.tap("include_2");
        // Row 2 of the uses list gives 3 uses, which the next screen shows as 3 次.
        m.phone.row("lv", 2);
        m.phone.tap("ensure_btn");

        ShowAndShareTempPwdAct shown = (ShowAndShareTempPwdAct) m.phone.top();
        String password = shown.offlineKey;
        assertTrue(m.phone.screen(), m.phone.screen().contains(password) && m.phone.screen().contains("3 次"));
        m.phone.tap("copy_pwd_btn");
        ClipboardManager clipboard = (ClipboardManager) m.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must be exactly the password shown.
        assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        m.phone.tap("sure_tv");
        m.phone.tap("share_wechat_tv");
        WXMiniProgramObject card = (WXMiniProgramObject) wx.lastShared().message.mediaObject;
        // The shared card's path must carry the same password and times=3 as query parameters.
        assertTrue(card.path, card.path.contains("&password=" + password + "&times=3&"));
    }
}
