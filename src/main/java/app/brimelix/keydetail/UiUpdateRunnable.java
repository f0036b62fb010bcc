/*
 * Carries one screen update to the UI thread for callers such as ListShareKeyCallback. The caller
 * builds it with a kind, a target and an argument; run casts those two objects by kind and calls
 * one static helper. Each helper writes a response into its screen's views, for example by setting
 * a list adapter or a status text, or by expanding the groups of an expandable list.
 */
package app.brimelix.keydetail;

import android.view.View;

import app.key.ShowKeyAdapter;
import app.week.UserRoleAdapter;
import app.sharedkey.SharedKeyAdapter;
import app.voice.ui.VoiceListAdapter;

import com.obtenor.brimelix.blutoothkey.ShowSharedBlutoothKeyAct;
import com.obtenor.brimelix.keyorg.ShowKeyAct;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.obtenor.brimelix.lockorg.LockVersionAct;
import com.obtenor.brimelix.log.ShowLogAct;
import com.obtenor.brimelix.userorg.ModifyUserAct;
import com.obtenor.brimelix.userorg.ShowUserAct;
import com.obtenor.brimelix.vioce.VoiceShowSetAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.InfoKeyRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.KeyListRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.ListBlueLockRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.ListShareBthkeyRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.SharedBlutoothKey;

import app.binding.BaseListBinding;
import app.binding.ListViewBinding;

