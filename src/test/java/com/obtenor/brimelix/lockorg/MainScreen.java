/*
 * Builds the shared starting state for the job tests: a cloud server, one StubLock, the Phone
 * driver, and the Robolectric application they all use. seed() clears static state, points the app
 * at the cloud server, creates the account and the bound lock record, and writes the saved login
 * to prefs. open() calls seed(), launches the app and waits, so the calls must run in that order.
 * main() and profile() read the top screen, so they are only valid while BrimeLixMainAct is on
 * top.
 */
package com.obtenor.brimelix.lockorg;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.example.cat_eyes_lock.Phone;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.network.ApiRequest;
import ble.lock.LockChannel;
import cloud.CloudStub;
import lock.StubLock;
import prefs.PrefsHelper;

/**
 * Test fixture (inside a Robolectric test): a user who logged in earlier, with one lock bound on the cloud
 * stand-in and the stand-in lock in range; open() starts the app as the user does and leaves it on the main
 * screen, connected and authenticated.
 */
public final class MainScreen {
    /**
     * The phone number the account and its locks are seeded under; other tests reuse it to bind
     * more locks to the same user.
     */
    public static final String PHONE = "13800138000";
    public final CloudStub cloud = new CloudStub();
    public final StubLock lock = new StubLock();
    public final Phone phone = new Phone();
    /**
     * The application of the current Robolectric test; prefs, permissions and the lock install all
     * go through it.
     */
    public final Application app = RuntimeEnvironment.getApplication();

    public static MainScreen open() throws Exception {
        MainScreen m = new MainScreen();
        m.seed();
        m.phone.launch();
        // The 3 s settle covers the scan, connect and authentication, so callers find the main
        // screen already authenticated.
        m.phone.settle(3000);
        return m;
    }

    /** The stand-ins and the saved login, without starting the app. */
    public void seed() throws Exception {
        // static state an earlier test may have left
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // A cleared channel makes the app open a new link instead of reusing one from an earlier
        // test.
        LockChannel.instance = null;
        // cloud.start() returns the base URL that ApiRequest reads from this property, so it must
        // be set before the app launches.
        System.setProperty(ApiRequest.BASE_URL_PROPERTY, cloud.start());
        PrefsHelper.putString(app, "id", cloud.seedAccount(PHONE, "abc12345"));
        lock.install(app);
        // The lock is bound with 12345678, and what bindForTest returns goes into the cloud's lock
        // record along with the serial, MAC and name.
        cloud.seedLock(PHONE, lock.serial, "FFFF01", lock.mac, lock.name, lock.bindForTest("12345678"));
        // These prefs make the app start as a user already logged in, with the token the cloud
        // just issued.
        PrefsHelper.putBoolean(app, "isRead", true);
        PrefsHelper.putString(app, "token", cloud.seedLogin(PHONE));
        PrefsHelper.putString(app, "phone", PHONE);
        PrefsHelper.putString(app, "nickName", "用户8000");
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public BrimeLixMainAct main() {
        // The cast throws if any other screen is on top.
        return (BrimeLixMainAct) phone.top();
    }

    /** The lock record of the screen (the other screens get it as extra "lock"). */
    public DoorLockProfileRsp profile() {
        return main().lockProfile;
    }
}
