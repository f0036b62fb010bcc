/*
 * Robolectric tests of ShowUserAct and the screens reached from it, each starting on the users
 * screen through the shared MainScreen fixture. They check the role groups and the lock sync,
 * adding a user by name, editing a user's validity, and deleting that user. Each change is checked
 * on the StubLock's users and flags and in the text the list shows. The last test builds the three
 * choice screens directly and reads the result intent each one returns. The @After method stops
 * the cloud server so each test starts fresh.
 */
package com.obtenor.brimelix.userorg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;

import com.example.cat_eyes_lock.Phone;
import com.obtenor.brimelix.keyorg.ShowKeyAct;
import com.obtenor.brimelix.lockorg.MainScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lock.StubLock;

/** J29-J33: the users of a lock, from the main screen's users button. */
@RunWith(RobolectricTestRunner.class)
public class UsersJobTest {
    MainScreen m;
    Phone phone;

    @Before
    public void openUsers() throws Exception {
        m = MainScreen.open();
        phone = m.phone;
        // Every test starts on ShowUserAct with the seeded root user listed.
        phone.tap("user_org_btn");
    }

    @After
    public void stopCloud() {
        m.cloud.stop();
    }

    /** Adds a user by name from the users screen; the list then holds root, the root user, and the empty admin and advanced groups before common. */
    void addUser(String name) {
        phone.tap("add_tv");
        phone.type("right_edt", name);
        phone.tap("ensure_btn");
    }

    void pickTime(String row, int hour, int minute) {
        // Tapping the row opens a TimePickerDialog; updateTime sets the picker and OK confirms it.
        phone.tap(row);
        ((TimePickerDialog) phone.dialog()).updateTime(hour, minute);
        phone.tap("OK");
    }

    @Test
    public void listsUsersByRoleAndSyncsTheLocksKeys() {
        assertEquals(ShowUserAct.class, phone.top().getClass());
        String screen = phone.screen();
        assertTrue(screen.contains("超级管理员") && screen.contains("用户8000"));
        // The screen starts with the not-synced text, and sync_tv must replace it with a sync
        // time.
        assertTrue(screen.contains("同步时间:未同步"));
        phone.tap("sync_tv");
        assertTrue(phone.screen().contains("同步时间:"));
        assertFalse(phone.screen().contains("未同步"));
    }

    @Test
    public void addsAUserAfterCheckingTheName() {
        phone.tap("add_tv");
        // Confirming with no name must be refused before the name is typed.
        phone.tap("ensure_btn");
        assertTrue(phone.dialogText().contains("输入名称"));
        phone.tap("确定");
        phone.type("right_edt", "张三");
        phone.tap("ensure_btn");
        assertEquals(ShowUserAct.class, phone.top().getClass());
        // Row 5 is the new user: after the root group, the root user, the admin and advanced
        // groups and the common group.
        phone.row("expandable_lv", 5);
        assertEquals(ShowKeyAct.class, phone.top().getClass());
        assertTrue(phone.screen().contains("张三") && phone.screen().contains("普通用户"));
    }

    @Test
    public void editsAUsersValidityOnTheLockThenDeletesIt() {
        addUser("张三");
        phone.row("expandable_lv", 5);
        // a password key gives the user a code on the lock
        phone.tap("add_key_tv");
        phone.row("lv", 1);
        phone.type("pwd_edt", "123456");
        phone.tap("ensure_btn");
        phone.back();
        // Index 1 of the lock's users, after the root user at 0, is the user the password key just
        // created on the lock.
        StubLock.User onLock = m.lock.users.get(1);
        phone.tap("show_user_cl");
        assertEquals(ModifyUserAct.class, phone.top().getClass());
        phone.tap("include_6");
        // Cycle validity with week rows 0 and 2 picks Monday and Wednesday.
        phone.tap("cycle_cv");
        phone.tap("include_9");
        phone.row("week_lv", 0);
        phone.row("week_lv", 2);
        phone.tap("ensure_tv");
        // A start of 18:00 and an end of 08:00 must be refused, because the end must be later than
        // the start.
        pickTime("include_10", 18, 0);
        pickTime("include_11", 8, 0);
        phone.tap("ensure_btn");
        assertTrue(phone.dialogText().contains("结束时间应晚于开始时间"));
        phone.tap("确定");
        pickTime("include_10", 8, 0);
        pickTime("include_11", 18, 30);
        phone.tap("ensure_btn");
        // not frozen, validity 3 (cycle): Monday and Wednesday (mask 5) from 08:00 to 18:30
        assertEquals(0xFF, onLock.flags);
        // The mask 5 is binary 101, bits 0 and 2 for the two picked rows; the -1 bytes are 0xFF.
        assertArrayEquals(new byte[]{8, 0, 5, -1}, onLock.start);
        assertArrayEquals(new byte[]{18, 30, -1, -1}, onLock.end);
        assertEquals(ShowUserAct.class, phone.top().getClass());
        phone.row("expandable_lv", 5);
        // The user's row shows the picked days and times after the save.
        assertTrue(phone.screen().contains("周一,周三 08:00-18:30"));
        phone.tap("show_user_cl");
        phone.tap("delete_btn");
        // Deleting leaves only the root user on the lock, and the name is gone from the list.
        assertEquals(1, m.lock.users.size());
        assertEquals(ShowUserAct.class, phone.top().getClass());
        assertFalse(phone.screen().contains("张三"));
    }

    @Test
    public void choiceScreensReturnWhatWasPicked() {
        // Each choice screen is built directly with the lock extra, and its answer is read from
        // the result intent it set.
        Intent withLock = new Intent().putExtra("lock", ((ShowUserAct) phone.top()).lock);
        Activity level = Robolectric.buildActivity(ChooseUserLevelAct.class, new Intent(withLock)).setup().get();
        level.findViewById(com.example.cat_eyes_lock.R.id.super_simple_cv).performClick();
        // super_simple_cv returns the level advanced.
        assertEquals("advanced", org.robolectric.Shadows.shadowOf(level).getResultIntent().getStringExtra("level"));
        Activity aging = Robolectric.buildActivity(ChooseAgingTypeAct.class, new Intent(withLock)).setup().get();
        aging.findViewById(com.example.cat_eyes_lock.R.id.week_circle_tv).performClick();
        assertEquals("cycle", org.robolectric.Shadows.shadowOf(aging).getResultIntent().getStringExtra("agingType"));
        // Starting from Mon,Fri, tapping Wed adds it and tapping Fri removes it, so the result is
        // Mon,Wed in week order.
        ChooseWeekDayAct week = Robolectric.buildActivity(ChooseWeekDayAct.class, new Intent().putExtra("weekDay", "Mon,Fri")).setup().get();
        week.getRow("Wed").getRoot().performClick();
        week.getRow("Fri").getRoot().performClick();
        week.findViewById(com.example.cat_eyes_lock.R.id.ensure_btn).performClick();
        assertEquals("Mon,Wed", org.robolectric.Shadows.shadowOf(week).getResultIntent().getStringExtra("weekDay"));
    }
}
