package app.voice.ui;

import androidx.emoji2.text.l_2;

import com.obtenor.brimelix.vioce.VoiceMessageConditionAct;

import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {
    public final VoiceMessageConditionAct activity;

    public ProgressTimerTask(VoiceMessageConditionAct voiceMessageConditionAct) {
        this.activity = voiceMessageConditionAct;
    }

    @Override
    public final void run() {
        VoiceMessageConditionAct voiceMessageConditionAct = this.activity;
        voiceMessageConditionAct.runOnUiThread(new l_2(5, voiceMessageConditionAct));
    }
}
