package com.obtenor.brimelix.vioce;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Instrumentation;

import androidx.test.platform.app.InstrumentationRegistry;

import com.obtenor.brimelix.lockorg.MainScreen;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sound.PhoneAudio;

/** J41 (voice message) and J42 (voice package), from the lock settings screen's voice rows. */
@RunWith(RobolectricTestRunner.class)
public class VoiceJobTest {
    private MainScreen m;

    @Before
    public void openMainScreen() throws Exception {
        m = MainScreen.open();
        PhoneAudio.install();
        shadowOf(m.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    private void openSettingsRow(String row) {
        m.phone.tap("set_lock_img");
        m.phone.tap(row);
    }

    private void assertShown(String text) {
        assertTrue(m.phone.screen(), m.phone.screen().contains(text));
    }

    @Test
    public void recordsPlaysAndSendsAVoiceMessageToAUser() throws Exception {
        openSettingsRow("include_3");
        VoiceMessageConditionAct act = (VoiceMessageConditionAct) m.phone.top();
        m.phone.tap("include_4");
        m.phone.row("user_lv", 0);
        m.phone.tap("ensure_tv");
        assertShown("用户8000");

        m.phone.tap("recording_btn_cl");
        m.phone.settle(12000);
        m.phone.tap("recording_btn_cl");
        assertShown("已录制");
        byte[] recorded = act.getRecorder().data;
        assertEquals(44 + recorded.length, new File(act.playFilePath).length());

        m.phone.tap("play_pause_btn");
        assertShown("结束");
        m.phone.settle(10000);
        assertShown("播放");

        m.phone.tap("ensure_btn");
        m.phone.settle(3000);
        assertShown("发送完成");
        assertArrayEquals(recorded, m.lock.messageVoice);
    }

    @Test
    public void aMessageNeedsAUserOrTheDoorbellAndARecording() throws Exception {
        openSettingsRow("include_3");
        VoiceMessageConditionAct act = (VoiceMessageConditionAct) m.phone.top();
        m.phone.tap("ensure_btn");
        assertShown("选择用户");
        m.phone.tap("sure_tv");

        act.getContentBinding().tvSwitchTitle.rightSwitch.performClick();
        m.phone.tap("ensure_btn");
        assertShown("请录入音频");
        assertNull(m.lock.messageVoice);

        // leaving the screen stops a recording; back on it, the button records anew
        m.phone.tap("sure_tv");
        m.phone.tap("recording_btn_cl");
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(act);
        instrumentation.callActivityOnStop(act);
        instrumentation.callActivityOnRestart(act);
        instrumentation.callActivityOnStart(act);
        instrumentation.callActivityOnResume(act);
        m.phone.tap("recording_btn_cl");
        m.phone.settle(2000);
        m.phone.tap("recording_btn_cl");
        assertShown("已录制");
    }

    @Test
    public void listsPreviewsAndInstallsAVoicePackage() throws Exception {
        byte[] pack = PhoneAudio.wav(660, 800);
        m.cloud.addVoice("叮咚", "门铃提示音", "0102", pack, PhoneAudio.wav(660, 3000));
        openSettingsRow("include_4");
        VoiceShowSetAct act = (VoiceShowSetAct) m.phone.top();
        assertShown("叮咚");

        m.phone.tap("play_pause_img");
        assertTrue(shadowOf(act.player).isReallyPlaying());
        m.phone.tap("play_pause_img");
        assertNull(act.player);

        m.phone.tap("status_tv");
        m.phone.settle(3000);
        assertShown("传输语音包完成");
        assertArrayEquals(pack, m.lock.voicePackage);
    }
}
