/*
 * One click listener serves four screens: onClick picks a branch by kind and casts owner and value
 * to that branch's types. Branch 0 either asks the log screen for more logs or reports that none
 * remain. Branch 1 toggles a weekday key in the chooser's week list together with that row's check
 * icon. Branch 2 toggles preview playback of one lock voice and clears the playing flag on every
 * other voice in the adapter. The default branch copies the chosen user into the voice condition
 * screen and closes the dialog. The listener keeps no state of its own and only reads and writes
 * fields of owner and value.
 */
package app.lock.ui;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.obtenor.brimelix.log.ShowLogAct;
import com.obtenor.brimelix.userorg.ChooseWeekDayAct;
import com.obtenor.brimelix.vioce.VoiceMessageConditionAct;
import com.obtenor.brimelix.vioce.VoiceShowSetAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser;
import com.obtenor.obble_sdk.serverifyouwant.bean.LockVoice;
import com.obtenor.obble_sdk.serverifyouwant.bean.LogOfKeyToShow;
import com.obtenor.obble_sdk.serverifyouwant.bean.LoglistRsp;

import java.io.IOException;
import java.util.ArrayList;

import app.adapter.UserAdapter;
import app.adapter.VoiceAdapter;
import app.base.BaseActivity;
import app.dialog.UserSelectDialog;
import app.log.ui.LogExpandableAdapter;
import app.voice.ui.VoiceUserSelectDialog;
import app.voice.ui.VoiceListAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * ClickAction(点击动作)
 *
 */
public final class ClickAction implements View.OnClickListener
{
    /**
     * kind selects the branch in onClick and fixes the types of owner and value. 0 takes
     * ShowLogAct and LoglistRsp, 1 takes ChooseWeekDayAct and String, and 2 takes a
     * VoiceListAdapter and LockVoice. Any other kind takes a UserAdapter and a UserSelectDialog
     * that is also a VoiceUserSelectDialog. Any other types throw ClassCastException.
     */
    public final int kind;

    /**
     * The object whose fields the chosen branch reads and changes; its type must match kind.
     */
    public final Object owner;

    /**
     * Per-click data that is fixed when the listener is built, so every click reuses the same
     * value.
     */
    public final Object value;

    /*==============================================================================*
     ****************************************构造方法****************************************
     *==============================================================================*/

    public ClickAction(int kind, Object owner, Object value) {
        this.kind=kind;
        this.owner = owner;
        this.value = value;
    }

    /*==============================================================================*
     ****************************************重写方法****************************************
     *==============================================================================*/

