package com.obtenor.brimelix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.cat_eyes_lock.Phone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: the privacy notice on the first start; accepting opens the login screen, refusing closes the app. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {
    @Test
    public void noticeOnFirstStartThenLoginAndNoNoticeAfter() {
        Phone phone = new Phone();
        phone.launch();
        assertNotNull("the notice shows on the first start", phone.dialog());
        phone.tap("ensure_btn");
        assertEquals(LoginAct.class, phone.top().getClass());
        phone.restart();
        assertNull("no notice on the next start", phone.dialog());
        assertEquals(LoginAct.class, phone.top().getClass());
    }

    @Test
    public void refusingTheNoticeClosesTheApp() {
        Phone phone = new Phone();
        phone.launch();
        phone.tap("cancel_btn");
        assertNull(phone.top());
        phone.restart();
        assertTrue("still asked after a refusal", phone.dialog() != null);
    }
}
