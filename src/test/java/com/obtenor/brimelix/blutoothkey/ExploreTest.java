package com.obtenor.brimelix.blutoothkey;

import com.obtenor.brimelix.lockorg.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Test
    public void explore() throws Exception {
        MainScreen m = MainScreen.open();
        m.phone.tap("to_open_lock_btn");
        System.out.println(m.phone.screen());
        m.phone.tap("open_img");
        m.phone.settle(2000);
        System.out.println(m.phone.screen());
        System.out.println("logs=" + m.lock.logs.size());
    }
}
