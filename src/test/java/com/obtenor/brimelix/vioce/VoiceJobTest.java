package com.obtenor.brimelix.vioce;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.obtenor.brimelix.lockorg.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sound.PhoneAudio;

@RunWith(RobolectricTestRunner.class)
public class VoiceJobTest {
    @Test
    public void explore() throws Exception {
        MainScreen m = MainScreen.open();
        PhoneAudio.install();
        shadowOf(m.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        m.phone.tap("set_lock_img");
        System.out.println(m.phone.screen());
        m.phone.tap("include_3");
        System.out.println(m.phone.screen());
        m.phone.tap("include_4");
        System.out.println(m.phone.screen());
        m.phone.row("user_lv", 0);
        m.phone.tap("ensure_tv");
        System.out.println(m.phone.screen());
        m.phone.tap("recording_btn_cl");
        m.phone.settle(8000);
        System.out.println(m.phone.screen());
        m.phone.tap("recording_btn_cl");
        System.out.println(m.phone.screen());
        m.phone.tap("play_pause_btn");
        System.out.println(m.phone.screen());
        m.phone.settle(3000);
        System.out.println(m.phone.screen());
        m.phone.tap("ensure_btn");
        m.phone.settle(3000);
        System.out.println(m.phone.screen());
        System.out.println("LOCK GOT " + (m.lock.messageVoice == null ? null : m.lock.messageVoice.length));
    }
}
