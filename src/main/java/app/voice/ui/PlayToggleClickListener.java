/*
 * Click handler shared by two buttons of the voice-message screen, chosen by action. Action 0
 * toggles playback of the recorded file: it flips the activity's ready flag, and on turning on it
 * hides the record button, builds and starts a MediaPlayer and starts a one-second
 * ProgressTimerTask. Turning off, or the player reaching its end through
 * PlaybackCompletionListener, goes to resetPlayer. Any other action runs the lock profile's able
 * check with a ConditionCallback.
 */
package app.voice.ui;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.obtenor.brimelix.vioce.VoiceMessageConditionAct.ConditionCallback;
import com.obtenor.brimelix.vioce.VoiceMessageConditionAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;

import java.io.IOException;
import java.util.Timer;

public final class PlayToggleClickListener implements View.OnClickListener {
    public final int action;
    public final VoiceMessageConditionAct activity;

    public PlayToggleClickListener(VoiceMessageConditionAct voiceMessageConditionAct, int action) {
        this.action = action;
        this.activity = voiceMessageConditionAct;
    }

    @Override
    public final void onClick(View view) {
        VoiceMessageConditionAct voiceMessageConditionAct = this.activity;
        switch (this.action) {
            case 0:
                // ready doubles as the playing flag: false to true starts playback and true to
                // false stops it, so two clicks give one start and one stop.
                boolean playing = !voiceMessageConditionAct.ready;
                voiceMessageConditionAct.ready = playing;
                if (playing) {
                    // The hint keeps its layout space.
                    voiceMessageConditionAct.getContentBinding().recordingBtnCl.setVisibility(View.INVISIBLE);
                    voiceMessageConditionAct.getContentBinding().playPauseBtn.setText("结束");
                    voiceMessageConditionAct.getContentBinding().recordStatusTv.setText("");
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    try {
                        mediaPlayer.setDataSource(voiceMessageConditionAct.playFilePath);
                        // prepare() is synchronous and must come before start(); an IOException
                        // from the data source or prepare is only logged.
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (IOException e) {
                        Log.e("VoiceMessageConditionAc", "prepare() failed");
                    }
                    voiceMessageConditionAct.player = mediaPlayer;
                    Timer timer = new Timer();
                    // A delay of 0 shows "0s" at once, then the label refreshes every 1000 ms.
                    timer.schedule(new ProgressTimerTask(voiceMessageConditionAct), 0L, 1000L);
                    voiceMessageConditionAct.timer = timer;
                    MediaPlayer player = voiceMessageConditionAct.player;
                    if (player != null) {
                        // When the file ends the listener calls resetPlayer, the same path as a
                        // second click.
                        player.setOnCompletionListener(new PlaybackCompletionListener(voiceMessageConditionAct));
                        return;
                    }
                    return;
                }
                voiceMessageConditionAct.resetPlayer();
                return;
            default:
                DoorLockProfileRsp doorLockProfileRsp = voiceMessageConditionAct.lockProfile;
                // Every action value other than 0 lands here.
                doorLockProfileRsp.able(new ConditionCallback(voiceMessageConditionAct));
                return;
        }
    }
}
