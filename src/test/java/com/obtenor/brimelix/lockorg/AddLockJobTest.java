/*
 * Robolectric tests of the add-lock flow. They use MainScreen.seed() rather than open(), so
 * location, Bluetooth and a second unbound StubLock can be set up before the app starts.
 * openChooser() brings the app to ChooseLockTypeAct. The success test scans, types the admin
 * password, binds, and checks both the lock's bound flag and the record the cloud now lists. The
 * refusal test walks the guards in order, restoring each condition before it checks the next.
 */
package com.obtenor.brimelix.lockorg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lock.StubLock;

/** J21: add a lock (choose type, scan, password, bind, cloud, keys, result), and the refusals on the way. */
@RunWith(RobolectricTestRunner.class)
public class AddLockJobTest {
    /**
     * Built with the constructor rather than open(), so nothing is seeded until openChooser()
     * calls seed().
     */
    MainScreen m = new MainScreen();
    /**
     * A second lock with its own MAC, name and serial, not yet bound; the seeded lock stays bound
     * and so is not what the scan should offer.
     */
    StubLock fresh = new StubLock("C8:47:8C:00:4F:43", "LK0043", "SN20240043");

    /** The main screen of a logged-in user, location on, an unbound lock in range; "add" tapped. */
    void openChooser() throws Exception {
        m.seed();
        // The scan path needs coarse location, Bluetooth LE and GPS switched on; these are set on
        // top of the permissions seed() grants.
        shadowOf(m.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(m.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        location(true);
        // Installed after seed(), so both the bound lock and this one are in range when the app
        // launches.
        fresh.install(m.app);
        m.phone.launch();
        m.phone.settle(3000);
        m.phone.tap("add_lock_btn");
        assertEquals(ChooseLockTypeAct.class, m.phone.top().getClass());
    }

    void location(boolean on) {
        shadowOf((LocationManager) m.app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    @Test
    public void scansBindsRegistersAndListsTheLock() throws Exception {
        openChooser();
        m.phone.tap("bt_lock_cl");
        m.phone.settle(3000);
        assertEquals(AddBrimeLixAct.class, m.phone.top().getClass());
        m.phone.type("lock_pwd_edt", "123456");
        m.phone.tap("ensure_btn");
        m.phone.settle(3000);
        assertTrue(m.phone.screen(), m.phone.screen().contains("添加成功"));
        m.phone.tap("suc_or_retry_btn");
        m.phone.settle(3000);
        assertTrue(fresh.bound);
        DoorLockProfileRsp added = null;
        // The new lock is found by device name. If nothing matches, added stays null and the next
        // line fails with a NullPointerException rather than an assertion message.
        for (DoorLockProfileRsp lock : m.main().lockList) {
            if (fresh.name.equals(lock.deviceName)) {
                added = lock;
            }
        }
        // The cloud record must carry the lock's two keys as hex, its MAC, the password typed
        // above and the root role of the binding user.
        assertEquals(fresh.keyAHex(), added.oemKey);
        assertEquals(fresh.keyBHex(), added.openKey);
        assertEquals(fresh.mac, added.deviceMac);
        assertEquals("123456", added.deviceManagerPassword);
        assertEquals("root", added.userRole);
    }

    @Test
    public void refusesNoBluetoothOrLocationNoLockFoundAShortPasswordAndABoundLock() throws Exception {
        openChooser();
        // Location is switched off while Bluetooth is still on, so only the location guard can
        // trip.
        location(false);
        m.phone.tap("bt_lock_cl");
        assertTrue(m.phone.screen(), m.phone.screen().contains("请开启定位"));
        m.phone.back();
        // Location is still off here, yet the Bluetooth message appears, which shows Bluetooth is
        // checked before location.
        shadowOf(((BluetoothManager) m.app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(false);
        m.phone.tap("bt_lock_cl");
        assertTrue(m.phone.screen(), m.phone.screen().contains("请开启蓝牙"));
        m.phone.back();

        shadowOf(((BluetoothManager) m.app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        location(true);
        // With this lock removed, only the already bound lock is in range, so the scan must end
        // with no bindable device.
        fresh.remove();
        m.phone.tap("bt_lock_cl");
        // Up to 40 settles of 5 s, 200 s in all, wait for the no-device text; the assertion after
        // the loop still fails if it never appears.
        for (int i = 0; i < 40 && !m.phone.screen().contains("未搜索到可绑定的设备"); i++) {
            m.phone.settle(5000); // the scan's 30-second countdown runs on a real timer
        }
        assertTrue(m.phone.screen(), m.phone.screen().contains("未搜索到可绑定的设备"));
        // Reinstalling before retry lets the new scan find the lock and reach the password screen
        // again.
        fresh.install(m.app);
        m.phone.tap("retry_btn");
        m.phone.settle(3000);
        m.phone.type("lock_pwd_edt", "12345");
        m.phone.tap("ensure_btn");
        assertTrue(m.phone.screen(), m.phone.screen().contains("密码不能小于6位"));
        m.phone.back();

        // Binding the lock to another password outside the app makes the bind fail, and the result
        // screen must then show the add as failed.
        fresh.bindForTest("abcdefgh");
        m.phone.type("lock_pwd_edt", "123456");
        m.phone.tap("ensure_btn");
        m.phone.settle(3000);
        assertTrue(m.phone.screen(), m.phone.screen().contains("绑定失败"));
        m.phone.tap("suc_or_retry_btn");
        assertTrue(m.phone.screen(), m.phone.screen().contains("添加失败"));
    }
}
