package com.obtenor.brimelix.blutoothkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.TimePickerDialog;

import com.obtenor.brimelix.lockorg.MainScreen;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.sheet.TimedDialogWrapper;

import wechat.WeChatStub;

/** The Bluetooth-key screen's jobs: J19 unlock, J38 share a key through WeChat, J39 shared keys. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothKeyJobTest {

    private static boolean shows(MainScreen m, String text) {
        return m.phone.screen().contains(text);
    }

    /** J19: unlocks; a refusal is shown; with no link it says so, then unlocks once the lock is back. */
    @Test
    public void unlocksFromKeyScreen() throws Exception {
        MainScreen m = MainScreen.open();
        m.phone.tap("to_open_lock_btn");
        m.phone.tap("open_img");
        assertEquals(1, m.lock.logs.size());

        m.lock.users.get(0).flags = 0;
        m.phone.tap("open_img");
        assertTrue(m.phone.screen(), shows(m, "开锁失败") && shows(m, "权限不足"));
        m.phone.tap("sure_tv");
        m.lock.users.get(0).flags = 1;

        m.lock.remove();
        m.phone.settle();
        m.phone.tap("open_img");
        assertTrue(m.phone.screen(), shows(m, "未连接到门锁,连接后将自动为您开锁"));
        m.lock.install(m.app);
        m.phone.settle(35000);
        assertEquals(2, m.lock.logs.size());
    }

    /** J38: a name and a validity make a share on the cloud, sent to WeChat as the mini-program card. */
    @Test
    public void sharesKeyThroughWeChat() throws Exception {
        MainScreen m = MainScreen.open();
        WeChatStub wx = WeChatStub.install(m.app, m.phone);
        m.phone.tap("to_open_lock_btn");
        m.phone.tap("share_bluetooth_tv");
        m.phone.tap("share_btn");
        assertTrue(m.phone.screen(), shows(m, "输入名称"));
        m.phone.tap("sure_tv");

        m.phone.type("right_edt", "给小王");
        m.phone.tap("include_3");
        m.phone.tap("3小时");
        assertTrue(m.phone.screen(), shows(m, "3小时"));
        m.phone.tap("share_btn");
        WXMiniProgramObject card = (WXMiniProgramObject) wx.lastShared().message.mediaObject;
        // the SDK writes the page as index.html when it packs the card
        assertTrue(card.path, card.path.matches("pages/blueLock/blueLockKey/index(\\.html)?\\?type=share&id=\\d+&.*"));
        assertTrue(card.path, card.path.endsWith("&deviceSerialId=" + m.lock.serial));
    }

    /** A time check that fails (the cloud is gone) shows its message and closes the wait dialog. */
    @Test
    public void failedTimeCheckClosesWaitDialog() throws Exception {
        MainScreen m = MainScreen.open();
        m.phone.tap("to_open_lock_btn");
        m.cloud.stop();
        m.phone.tap("share_bluetooth_tv");
        assertFalse(m.phone.dialogText().isEmpty());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing() && d instanceof TimedDialogWrapper);
        }
    }

    /** J39: the shared key is listed, renamed and given a new end, shared again and deleted; an empty name is refused. */
    @Test
    public void editsResharesAndDeletesSharedKey() throws Exception {
        MainScreen m = MainScreen.open();
        WeChatStub wx = WeChatStub.install(m.app, m.phone);
        m.phone.tap("to_open_lock_btn");
        m.phone.tap("share_bluetooth_tv");
        m.phone.type("right_edt", "给小王");
        m.phone.tap("share_btn");
        m.phone.back();
        m.phone.tap("show_shared_bluetooth_tv");
        m.phone.row("shared_bluetooth_key_lv", 0);
        assertTrue(m.phone.screen(), shows(m, "未领取"));

        m.phone.type("right_edt", "");
        m.phone.tap("ensure_btn");
        assertTrue(m.phone.screen(), shows(m, "请输入钥匙名称"));
        m.phone.tap("sure_tv");
        m.phone.type("right_edt", "给老王");
        m.phone.tap("include_3");
        m.phone.tap("OK");
        ((TimePickerDialog) m.phone.dialog()).updateTime(23, 30);
        m.phone.tap("OK");
        m.phone.tap("ensure_btn");
        assertTrue(m.phone.screen(), shows(m, "修改蓝牙分享成功"));
        m.phone.tap("sure_tv");
        assertEquals(ShowSharedBlutoothKeyAct.class, m.phone.top().getClass());
        assertTrue(m.phone.screen(), shows(m, "给老王"));

        m.phone.row("shared_bluetooth_key_lv", 0);
        assertTrue(m.phone.screen(), shows(m, " 23:30:59"));
        m.phone.tap("share_again_tv");
        assertEquals(2, wx.shared.size());
        m.phone.tap("delete_row");
        assertEquals(ShowSharedBlutoothKeyAct.class, m.phone.top().getClass());
        assertTrue(m.phone.screen(), !shows(m, "给老王"));
    }
}
