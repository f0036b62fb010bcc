package ble.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import lock.StubLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.ByteStringUtil;

@RunWith(RobolectricTestRunner.class)
public class LockChannelTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final StubLock lock = new StubLock();
    private final List<String> events = new ArrayList<>();

    /** Connects to the lock with the given keys and authenticates as its manager, as the main screen does. */
    private LockChannel connect(String keyAHex, String keyBHex) {
        lock.install(context);
        LockChannel channel = new LockChannel(ByteStringUtil.hexToBytes(keyAHex), lock.device(), ByteStringUtil.hexToBytes(keyBHex));
        channel.channelCallback = new Events(channel);
        channel.gatt = lock.device().connectGatt(context, false, channel.gattCallback);
        shadowOf(Looper.getMainLooper()).idle();
        channel.gatt.readCharacteristic(channel.authCharacteristic);
        shadowOf(Looper.getMainLooper()).idle();
        return channel;
    }

    @Test
    public void authenticatesAndUnlocks() {
        String[] cloud = lock.bindForTest("123456");
        LockChannel channel = connect(cloud[1], cloud[2]);
        assertTrue(channel.authenticated);
        channel.unlock(new byte[]{0, 0}, new byte[]{0, 0}, System.currentTimeMillis(), new LockChannel.UnlockCallback() {
            @Override
            public void onUnlockFailed(int error) {
                events.add("unlock failed " + error);
            }

            @Override
            public void onUnlockSuccess() {
                events.add("unlocked");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.toString(), events.contains("unlocked"));
        assertEquals(1, lock.logs.size());
    }

    @Test
    public void wrongKeyIsRefused() {
        String[] cloud = lock.bindForTest("123456");
        LockChannel channel = connect(cloud[2], cloud[2]);
        assertFalse(channel.authenticated);
        assertTrue(events.toString(), events.contains("auth failed"));
        assertFalse(lock.isAuthenticated());
        channel.disconnect();
        shadowOf(Looper.getMainLooper()).idle();
        channel.disconnect(); // already closed: nothing more to do
        assertFalse(channel.connected);
    }

    private final class Events implements LockChannel.ChannelCallback {
        private final LockChannel channel;

        Events(LockChannel channel) {
            this.channel = channel;
        }

        @Override
        public void onRandomReceived() {
            channel.authenticate(128, ByteStringUtil.toBytes(2, lock.managerId), System.currentTimeMillis(), 2, this);
        }

        @Override
        public void onAuthFailed() {
            events.add("auth failed");
        }

        @Override
        public void onConnectSuccess() {
        }

        @Override
        public void onDisconnected() {
        }

        @Override
        public void onAuthSuccess() {
        }

        @Override
        public void onBatteryLevel(int level) {
        }

        @Override
        public void onSendFailed() {
        }

        @Override
        public void onConnected() {
        }
    }
}
