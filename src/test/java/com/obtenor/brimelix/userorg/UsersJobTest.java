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

/** J29-J33: the users of a lock, from the main screen's users button. */
@RunWith(RobolectricTestRunner.class)
public class UsersJobTest {
    MainScreen m;
    Phone phone;

    @Before
    public void openUsers() throws Exception {
        m = MainScreen.open();
        phone = m.phone;
        log(phone.screen());
        long t = System.currentTimeMillis();
        final Thread testThread = Thread.currentThread();
        Thread dog = new Thread(() -> {
            try {
                for (int k = 0; k < 3; k++) {
                    Thread.sleep(40000);
                    StringBuilder sb = new StringBuilder("STACK\n");
                    for (StackTraceElement e : testThread.getStackTrace()) sb.append("  at ").append(e).append("\n");
                    log(sb);
                }
            } catch (InterruptedException e) {
            }
        });
        dog.setDaemon(true);
        dog.start();
        m.main().findViewById(com.example.cat_eyes_lock.R.id.user_org_btn).performClick();
        log("clicked " + (System.currentTimeMillis() - t));
        for (int i = 0; i < 10; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            log("idle " + i + " " + (System.currentTimeMillis() - t) + " " + phone.top());
        }
        phone.settle(200);
        log("settled " + phone.top());
        log(phone.screen());
    }

    static void log(Object o) {
        try (java.io.FileWriter w = new java.io.FileWriter("/tmp/users-probe.txt", true)) {
            w.write(o + "\n");
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    @After
    public void stopCloud() {
        m.cloud.stop();
    }

    @Test
    public void listUsers() {
        assertEquals(ShowUserAct.class, phone.top().getClass());
    }
}
