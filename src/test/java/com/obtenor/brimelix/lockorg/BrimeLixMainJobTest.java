/*
 * Robolectric tests of BrimeLixMainAct's behaviour, each building its own MainScreen. They cover
 * the lock switcher and the no-lock state, the BLE link with its battery reading and reconnects,
 * unlocking with logs and refusals, a daily window that crosses midnight, and the buttons that
 * open other screens. Each test drives the app with taps and settles, then reads the main screen's
 * binding, the StubLock's logs and users, and the cloud's profile after a restart.
 */
package com.obtenor.brimelix.lockorg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Adapter;

import com.obtenor.brimelix.account.AccountAct;
import com.obtenor.brimelix.blutoothkey.BlutoothKeyAct;
import com.obtenor.brimelix.log.ShowLogAct;
import com.obtenor.brimelix.temppwd.CreateTempPwdAct;
import com.obtenor.brimelix.userorg.ShowUserAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.LogOfKeyToShow;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import ble.lock.LockChannel;
import settings.Settings;
import lock.StubLock;
import prefs.PrefsHelper;

/** The main screen's jobs: J16 my locks, J17 connect, J18 unlock, and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class BrimeLixMainJobTest {

    /**
     * m is not used; the view must be a TextView, or the cast throws.
     */
    private static String text(MainScreen m, View v) {
        return ((android.widget.TextView) v).getText().toString();
    }

    /** J16: the cloud's locks, the first picked, the switcher; a user without locks gets the add-lock path. */
    @Test
    public void locksListedSwitchedAndAddedWhenNone() throws Exception {
        MainScreen m = new MainScreen();
        m.seed();
        StubLock other = new StubLock("C8:47:8C:00:4F:43", "LK0043", "SN20240043");
        // A second lock bound on the cloud to the same phone number gives the switcher two
        // entries.
        m.cloud.seedLock(MainScreen.PHONE, other.serial, "FFFF01", other.mac, other.name, other.bindForTest("12345678"));
        m.phone.launch();
        m.phone.settle(3000);
        // The seeded lock is the one picked when the app starts.
        assertEquals(m.lock.name, text(m, m.main().getBinding().curentLockTv));
        m.phone.tap("curent_lock_tv");
        // Row 1 of the switcher list is the second lock; picking it must change both the profile
        // and the title.
        m.phone.row("lock_lv", 1);
        assertEquals(other.serial, m.profile().deviceSerialId);
        assertEquals(other.name, text(m, m.main().getBinding().curentLockTv));

        // A second account with no locks, its login token written to prefs, then a restart: the
        // main screen must show the no-lock text and its add button must lead to
        // ChooseLockTypeAct.
        m.cloud.seedAccount("13900139000", "abc12345");
        PrefsHelper.putString(m.app, "token", m.cloud.seedLogin("13900139000"));
        m.phone.restart();
        assertEquals("暂无门锁", text(m, m.main().getBinding().curentLockTv));
        m.phone.tap("add_lock_btn");
        assertEquals(ChooseLockTypeAct.class, m.phone.top().getClass());
    }

    /** J17: found, connected and authenticated with the bound keys; battery shown and uploaded; reconnects after a drop. */
    @Test
    public void connectsAuthenticatesAndShowsBattery() throws Exception {
        MainScreen m = MainScreen.open();
        assertTrue(m.lock.isAuthenticated());
        assertEquals("已认证", text(m, m.main().getBinding().connectStatusTv));
        // 90% is the battery the StubLock reports unless setBattery changes it.
        assertEquals("90%", text(m, m.main().getBinding().batteryTv));
        // Removing the lock drops the link, and the status falls back to the searching text.
        m.lock.remove();
        m.phone.settle();
        assertEquals("正在搜索门锁", text(m, m.main().getBinding().connectStatusTv));
        // With no link, the open button must show the not-connected message.
        m.phone.tap("open_lock_btn");
        assertTrue(m.phone.screen(), m.phone.screen().contains("门锁未连接"));
        m.phone.back();
        m.lock.install(m.app);
        // The battery is changed before the lock returns, so the reconnect reads 55, not 90.
        m.lock.setBattery(55);
        m.phone.settle(3000);
        assertEquals("已认证", text(m, m.main().getBinding().connectStatusTv));
        LockChannel before = LockChannel.instance;
        // Settings.reconnect posts on the default EventBus. The next assertion needs a new
        // LockChannel instance that has authenticated, not the old one.
        Settings.reconnect(EventBus.getDefault()); // another screen asks for the link again
        m.phone.settle(3000);
        assertTrue(LockChannel.instance != before && LockChannel.instance.authenticated);
        m.phone.restart();
        // After a restart the profile comes from the cloud, so 55 there shows the app uploaded the
        // battery it read.
        assertEquals(55, m.profile().deviceStatusBattery);
    }

    /** J18: the open button unlocks, the log comes back in the recent logs; a refusal is shown; auto-open. */
    @Test
    public void unlocksAndShowsRefusal() throws Exception {
        MainScreen m = MainScreen.open();
        m.phone.tap("open_lock_btn");
        m.phone.settle(2000);
        // Each unlock adds one entry to the lock's logs.
        assertEquals(1, m.lock.logs.size());
        assertEquals(View.VISIBLE, m.main().getBinding().openSuccessAnim.getVisibility());
        Adapter logs = m.main().getBinding().logLv.getAdapter();
        assertTrue(((LogOfKeyToShow) logs.getItem(0)).logDesc.endsWith("蓝牙开锁"));

        // Clearing the first lock user's flags makes the lock refuse the next open, with both the
        // failure and the no-permission text shown.
        m.lock.users.get(0).flags = 0;
        m.phone.tap("open_lock_btn");
        assertTrue(m.phone.screen(), m.phone.screen().contains("开锁失败") && m.phone.screen().contains("权限不足"));
        m.phone.back();

        m.lock.users.get(0).flags = 1;
        // With flags restored and auto-open on, the reconnect after the forced disconnect unlocks
        // by itself and adds a second log.
        m.phone.tap("auto_open_cb");
        LockChannel.instance.disconnect();
        m.phone.settle(3000);
        assertEquals(2, m.lock.logs.size());

        m.phone.tap("mac_cb"); // MAC直连: after a restart, straight to the MAC with the server's time
        m.phone.restart();
        m.phone.settle(3000);
        // bleMode is set after the restart, and the open on start adds a third log; the
        // recent-logs list then holds all three.
        assertTrue(m.main().bleMode);
        assertEquals(3, m.lock.logs.size());
        logs = m.main().getBinding().logLv.getAdapter();
        assertEquals(3, logs.getCount());
        for (int i = 0; i < 3; i++) { // the lock's clock set from the server's time, not 1970
            // 86,400,000 ms is one day, so every log time must lie within a day of the test's
            // clock.
            assertTrue(Math.abs(((LogOfKeyToShow) logs.getItem(i)).deviceLogTime - System.currentTimeMillis()) < 86_400_000L);
        }
    }

    /** A weekly key's daily window that ends after midnight also takes the hours before its end. */
    @Test
    public void unlocksInADailyWindowOverMidnight() throws Exception {
        MainScreen m = MainScreen.open();
        DoorLockProfileRsp lock = m.profile();
        Calendar now = Calendar.getInstance();
        // Minutes since midnight. At 10:00, for example, minutes is 600, the start becomes 11:00
        // (660) and the end 10:30 (630).
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        lock.periodType = "cycle";
        lock.cycle = "Mon,Tue,Wed,Thu,Fri,Sat,Sun";
        // from an hour on to half an hour on: over midnight, and now lies in its early part
        lock.dayStartTime = String.format("%02d:%02d", (minutes + 60) % 1440 / 60, (minutes + 60) % 60);
        lock.dayEndTime = String.format("%02d:%02d", (minutes + 30) % 1440 / 60, (minutes + 30) % 60);
        m.phone.tap("open_lock_btn");
        m.phone.settle(2000);
        // The screen text is the failure message, and exactly one log means the open was allowed.
        assertEquals(m.phone.screen(), 1, m.lock.logs.size());
    }

    /** The main screen's buttons open their screens with what each reads. */
    @Test
    public void buttonsReachTheirScreens() throws Exception {
        MainScreen m = MainScreen.open();
        DoorLockProfileRsp lock = m.profile();
        // Each row holds a button id, the screen that button must open, and the intent extra that
        // screen must receive.
        Object[][] buttons = {{"user_icon_img", AccountAct.class, "userInfo"}, {"set_lock_img", BrimeLixSetAct.class, "lock"},
                {"user_org_btn", ShowUserAct.class, "userInfo"}, {"more_log_tv", ShowLogAct.class, "lock"},
                {"temp_pwd_btn", CreateTempPwdAct.class, "lock"}, {"to_open_lock_btn", BlutoothKeyAct.class, "lock"}};
        for (Object[] b : buttons) {
            m.phone.tap((String) b[0]);
            assertEquals(b[1], m.phone.top().getClass());
            assertTrue((String) b[0], m.phone.top().getIntent().hasExtra((String) b[2]));
            // At most three backs, stopping as soon as the main screen is on top again.
            for (int i = 0; i < 3 && !(m.phone.top() instanceof BrimeLixMainAct); i++) {
                m.phone.back(); // a dialog of the screen first
            }
            assertEquals(BrimeLixMainAct.class, m.phone.top().getClass());
        }
        // Visiting the other screens must not change which lock is picked.
        assertEquals(lock.deviceSerialId, m.profile().deviceSerialId);
    }
}
