/*
 * Timer task for playback progress: each run posts showPlayedSeconds to the UI thread, which reads
 * the activity's current player and writes its position in whole seconds to recordStatusTv.
 */
package app.voice.ui;


import com.obtenor.brimelix.vioce.VoiceMessageConditionAct;

import android.media.MediaPlayer;

import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {
    public final VoiceMessageConditionAct activity;

    public ProgressTimerTask(VoiceMessageConditionAct voiceMessageConditionAct) {
        this.activity = voiceMessageConditionAct;
    }

    @Override
    public final void run() {
        this.activity.runOnUiThread(this::showPlayedSeconds);
    }

    // Shows how far playback has got, in whole seconds.
    private void showPlayedSeconds() {
        MediaPlayer player = this.activity.player;
        // A null player leaves the label unchanged; a position of 2500 ms shows as "2s" by integer
        // division.
        if (player != null) {
            this.activity.getContentBinding().recordStatusTv.setText(player.getCurrentPosition() / 1000 + "s");
        }
    }
}
