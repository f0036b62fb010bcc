/*
 * Robolectric tests of BrimeLixSetAct and the screens reached from its rows. Each test opens
 * settings from a connected main screen, changes one setting and checks it in three places: on the
 * StubLock, in the row's right-hand text through value(), and in the cloud record that
 * cloudRecord() reloads by restarting the app. Some tests set fields on the main screen's profile
 * first, such as a time window, a version or a manager password, so the settings screen receives
 * them in its lock extra.
 */
package com.obtenor.brimelix.lockorg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/**
 * J22-J28 from the main screen's settings button. Rows of the settings screen (include ids): 2 name,
 * 5 volume, 6 stay detection, 7 lock-up, 11 firmware.
 */
@RunWith(RobolectricTestRunner.class)
public class LockSettingsJobTest {
    MainScreen m;

    /**
     * The 2 s settle lets the settings screen finish its reads from the lock before the caller
     * inspects it.
     */
    BrimeLixSetAct openSettings() throws Exception {
        m = MainScreen.open();
        m.phone.tap("set_lock_img");
        m.phone.settle(2000);
        return (BrimeLixSetAct) m.phone.top();
    }

    static String value(BrimeLixSetAct set, String row) throws Exception {
        // The row is looked up by its id name at runtime, then the right_tv inside that row is
        // read, so a renamed include id breaks only this lookup.
        return ((TextView) set.findViewById(set.getResources().getIdentifier(row, "id", set.getPackageName()))
                .findViewById(com.example.cat_eyes_lock.R.id.right_tv)).getText().toString();
    }

    /** The lock record after a restart of the app, as the cloud now lists it. */
    DoorLockProfileRsp cloudRecord() {
        // The restart reloads the main screen from the cloud, so the profile returned is what the
        // app saved there, not what it held in memory.
        m.phone.restart();
        m.phone.settle(3000);
        return m.profile();
    }

    /** J22: details and rows; the volume is read from the lock on connect and saved to the cloud. */
    @Test
    public void showsDetailsAndSyncsTheLocksVolume() throws Exception {
        BrimeLixSetAct set = openSettings();
        String screen = m.phone.screen();
        assertTrue(screen, screen.contains(m.lock.name) && screen.contains(m.lock.serial) && screen.contains(m.lock.mac));
        assertTrue(screen, screen.contains("逗留检测") && screen.contains("上锁设置") && screen.contains("固件版本") && screen.contains("解除绑定"));
        // The middle-volume text on screen and 2 in the cloud show the volume read on connect was
        // both shown and saved.
        assertEquals("中", value(set, "include_5"));
        assertEquals(2, cloudRecord().deviceConfigVolume);
    }

    /** J23: rename through LockNameAct; an empty name is refused. */
    @Test
    public void renames() throws Exception {
        BrimeLixSetAct set = openSettings();
        // An empty name must be refused before the new name is typed.
        m.phone.tap("include_2");
        m.phone.type("right_edt", "");
        m.phone.tap("ensure_btn");
        assertTrue(m.phone.screen(), m.phone.screen().contains("请输入名称"));
        m.phone.back();
        m.phone.type("right_edt", "前门");
        m.phone.tap("ensure_btn");
        assertEquals("前门", value(set, "include_2"));
        assertEquals("前门", cloudRecord().deviceName);
    }

    /** J24: the picked volume goes to the lock and then the cloud; outside the user's time window it is refused. */
    @Test
    public void setsVolume() throws Exception {
        BrimeLixSetAct set = openSettings();
        m.phone.tap("include_5");
        // Row 3 of the volume list puts 3 on the lock, the high-volume text on the row, and 3 in
        // the cloud.
        m.phone.row("lv", 3);
        assertEquals(3, m.lock.volume);
        assertEquals("高", value(set, "include_5"));
        assertEquals(3, cloudRecord().deviceConfigVolume);

        // A period-limited profile whose end passed a minute ago puts the user outside the window.
        // cloudRecord() has left the main screen on top, so settings are opened again from there.
        m.profile().periodType = DoorLockProfileRsp.PERIOD;
        m.profile().endTime = System.currentTimeMillis() - 60000;
        m.phone.tap("set_lock_img");
        m.phone.tap("include_5");
        m.phone.row("lv", 0);
        assertTrue(m.phone.screen(), m.phone.screen().contains("不在有效时间段"));
        // The volume is still 3, so the refused change never reached the lock.
        assertEquals(3, m.lock.volume);
    }

