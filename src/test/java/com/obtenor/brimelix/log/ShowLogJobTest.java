/*
 * Robolectric test of ShowLogAct's sync and paging. It starts a connected main screen, writes
 * twelve 9-byte log records straight into the StubLock's logs, opens the log screen, syncs, pages
 * through the list and checks the unsynced prompt is gone afterwards.
 */
package com.obtenor.brimelix.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obtenor.brimelix.lockorg.MainScreen;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.ByteStringUtil;

/** J20: logs the lock kept while the app was away come to the cloud by "sync" and are listed, ten at a time. */
@RunWith(RobolectricTestRunner.class)
public class ShowLogJobTest {

    @Test
    public void syncsLockLogsAndListsThem() throws Exception {
        MainScreen m = MainScreen.open();
        // Twelve records 60 s apart, going back from the lock's current time.
        for (int i = 0; i < 12; i++) {
            // opened by the root user at the door (time on the lock's clock, type 1, user code, key index)
            m.lock.logs.add(ByteBuffer.allocate(9).put(ByteStringUtil.toBytes(4, m.lock.now() - 60 * i)).put((byte) 1)
                    .put(ByteStringUtil.hexToBytes(m.profile().userCode)).array());
        }
        m.phone.tap("more_log_tv");
        // Logs still on the lock make the screen open with the not-yet-synced prompt.
        assertTrue(m.phone.screen(), m.phone.screen().contains(",尚未同步"));
        m.phone.tap("sure_tv");
        m.phone.tap("sync_tv");
        ShowLogAct screen = (ShowLogAct) m.phone.top();
        // The first page holds 10 of the 12 logs.
        assertEquals(10, screen.logAdapter.getChildrenCount(0));
        // Scrolling to row 11 brings the load-more row into view; tapping it adds the last 2, and
        // then only the no-more-logs row is left.
        m.phone.scroll("log_elv", 11);
        m.phone.tap("点击加载更多...");
        assertEquals(12, screen.logAdapter.getChildrenCount(0));
        m.phone.tap("没有更多日志了");
        assertTrue(m.phone.screen(), m.phone.dialog() != null);

        m.phone.back();
        m.phone.back();
        m.phone.tap("more_log_tv");
        // After the sync, reopening the log screen shows no unsynced prompt.
        assertTrue(m.phone.screen(), !m.phone.screen().contains("尚未同步"));
    }
}
