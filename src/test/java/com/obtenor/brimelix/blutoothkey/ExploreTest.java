package com.obtenor.brimelix.blutoothkey;

import com.obtenor.brimelix.lockorg.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    void t(MainScreen m, String what) {
        System.out.println("> tap " + what);
        try { m.phone.tap(what); } catch (RuntimeException e) { System.out.println("could not: " + e); e.printStackTrace(System.out); }
        System.out.println(m.phone.screen());
    }
    @Test
    public void explore() throws Exception {
        MainScreen m = MainScreen.open();
        t(m, "open_lock_btn");
        m.phone.settle(2000);
        t(m, "open_lock_btn");
        m.phone.settle(2000);
        System.out.println("lock logs " + m.lock.logs.size());
        t(m, "more_log_tv");
        t(m, "sure_tv");
        t(m, "sync_tv");
        m.phone.settle(3000);
        System.out.println(m.phone.screen());
        m.phone.back();
        t(m, "more_log_tv");
        for (int i = 0; i < 12; i++) { t(m, "open_lock_btn"); }
    }
}
