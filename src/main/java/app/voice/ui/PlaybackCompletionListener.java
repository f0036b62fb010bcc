/*
 * Completion listener for the playback MediaPlayer: when the file ends it calls the activity's
 * resetPlayer, the same cleanup a second click on the play toggle runs.
 */
package app.voice.ui;

import android.media.MediaPlayer;

import com.obtenor.brimelix.vioce.VoiceMessageConditionAct;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VoiceMessageConditionAct activity;

    public PlaybackCompletionListener(VoiceMessageConditionAct voiceMessageConditionAct) {
        this.activity = voiceMessageConditionAct;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        this.activity.resetPlayer();
    }
}