    /**
     * onClick(点击)
     * @param view 视图
     */
    @Override
    public final void onClick(View view)
    {
        // Used only by branch 0, as the count of log entries already shown across all groups.
        int loaded = 0;
        switch (this.kind) {
            case 0:
                ShowLogAct showLogAct = (ShowLogAct) this.owner;
                LoglistRsp loglistRsp = (LoglistRsp) this.value;

                // Either check throws NullPointerException before any state is touched.
                Intrinsics.checkNotNullParameter(showLogAct, "this$0");
                Intrinsics.checkNotNullParameter(loglistRsp, "$loglistRsp");
                LogExpandableAdapter logExpandableAdapter = showLogAct.logAdapter;
                Intrinsics.checkNotNull(logExpandableAdapter);
                // Example: groups of 20 and 13 entries give loaded 33; with a total of 33 the
                // no-more-logs message shows, and with 50 loadLogs fetches more.
                for (ArrayList<LogOfKeyToShow> group : logExpandableAdapter.logGroups) {
                    loaded += group.size();
                }
                // total comes from the response captured when this listener was built, so a later
                // response only counts through a new listener.
                if (loaded >= loglistRsp.total) {
                    showLogAct.showMessageDialogWithDefaults("没有更多日志了");
                    return;
                } else {
                    showLogAct.loadLogs();
                    return;
                }
            case 1:
                /* 选择工作日动作 */
                ChooseWeekDayAct chooseWeekDayAct = (ChooseWeekDayAct) this.owner;
                String key = (String) this.value;
                Intrinsics.checkNotNullParameter(chooseWeekDayAct, "this$0");
                Intrinsics.checkNotNullParameter(key, "$key");
                ArrayList<String> weekArrayList = chooseWeekDayAct.week;
                // week must be set before any click, or this branch throws.
                if (weekArrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("week");
                    throw null;
                }
                // Whether key is present decides the toggle. A present key hides the row icon and
                // is removed, and an absent key shows the icon and is added, so the icon matches
                // membership and this branch never adds a duplicate key.
                if (weekArrayList.contains(key)) {
                    chooseWeekDayAct.getRow(key).iconImg.setVisibility(View.GONE);
                    weekArrayList = chooseWeekDayAct.week;
                    if (weekArrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("week");
                        throw null;
                    }
                    weekArrayList.remove(key);
                    return;
                } else {
                    chooseWeekDayAct.getRow(key).iconImg.setVisibility(View.VISIBLE);
                    weekArrayList = chooseWeekDayAct.week;
                    if (weekArrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("week");
                        throw null;
                    }
                    weekArrayList.add(key);
                    return;
                }
            case 2:
                VoiceAdapter voiceAdapter = (VoiceAdapter) this.owner;
                LockVoice lockVoice = (LockVoice) this.value;
                Intrinsics.checkNotNullParameter(voiceAdapter, "this$0");
                Intrinsics.checkNotNullParameter(lockVoice, "$voice");
                // areEqual uses equals, so a voice equal to the clicked one keeps its flag; all
                // others are marked not playing before the toggle.
                for (LockVoice other : voiceAdapter.getVoices()) {
                    if (!Intrinsics.areEqual(other, lockVoice)) {
                        other.isPlay = false;
                    }
                }
                // These lines just invert isPlay: true becomes false and false becomes true.
                boolean isPlay = true;
                if (!lockVoice.isPlay) {
                    isPlay = false;
                }
                lockVoice.isPlay = !isPlay;
                /* 停止当前播放，切换为播放状态时重新播放试听音频 */
                VoiceShowSetAct voiceShowSetAct = ((VoiceListAdapter) voiceAdapter).activity;
                // Any current player is released and cleared on every click, so clicking a playing
                // voice stops it and nothing restarts.
                MediaPlayer mediaPlayer = voiceShowSetAct.player;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                voiceShowSetAct.player = null;
                if (lockVoice.isPlay) {
                    // prepare is synchronous, so the click waits until the source is ready. On
                    // IOException only a log line is written, yet the player is still stored, so
                    // the next click releases it.
                    MediaPlayer player = new MediaPlayer();
                    try {
                        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        player.setDataSource(lockVoice.auditionAttachment);
                        player.prepare();
                        player.start();
                    } catch (IOException e) {
                        Log.e("VoiceShowSetAct", "prepare() failed");
                    }
                    voiceShowSetAct.player = player;
                }
                // Redraws every row so the cleared flags of the other voices show too.
                voiceAdapter.notifyDataSetChanged();
                return;
            default:
                // Casting the dialog to VoiceUserSelectDialog below throws ClassCastException for
                // any other UserSelectDialog.
                UserAdapter userAdapter = (UserAdapter) this.owner;
                UserSelectDialog dialog = (UserSelectDialog) this.value;
                Intrinsics.checkNotNullParameter(userAdapter, "$adapter");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                DoorBluetoothUser doorBluetoothUser = userAdapter.selectedUser;
                // With no user chosen, a message asks for one and the dialog stays open.
                if (doorBluetoothUser == null) {
                    ((VoiceUserSelectDialog) dialog).activity.showMessageDialogWithDefaults("请选择用户");
                } else {
                    VoiceUserSelectDialog userSelectDialog = (VoiceUserSelectDialog) dialog;
                    String userCode = doorBluetoothUser.userCode;

                    VoiceMessageConditionAct voiceMessageConditionAct = userSelectDialog.activity;
                    // The screen keeps the user's code while the subtitle shows the nickname; the
                    // dialog closes only after both are set.
                    voiceMessageConditionAct.selectedUser = userCode;
                    voiceMessageConditionAct.getContentBinding().tvTvTitle.subtitleTv.setText(doorBluetoothUser.nickName);
                    dialog.dismiss();
                }
                return;
        }
    }
}
