/*
 * Runs one of nine UI or I/O jobs chosen by type, using first and second as that job's inputs.
 * Each case casts them to its own types, so a caller must pair the type with matching objects or
 * the cast throws. The cases update the WeChat row of the account screen, the main log list, and
 * the firmware failure and latest version texts. Others build and page the day-grouped log list
 * with its load-more footer, or show the user sync time or a sync failure. Case 7 records audio
 * into a file, and the default case opens the voice user picker as a bottom sheet. Case 7 loops
 * until the recorder's isRecording flag turns false, so the thread that runs it is held for the
 * whole recording.
 */
package account;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.account.AccountAct;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.obtenor.brimelix.lockorg.LockVersionAct;
import com.obtenor.brimelix.log.ShowLogAct;
import com.obtenor.brimelix.userorg.ShowUserAct;
import com.obtenor.brimelix.vioce.VoiceMessageConditionAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.BlueLockInfoRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserListRep;
import com.obtenor.obble_sdk.serverifyouwant.bean.LogOfKeyToShow;
import com.obtenor.obble_sdk.serverifyouwant.bean.LoglistRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.UserProfileRsp;

import app.log.ui.LogAdapter;
import app.log.ui.LogExpandableAdapter;
import app.lock.ui.ClickAction;
import app.voice.ui.VoiceUserSelectDialog;
import keyui.NoGroupClickListener;
import app.util.DateFormats;
import audio.AudioRecorder;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class UiUpdateTask implements Runnable {

    /**
     * Values 0 through 7 have their own cases. Every other value opens the voice user dialog.
     */
    public final int type;

    /**
     * What first holds depends on type: a response in cases 0 and 1, the activity in cases 2 to 6,
     * the recorder in case 7, and the activity in the default case.
     */
    public final Object first;

    /**
     * The partner of first: the activity in cases 0 and 1, and otherwise the message, response,
     * version holder, file path or user list.
     */
    public final Object second;

    public UiUpdateTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                UserProfileRsp userProfileRsp = (UserProfileRsp) this.first;
                AccountAct accountAct = (AccountAct) this.second;
                Intrinsics.checkNotNullParameter(userProfileRsp, "$userProfileRsp");
                Intrinsics.checkNotNullParameter(accountAct, "this$0");
                // A bound account shows the unbind label with the WeChat nickname. An unbound one
                // shows the bind label and clears the field.
                if (userProfileRsp.isBindWx) {
                    accountAct.getBinding().wechatRow.rightTv.setText("解除绑定");
                    accountAct.getBinding().wechatRow.leftEdt.setText(userProfileRsp.wxNickName);
                    return;
                } else {
                    accountAct.getBinding().wechatRow.rightTv.setText("微信绑定");
                    accountAct.getBinding().wechatRow.leftEdt.setText("");
                    return;
                }
            case 1:
                BlueLockInfoRsp blueLockInfoRsp = (BlueLockInfoRsp) this.first;
                BrimeLixMainAct brimeLixMainAct = (BrimeLixMainAct) this.second;
                Intrinsics.checkNotNullParameter(blueLockInfoRsp, "$blueLockInfoRsp");
                Intrinsics.checkNotNullParameter(brimeLixMainAct, "this$0");
                Collection logList = blueLockInfoRsp.logList;
                Intrinsics.checkNotNullExpressionValue(logList, "blueLockInfoRsp.logList");
                // A null logList throws at the check above. A non-empty one gets a fresh
                // LogAdapter on each call, replacing the previous one.
                if (!logList.isEmpty()) {
                    // The empty-state views keep their space instead of collapsing.
                    brimeLixMainAct.getBinding().logLv.setVisibility(View.VISIBLE);
                    brimeLixMainAct.getBinding().noLockImg.setVisibility(View.INVISIBLE);
                    brimeLixMainAct.getBinding().noLogTv.setVisibility(View.INVISIBLE);
                    Intrinsics.checkNotNullExpressionValue(blueLockInfoRsp.logList, "blueLockInfoRsp.logList");
                    brimeLixMainAct.getBinding().logLv.setAdapter(new LogAdapter(brimeLixMainAct, blueLockInfoRsp.logList));
                    return;
                }
                // With no logs the list is hidden and both placeholder views are shown.
                brimeLixMainAct.getBinding().logLv.setVisibility(View.INVISIBLE);
                brimeLixMainAct.getBinding().noLockImg.setVisibility(View.VISIBLE);
                brimeLixMainAct.getBinding().noLogTv.setVisibility(View.VISIBLE);
                return;
            case 2:
                LockVersionAct lockVersionAct = (LockVersionAct) this.first;
                String msg = (String) this.second;
                Intrinsics.checkNotNullParameter(lockVersionAct, "this$0");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                lockVersionAct.getBinding().updateImg.setImageResource(R.drawable.ob_update_f);
                // The failure drawable replaces the update image, and the message is followed by
                // fixed troubleshooting tips on separate lines.
                lockVersionAct.getBinding().innerTipsTv.setText(msg.concat("\n1、下载固件出错：请确保手机网络畅通\n2、同步固件出错：请打开手机蓝牙并靠近门锁\n3、连接不到门锁：请靠近门锁并确认门锁电量"));
                return;
            case 3:
                LockVersionAct lockVersionAct2 = (LockVersionAct) this.first;
                Ref.ObjectRef versionHolder = (Ref.ObjectRef) this.second;
                Intrinsics.checkNotNullParameter(lockVersionAct2, "this$0");
                Intrinsics.checkNotNullParameter(versionHolder, "$latestVersion");
                // versionHolder.element must hold a String, or this cast throws ClassCastException.
                lockVersionAct2.getBinding().latestVersionTv.setText("最新版本:" + (String) versionHolder.element);
                lockVersionAct2.getBinding().latestVersionTv.setVisibility(View.VISIBLE);
                return;
            case 4:
                ShowLogAct showLogAct = (ShowLogAct) this.first;
                LoglistRsp loglistRsp = (LoglistRsp) this.second;
                Intrinsics.checkNotNullParameter(showLogAct, "this$0");
                Intrinsics.checkNotNullParameter(loglistRsp, "$loglistRsp");
                // The first call builds the adapter, attaches the footer and blocks group clicks.
                // Later pages reuse all three.
                if (showLogAct.logAdapter == null) {
                    showLogAct.logAdapter = new LogExpandableAdapter(showLogAct);
                    showLogAct.getBinding().logList.setAdapter(showLogAct.logAdapter);
                    // Checking the footer count keeps a second footer from being added if the list
                    // already has one.
                    if (showLogAct.getBinding().logList.getFooterViewsCount() == 0) {
                        View inflate = showLogAct.getLayoutInflater().inflate(R.layout.more_log_foot, null);
                        Intrinsics.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R…yout.more_log_foot, null)");
                        showLogAct.setView(inflate);
                        showLogAct.getBinding().logList.addFooterView(showLogAct.view);
                    }
                    showLogAct.getBinding().logList.setOnGroupClickListener(new NoGroupClickListener(1));
                }
                // "load more" compares with the total of the latest page (a sync adds logs)
                showLogAct.view.setOnClickListener(new ClickAction(0, showLogAct, loglistRsp));
                Collection records = loglistRsp.records;
                Intrinsics.checkNotNullExpressionValue(records, "loglistRsp.records");
                if (!records.isEmpty()) {
                    // The page number advances only when a page returned records, so an empty page
                    // leaves the next request on the same page.
                    showLogAct.pageNo++;
                    LogExpandableAdapter logExpandableAdapter = showLogAct.logAdapter;
                    if (logExpandableAdapter != null) {
                        Iterable<LogOfKeyToShow> iterable = loglistRsp.records;
                        Intrinsics.checkNotNullExpressionValue(iterable, "loglistRsp.records");
                        // Put each log into the group of the same day, or start a new group
                        for (LogOfKeyToShow logOfKeyToShow : iterable) {
                            ArrayList<ArrayList<LogOfKeyToShow>> groups = logExpandableAdapter.logGroups;
                            Iterator<ArrayList<LogOfKeyToShow>> it = groups.iterator();
                            ArrayList<LogOfKeyToShow> found = null;
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                ArrayList<LogOfKeyToShow> group = it.next();
                                // The day key is the formatted time up to the first space, and
                                // each group is matched on its first log. Two logs whose formatted
                                // times share the text before the space join one group. Groups
                                // stay in order of first appearance, and logs stay in arrival
                                // order.
                                if (Intrinsics.areEqual(StringsKt.split(DateFormats.format(group.get(0).deviceLogTime), new String[]{" "}, false, 0).get(0),
                                        StringsKt.split(DateFormats.format(logOfKeyToShow.deviceLogTime), new String[]{" "}, false, 0).get(0))) {
                                    found = group;
                                    break;
                                }
                            }
                            ArrayList<LogOfKeyToShow> matched = found;
                            // add returns true, so a non-null result means the log joined a group.
                            // Null means no group matched, and a new one is started.
                            if ((matched == null ? null : Boolean.valueOf(matched.add(logOfKeyToShow))) == null) {
                                ArrayList<LogOfKeyToShow> newGroup = new ArrayList<>();
                                newGroup.add(logOfKeyToShow);
                                groups.add(newGroup);
                            }
                        }
                        // The adapter is notified once, after every record of the page is placed.
                        logExpandableAdapter.notifyDataSetChanged();
                    }
                    LogExpandableAdapter expandedAdapter = showLogAct.logAdapter;
                    Intrinsics.checkNotNull(expandedAdapter);
                    int groupCount = expandedAdapter.getGroupCount();
                    // Every group is expanded, including those from earlier pages, because
                    // notifying the adapter does not expand new groups.
                    for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                        showLogAct.getBinding().logList.expandGroup(groupIndex);
                    }
                }
                LogExpandableAdapter logAdapter = showLogAct.logAdapter;
                Intrinsics.checkNotNull(logAdapter);
                ArrayList<ArrayList<LogOfKeyToShow>> allGroups = logAdapter.logGroups;
                int loadedCount;
                // The loaded count sums the sizes of all groups. For example, groups of 3 and 2
                // give 5: with a total of 5 the footer shows the no-more text, and with 8 it shows
                // the click-to-load text.
                if (!allGroups.isEmpty()) {
                    Iterator<ArrayList<LogOfKeyToShow>> groupIterator = allGroups.iterator();
                    loadedCount = 0;
                    while (groupIterator.hasNext()) {
                        loadedCount += groupIterator.next().size();
                    }
                } else {
                    loadedCount = 0;
                }
                int total = loglistRsp.total;
                // The footer view was set in the first-call block, so it exists on every call.
                TextView textView = showLogAct.view.findViewById(R.id.load_more_tv);
                String loadMoreText;
                if (loadedCount >= total) {
                    loadMoreText = "没有更多日志了";
                } else {
                    loadMoreText = "点击加载更多...";
                }
                textView.setText(loadMoreText);
                return;
            case 5:
                ShowUserAct showUserAct = (ShowUserAct) this.first;
                DoorBluetoothUserListRep doorBluetoothUserListRep = (DoorBluetoothUserListRep) this.second;
                Intrinsics.checkNotNullParameter(showUserAct, "this$0");
                Intrinsics.checkNotNullParameter(doorBluetoothUserListRep, "$doorBluetoothUserListRep");
                // Only the first entry's upload time is shown, so the result list needs at least
                // one entry.
                showUserAct.getBinding().syncTimeTv.setText("同步时间:" + doorBluetoothUserListRep.result.get(0).userUploadTime);
                return;
            case 6:
                ShowUserAct showUserAct2 = (ShowUserAct) this.first;
                String errMsg = (String) this.second;
                Intrinsics.checkNotNullParameter(showUserAct2, "this$0");
                Intrinsics.checkNotNullParameter(errMsg, "$errMsg");
                // The subtitle collapses (GONE) while the failure view shows.
                showUserAct2.getBinding().syncTimeTv.setVisibility(View.VISIBLE);
                showUserAct2.getBinding().syncTimeTv.setText("同步失败，".concat(errMsg));
                showUserAct2.getBinding().connectTipsTv.setVisibility(View.GONE);
                return;
            case 7:
                AudioRecorder recorder = (AudioRecorder) this.first;
                String path = (String) this.second;
                // This throws NullPointerException when recorder is null, before any file is
                // opened.
                recorder.getClass();
                FileOutputStream fileOutputStream;
                ByteArrayOutputStream byteArrayOutputStream;
                try {
                    // If the file cannot be opened, both streams stay null and the method returns
                    // without reading audio.
                    fileOutputStream = new FileOutputStream(path);
                    byteArrayOutputStream = new ByteArrayOutputStream();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    fileOutputStream = null;
                    byteArrayOutputStream = null;
                }
                if (fileOutputStream != null) {
                    // Reading continues until isRecording turns false. All chunks are held in memory
                    // and written to the file in one call after the loop ends.
                    while (recorder.isRecording) {
                        // Each read fills the shared buffer up to bufferSize. Only a positive
                        // count is copied, trimmed to that count by copyOf, and zero or negative
                        // returns are skipped while the loop continues.
                        int read = recorder.record.read(recorder.buffer, 0, recorder.bufferSize);
                        if (read > 0) {
                            try {
                                byteArrayOutputStream.write(Arrays.copyOf(recorder.buffer, read));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    try {
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        // The recorder keeps the same bytes that go to the file, the whole
                        // recording in one array.
                        recorder.data = byteArray;
                        fileOutputStream.write(byteArray);
                        // The stream is closed only when the write succeeds. An IOException only
                        // prints its trace.
                        fileOutputStream.close();
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                VoiceMessageConditionAct voiceMessageConditionAct = (VoiceMessageConditionAct) this.first;
                ArrayList doorBluetoothUsers = (ArrayList) this.second;
                Intrinsics.checkNotNullParameter(voiceMessageConditionAct, "this$0");
                Intrinsics.checkNotNullParameter(doorBluetoothUsers, "$doorBluetoothUsers");
                Dialog dialog = new VoiceUserSelectDialog(voiceMessageConditionAct, doorBluetoothUsers);
                Window window = dialog.getWindow();
                // If the dialog has no window, it is never shown.
                if (window != null) {
                    // Full width and content height at the bottom make a bottom sheet.
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.dialogStyle);
                    // Zero decor padding lets the MATCH_PARENT width reach both screen edges.
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(attributes);
                    dialog.show();
                    return;
                }
                return;
        }
    }
}
