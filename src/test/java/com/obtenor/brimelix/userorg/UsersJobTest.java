package com.obtenor.brimelix.userorg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.cat_eyes_lock.Phone;
import com.obtenor.brimelix.lockorg.MainScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import prefs.PrefsHelper;

/** J29-J33: the users of a lock, from the main screen's users button. */
@RunWith(RobolectricTestRunner.class)
public class UsersJobTest {
    MainScreen m;
    Phone phone;

    static void log(Object o) {
        try (java.io.FileWriter w = new java.io.FileWriter("/tmp/users-probe.txt", true)) {
            w.write(o + "\n");
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Before
    public void openUsers() throws Exception {
        m = new MainScreen();
        m.seed();
        Object account = ReflectionHelpers.callInstanceMethod(m.cloud, "accountByPhone",
                ReflectionHelpers.ClassParameter.from(String.class, MainScreen.PHONE));
        PrefsHelper.putString(m.app, "id", (String) ReflectionHelpers.getField(account, "id"));
        phone = m.phone;
        phone.launch();
        phone.settle(3000);
        phone.tap("user_org_btn");
        log(phone.screen());
    }

    @After
    public void stopCloud() {
        m.cloud.stop();
    }

    @Test
    public void probe() {
        phone.tap("add_tv");
        log(phone.screen());
        phone.type("right_edt", "张三");
        phone.tap("ensure_btn");
        log(phone.screen());
        try { phone.png(new java.io.File("/tmp/users-list.png")); } catch (Exception e) { throw new RuntimeException(e); }
        phone.row("expandable_lv", 5);
        log(phone.screen());
        phone.tap("add_key_tv");
        log(phone.screen());
        phone.row("lv", 1);
        log(phone.screen());
        phone.type("pwd_edt", "123456");
        phone.tap("ensure_btn");
        log(phone.screen());
        log("LOCK users " + m.lock.users.size() + " keys " + m.lock.keys.size());
        phone.back();
        phone.back();
        log(phone.screen());
        phone.tap("show_user_cl");
        log(phone.screen());
        phone.tap("include_6");
        log(phone.screen());
        phone.tap("cycle_cv");
        log(phone.screen());
    }
}