import keyui.KeyChildClickListener;
import keyui.NoGroupClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/** Screen update posted to the UI thread; the kind selects the screen and how target and arg are read. */
public final class UiUpdateRunnable implements Runnable {
    /**
     * Its type depends on kind; a kind paired with the wrong type fails with ClassCastException
     * only when run executes.
     */
    public final Object arg;
    /**
     * Values 0 to 8 each select a helper; any other value falls to the voice list, so an unknown
     * kind casts target to VoiceShowSetAct.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                showSharedKeys((ShowSharedBlutoothKeyAct) this.target, (ListShareBthkeyRsp) this.arg);
                return;
            case 1:
                // Kind 1 is the only one whose target is the response and whose argument is the
                // screen.
                showKeys((KeyListRsp) this.target, (ShowKeyAct) this.arg);
                return;
            case 2:
                showLock((BrimeLixMainAct) this.target, (ListBlueLockRsp) this.arg);
                return;
            case 3:
                showSyncTimeError((BrimeLixMainAct) this.target, (String) this.arg);
                return;
            case 4:
                showVersionMessage((LockVersionAct) this.target, (String) this.arg);
                return;
            case 5:
                showLogSyncError((ShowLogAct) this.target, (String) this.arg);
                return;
            case 6:
                showUserOutId((ModifyUserAct) this.target, (DoorBluetoothUser) this.arg);
                return;
            case 7:
                showUsers((ShowUserAct) this.target, (UserRoleAdapter) this.arg);
                return;
            case 8:
                showUserSyncResult((ShowUserAct) this.target, (ArrayList) this.arg);
                return;
            default:
                showVoices((VoiceShowSetAct) this.target, (VoiceListAdapter) this.arg);
                return;
        }
    }

    /**
     * Nothing is checked here; a target or argument of the wrong type for the kind is found only
     * in run.
     */
    public UiUpdateRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /** Shows the lock that was selected before, or the first lock of the list. */
    static void showLock(BrimeLixMainAct brimeLixMainAct, ListBlueLockRsp listBlueLockRsp) {
        DoorLockProfileRsp match;
        Intrinsics.checkNotNullParameter(listBlueLockRsp, "$listBlueLockRsp");
        DoorLockProfileRsp lock = null;
        // With no earlier selection, the first lock of the new response is shown.
        if (brimeLixMainAct.lockProfile != null) {
            // The earlier selection is searched for in the screen's lockList, not in the new
            // response; only the fallback reads the response's result.
            Iterable lockList = brimeLixMainAct.lockList;
            Intrinsics.checkNotNull(lockList);
            Iterator it = lockList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                Object next = it.next();
                String serialId = ((DoorLockProfileRsp) next).deviceSerialId;
                DoorLockProfileRsp lockProfile = brimeLixMainAct.lockProfile;
                // Locks match by deviceSerialId, and equals is called on each list entry's id, so
                // every entry in lockList needs a non-null id. Example: selection S2 in list [S1,
                // S2] shows the S2 entry; selection S9 finds nothing and falls back to the first
                // result.
                if (serialId.equals(lockProfile != null ? lockProfile.deviceSerialId : null)) {
                    match = (DoorLockProfileRsp) next;
                    break;
                }
            }
            if (match != null) {
                lock = match;
            } else {
                // The response's result must hold at least one lock, since get(0) on an empty list
                // throws.
                lock = listBlueLockRsp.result.get(0);
            }
        } else {
            lock = listBlueLockRsp.result.get(0);
        }
        // Whichever lock is chosen is shown through the screen's updateLockView.
        BrimeLixMainAct.updateLockView(brimeLixMainAct, lock);
    }

    static void showSharedKeys(ShowSharedBlutoothKeyAct showSharedBlutoothKeyAct, ListShareBthkeyRsp listShareBthkeyRsp) {
        // Records must be non-null; an empty list still gets an adapter and a click listener.
        Intrinsics.checkNotNullParameter(listShareBthkeyRsp, "$listShareBthkeyRsp");
        ArrayList<SharedBlutoothKey> records = listShareBthkeyRsp.records;
        Intrinsics.checkNotNullExpressionValue(records, "listShareBthkeyRsp.records");
        SharedKeyAdapter showSharedBluetoothKeyAdapter = new SharedKeyAdapter(showSharedBlutoothKeyAct, records);
        BaseListBinding binding = showSharedBlutoothKeyAct.binding;
        if (binding != null) {
            binding.listView.setAdapter(showSharedBluetoothKeyAdapter);
            BaseListBinding binding2 = showSharedBlutoothKeyAct.binding;
            if (binding2 != null) {
                // The click listener gets the same adapter object just set, so tapped positions
                // index its keys.
                binding2.listView.setOnItemClickListener(new SharedKeyItemClickListener(showSharedBluetoothKeyAdapter, showSharedBlutoothKeyAct));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    static void showUserSyncResult(ShowUserAct showUserAct, ArrayList syncKeyUser) {
        Intrinsics.checkNotNullParameter(syncKeyUser, "$syncKeyUser");
        // Three uploaded entries give 同步成功，上传3条数据.
        showUserAct.getBinding().syncTimeTv.setVisibility(View.VISIBLE);
        showUserAct.getBinding().syncTimeTv.setText("同步成功，上传" + syncKeyUser.size() + "条数据");
        // After the count is shown, the connect tip is hidden.
        showUserAct.getBinding().connectTipsTv.setVisibility(View.GONE);
    }

    static void showLogSyncError(ShowLogAct showLogAct, String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "$errMsg");
        // onSyncFinished runs before the text is set; the text is the fixed prefix meaning sync
        // failed, then errMsg.
        showLogAct.onSyncFinished();
        showLogAct.getBinding().syncTimeTv.setText("同步失败，".concat(errMsg));
        showLogAct.getBinding().connectTipsTv.setVisibility(View.GONE);
    }

    static void showVersionMessage(LockVersionAct lockVersionAct, String msg) {
        Intrinsics.checkNotNullParameter(msg, "$msg");
        // The message replaces the tips text as it is, with no prefix.
        lockVersionAct.getBinding().tipsTv.setText(msg);
    }

    static void showVoices(VoiceShowSetAct voiceShowSetAct, VoiceListAdapter voiceListAdapter) {
        Intrinsics.checkNotNullParameter(voiceListAdapter, "$voiceShowAdapter");
        ListViewBinding binding = voiceShowSetAct.binding;
        if (binding != null) {
            // The binding must exist before this runs; otherwise Kotlin's uninitialized-property
            // exception names binding.
            binding.listView.setAdapter(voiceListAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    static void showUserOutId(ModifyUserAct modifyUserAct, DoorBluetoothUser doorBluetoothUser) {
        Intrinsics.checkNotNullParameter(doorBluetoothUser, "$doorBluetoothUser");
        // The user's outId is shown as the subtitle of the user number row.
        modifyUserAct.getBinding().userNumberRow.subtitleTv.setText(doorBluetoothUser.outId);
    }

    static void showUsers(ShowUserAct showUserAct, UserRoleAdapter userAdapter) {
        Intrinsics.checkNotNullParameter(userAdapter, "$adapter");
        showUserAct.getBinding().expandableList.setAdapter(userAdapter);
        // The count is read once, just after the adapter is set, and each index from 0 to count
        // minus 1 is expanded; a count of 3 expands 0, 1 and 2, and 0 skips the loop.
        int count = showUserAct.getBinding().expandableList.getCount();
        if (count > 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                showUserAct.getBinding().expandableList.expandGroup(i);
                if (next >= count) {
                    return;
                }
                i = next;
            }
        }
    }

    static void showSyncTimeError(BrimeLixMainAct brimeLixMainAct, String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "$errMsg");
        // The fixed failure text and errMsg are joined with no separator between them.
        brimeLixMainAct.getBinding().logSyncTime.setText("获取同步时间失败".concat(errMsg));
    }

    /** Groups the keys by type and shows them expanded. */
    static void showKeys(KeyListRsp keyListRsp, ShowKeyAct showKeyAct) {
        Intrinsics.checkNotNullParameter(keyListRsp, "$keyListRsp");
        ArrayList<InfoKeyRsp> keys = keyListRsp.records;
        // fillKeyGroup is called once for each type, in the fixed order fingerprint, pwd, NFC,
        // face, with the same key list and the same groups list, which then goes to
        // ShowKeyAdapter.
        ArrayList groups = new ArrayList();
        Intrinsics.checkNotNullExpressionValue(keys, "keys");
        ShowKeyAct.fillKeyGroup(showKeyAct, keys, groups, "fingerprint");
        ShowKeyAct.fillKeyGroup(showKeyAct, keys, groups, "pwd");
        ShowKeyAct.fillKeyGroup(showKeyAct, keys, groups, "NFC");
        ShowKeyAct.fillKeyGroup(showKeyAct, keys, groups, "face");
        ShowKeyAdapter showKeyAdapter = new ShowKeyAdapter(showKeyAct, groups);
        showKeyAct.getBinding().keyList.setAdapter(showKeyAdapter);
        // Group clicks go to NoGroupClickListener with mode 0.
        showKeyAct.getBinding().keyList.setOnGroupClickListener(new NoGroupClickListener(0));
        // The count is read once, after the adapter is set, and groups 0 to count minus 1 are
        // expanded in turn; a count of 0 skips the loop.
        int count = showKeyAct.getBinding().keyList.getCount();
        if (count > 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                showKeyAct.getBinding().keyList.expandGroup(i);
                if (next >= count) {
                    break;
                }
                i = next;
            }
        }
        // The child click listener gets the same adapter set on the list, so the clicked group and
        // child index into it.
        showKeyAct.getBinding().keyList.setOnChildClickListener(new KeyChildClickListener(showKeyAdapter, showKeyAct));
    }
}
