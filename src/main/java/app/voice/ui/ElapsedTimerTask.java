/*
 * Timer task that counts recording time: each run adds one to the activity's elapsedSeconds on the
 * timer thread, then posts showElapsedSeconds to the UI thread, which writes the count with an "s"
 * suffix into recordStatusTv.
 */
package app.voice.ui;

import com.obtenor.brimelix.vioce.VoiceMessageConditionAct;

import java.util.TimerTask;

public final class ElapsedTimerTask extends TimerTask {
    public final VoiceMessageConditionAct activity;

    public ElapsedTimerTask(VoiceMessageConditionAct voiceMessageConditionAct) {
        this.activity = voiceMessageConditionAct;
    }

    @Override
    public final void run() {
        VoiceMessageConditionAct voiceMessageConditionAct = this.activity;
        voiceMessageConditionAct.elapsedSeconds++;
        // Views may only be changed on the UI thread, hence the hop; after three runs the label
        // reads "3s".
        voiceMessageConditionAct.runOnUiThread(this::showElapsedSeconds);
    }

    // Shows how long the recording has run, in seconds.
    private void showElapsedSeconds() {
        this.activity.getContentBinding().recordStatusTv.setText(this.activity.elapsedSeconds + "s");
    }
}
