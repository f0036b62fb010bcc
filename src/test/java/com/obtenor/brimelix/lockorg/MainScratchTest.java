package com.obtenor.brimelix.lockorg;

import static org.robolectric.Shadows.shadowOf;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import lock.StubLock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScratchTest {
    @Test
    public void addThenConnect() throws Exception {
        MainScreen m = new MainScreen();
        StubLock fresh = new StubLock("C8:47:8C:00:4F:43", "LK0043", "SN20240043");
        m.seed();
        shadowOf(m.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(m.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf((LocationManager) m.app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        fresh.install(m.app);
        m.phone.launch();
        m.phone.settle(3000);
        m.phone.tap("curent_lock_tv");
        m.phone.tap("add_btn");
        m.phone.tap("bt_lock_cl");
        m.phone.settle(3000);
        m.phone.type("lock_pwd_edt", "123456");
        m.phone.tap("ensure_btn");
        m.phone.settle(3000);
        m.phone.tap("suc_or_retry_btn");
        m.phone.settle(3000);
        System.out.println(m.phone.screen());
        m.phone.tap("curent_lock_tv");
        System.out.println(m.phone.screen());
        m.phone.row("lock_lv", 1);
        m.phone.settle(4000);
        System.out.println(m.phone.screen());
        System.out.println("RESULT fresh auth=" + fresh.isAuthenticated() + " old auth=" + m.lock.isAuthenticated());
    }
}