    /** J25: auto-lock time, direction and torque go to the lock (op 5) and the cloud. */
    @Test
    public void setsLockUp() throws Exception {
        BrimeLixSetAct set = openSettings();
        // Inside the lock-up screen, picking row 1 of each of the three lists gives 10 s,
        // direction 1 and torque 1 on the lock.
        m.phone.tap("include_7");
        m.phone.tap("include_2");
        m.phone.row("lv", 1);
        m.phone.tap("include_3");
        m.phone.row("lv", 1);
        m.phone.tap("include_4");
        m.phone.row("lv", 1);
        m.phone.tap("ensure_btn");
        m.phone.settle(2000);
        assertEquals(10, m.lock.lockTime);
        assertEquals(1, m.lock.direction);
        assertEquals(1, m.lock.torque);
        // The row summary joins the three picks, and the cloud stores the direction as right while
        // the lock holds 1.
        assertEquals("落锁:10S 方向:右开 扭矩:强", value(set, "include_7"));
        DoorLockProfileRsp cloud = cloudRecord();
        assertEquals("right", cloud.deviceConfigDirection);
        assertEquals(10, cloud.deviceConfigLockTime);
    }

    /** J26: stay detection on, distance and time go to the lock (op 4) and the cloud. */
    @Test
    public void setsStayDetection() throws Exception {
        BrimeLixSetAct set = openSettings();
        // The switch turns detection on, and the two list picks give stay time 10 and distance 2
        // on the lock.
        m.phone.tap("include_6");
        m.phone.tap("right_switch");
        m.phone.tap("include_3");
        m.phone.row("lv", 2);
        m.phone.tap("include_4");
        m.phone.row("lv", 1);
        m.phone.tap("ensure_btn");
        m.phone.settle(2000);
        assertEquals(10, m.lock.stayTime);
        assertEquals(2, m.lock.stayDistance);
        assertEquals("时间：10S 距离：远", value(set, "include_6"));
        assertEquals(10, cloudRecord().deviceConfigStayCheckTime);
    }

    /** J27: the cloud's firmware is downloaded, sent in chunks, and the new version read back and uploaded. */
    @Test
    public void updatesFirmware() throws Exception {
        m = MainScreen.open();
        m.profile().deviceVersion = m.lock.version; // as the add-lock flow uploads it
        m.phone.tap("set_lock_img");
        BrimeLixSetAct set = (BrimeLixSetAct) m.phone.top();
        // A 600-byte image that starts with the version text and a newline, all other bytes zero.
        byte[] image = new byte[600];
        byte[] version = "V1.1.0\n".getBytes(StandardCharsets.UTF_8);
        System.arraycopy(version, 0, image, 0, version.length);
        m.cloud.addFirmware(null, null, "V1.1.0", 2, image);
        // After the 2 s settle, the firmware screen must show V1.1.0 as the latest version.
        m.phone.tap("include_11");
        m.phone.settle(2000);
        assertTrue(m.phone.screen(), m.phone.screen().contains("最新版本:V1.1.0"));
        m.phone.tap("ensure_btn");
        m.phone.row("lv", 0);
        // The 8 s settle lets every chunk reach the lock, whose stored firmware must then equal
        // the image byte for byte.
        m.phone.settle(8000);
        assertArrayEquals(image, m.lock.firmware);
        assertTrue(m.phone.screen(), m.phone.screen().contains("更新设备固件版本号成功V1.1.0") && m.phone.screen().contains("当前版本V1.1.0"));
        m.phone.tap("back_img");
        // Both the settings row and the reloaded cloud record must show the version read back from
        // the lock.
        assertEquals("V1.1.0", value(set, "include_11"));
        assertEquals("V1.1.0", cloudRecord().deviceVersion);
    }

    /** J28: unbind on the lock with the manager password, then on the cloud; the lock leaves the list. */
    @Test
    public void unbinds() throws Exception {
        m = MainScreen.open();
        m.profile().deviceManagerPassword = "12345678"; // as the add-lock flow uploads it
        m.phone.tap("set_lock_img");
        m.phone.tap("unbind_btn");
        m.phone.tap("sure_tv");
        m.phone.settle(3000);
        // The lock is no longer bound, and the app is back on the main screen with no lock listed.
        assertFalse(m.lock.bound);
        assertEquals(BrimeLixMainAct.class, m.phone.top().getClass());
        assertTrue(m.phone.screen(), m.phone.screen().contains("暂无门锁"));
    }

    /** J28 refused by the lock (wrong manager password): the user may still unbind on the cloud. */
    @Test
    public void unbindRefusedByTheLockCanContinueOnTheCloud() throws Exception {
        m = MainScreen.open();
        // A manager password other than 12345678, the one seed() bound the lock with, so the lock
        // refuses the unbind.
        m.profile().deviceManagerPassword = "00000000";
        m.phone.tap("set_lock_img");
        m.phone.tap("unbind_btn");
        m.phone.tap("sure_tv");
        assertTrue(m.phone.screen(), m.phone.screen().contains("锁端解绑失败"));
        // The second confirmation continues on the cloud only: the lock stays bound, but the cloud
        // list is empty.
        m.phone.tap("sure_tv");
        m.phone.settle(3000);
        assertTrue(m.lock.bound);
        assertTrue(m.phone.screen(), m.phone.screen().contains("暂无门锁"));
    }
}
