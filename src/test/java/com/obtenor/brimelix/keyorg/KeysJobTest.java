/*
 * Robolectric tests that drive ShowKeyAct and ModifyKeyAct through the shared MainScreen fixture,
 * using taps, typing and back presses. Each test first checks what the StubLock recorded in its
 * keys list, then checks what ShowKeyAct's expandable list shows for each key group. The @Before
 * method opens the signed-in user's key screen and the @After method stops the cloud server, so
 * every test begins from a freshly seeded account and lock. shown() is only meaningful while
 * ShowKeyAct is the top screen.
 */
package com.obtenor.brimelix.keyorg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.example.cat_eyes_lock.Phone;
import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.lockorg.MainScreen;
import com.obtenor.obble_sdk.serverifyouwant.bean.InfoKeyRsp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lock.StubLock;

/** J34-J37: the keys of a user, from the signed-in user's row on the users screen. */
@RunWith(RobolectricTestRunner.class)
public class KeysJobTest {
    MainScreen m;
    Phone phone;

    @Before
    public void openOwnKeys() throws Exception {
        // open() returns with the app connected and authenticated on the main screen. Row 1 of the
        // users list is the signed-in user's own row, so every test starts on that user's keys.
        m = MainScreen.open();
        phone = m.phone;
        phone.tap("user_org_btn");
        phone.row("expandable_lv", 1);
    }

    @After
    public void stopCloud() {
        // Stops the cloud server that seed() started through open(), so the next test seeds a new
        // one.
        m.cloud.stop();
    }

    /** The key shown in a group of ShowKeyAct's list (groups: fingerprint, pwd, NFC, face). */
    InfoKeyRsp shown(int group) {
        // Reads the key_lv adapter of whatever screen is on top, so the cast only works while
        // ShowKeyAct is shown. Child 0 is the first entry of the group; as the asserts show, an
        // empty group still returns an entry, with isVirtual set.
        ExpandableListAdapter keys = ((ExpandableListView) phone.top().findViewById(R.id.key_lv)).getExpandableListAdapter();
        return (InfoKeyRsp) keys.getChild(group, 0);
    }

    void addPassword(String pwd) {
        // Row 1 of the key-type list is the password type. The helper asserts nothing about the
        // outcome, so callers check the resulting screen or dialog themselves.
        phone.tap("add_key_tv");
        phone.row("lv", 1);
        phone.type("pwd_edt", pwd);
        phone.tap("ensure_btn");
    }

    @Test
    public void addsAPasswordKeyAndListsItByType() {
        assertEquals(ShowKeyAct.class, phone.top().getClass());
        // Before any key is added, the password group's only entry is a virtual one.
        assertTrue(shown(1).isVirtual);
        phone.tap("add_key_tv");
        phone.row("lv", 1);
        // Confirming with no password typed must raise the enter-password dialog; the five-digit
        // attempt that follows must be refused for being under six digits.
        phone.tap("ensure_btn");
        assertTrue(phone.dialogText().contains("请输入密码"));
        phone.tap("确定");
        phone.type("pwd_edt", "12345");
        phone.tap("ensure_btn");
        assertTrue(phone.dialogText().contains("密码不能小于6位"));
        phone.tap("确定");
        phone.type("pwd_edt", "123456");
        phone.tap("ensure_btn");
        assertEquals(ModifyKeyAct.class, phone.top().getClass());
        // The lock appends keys, so the last one it holds is the key just written.
        StubLock.Key onLock = m.lock.keys.get(m.lock.keys.size() - 1);
        // Only the first six bytes are compared because the stored data may be longer than the
        // typed password.
        assertArrayEquals("123456".getBytes(), java.util.Arrays.copyOf(onLock.data, 6));
        phone.back();
        assertEquals("pwd", shown(1).keyType);
        // After going back, the password group's entry is a real pwd key, no longer virtual.
        assertFalse(shown(1).isVirtual);
        // the lock refuses the same password twice
        addPassword("123456");
        assertTrue(phone.dialogText().contains("钥匙下发到锁失败"));
    }

    @Test
    public void enrolsAFingerprintAtTheLockAndSavesIt() {
        // The lock's key count is taken before anything happens, so both the cancelled and the
        // completed enrolment are measured against it.
        int keys = m.lock.keys.size();
        // a card enrolment stopped from the title bar adds nothing
        phone.tap("add_key_tv");
        // Row 2 starts a card enrolment. Cancelling it from back_img and then settling for 3 s
        // must leave ShowKeyAct on top and the lock's key count unchanged.
        phone.row("lv", 2);
        phone.tap("back_img");
        phone.settle(3000);
        assertEquals(ShowKeyAct.class, phone.top().getClass());
        assertEquals(keys, m.lock.keys.size());
        phone.tap("add_key_tv");
        // Row 0 is the fingerprint type. After 1 s the enrolment progress text is on screen; the
        // further 5 s lets the enrolment finish and open ModifyKeyAct.
        phone.row("lv", 0);
        phone.settle(1000);
        assertTrue(phone.screen(), phone.screen().contains("已录入"));
        phone.settle(5000);
        assertEquals(ModifyKeyAct.class, phone.top().getClass());
        assertEquals(keys + 1, m.lock.keys.size());
        // The new key sits at index keys, directly after the old ones, and kind 1 is what this
        // fingerprint enrolment leaves on the lock.
        assertEquals(1, m.lock.keys.get(keys).kind);
        phone.back();
        assertEquals("fingerprint", shown(0).keyType);
        assertFalse(shown(0).isVirtual);
    }

    @Test
    public void renamesReEnrolsAndDeletesAKey() {
        addPassword("123456");
        // The key data is saved before renaming, to show that a rename changes only the name.
        String keyData = ((ModifyKeyAct) phone.top()).getInfoKey().keyData;
        // An empty remark must be refused with the enter-remark dialog before the real name is
        // typed.
        phone.type("right_edt", "");
        phone.tap("ensure_btn");
        assertTrue(phone.dialogText().contains("请输入备注"));
        phone.tap("确定");
        phone.type("right_edt", "门口密码");
        phone.tap("ensure_btn");
        assertEquals(ShowKeyAct.class, phone.top().getClass());
        assertEquals("门口密码", shown(1).keyName);
        assertEquals(keyData, shown(1).keyData);
        // The id is saved so the test can check that re-enrolling opened a new key without
        // replacing this entry as the group's first child.
        String id = shown(1).id;
        // Row 3 opens this password key's ModifyKeyAct, which holds the re-enrol and delete
        // buttons tapped next.
        phone.row("key_lv", 3);
        phone.tap("retry_input_btn");
        phone.type("pwd_edt", "654321");
        phone.tap("ensure_btn");
        // the new key's screen, then the old key's one
        phone.back();
        phone.back();
        assertEquals(id, shown(1).id);
        phone.row("key_lv", 3);
        // The lock's key count is taken just before deleting: deletion must remove exactly one
        // key, return to ShowKeyAct and leave the group with a virtual entry again.
        int keys = m.lock.keys.size();
        phone.tap("delete_tv");
        assertEquals(keys - 1, m.lock.keys.size());
        assertEquals(ShowKeyAct.class, phone.top().getClass());
        assertTrue(shown(1).isVirtual);
    }
}
