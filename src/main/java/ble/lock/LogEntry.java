/*
 * Splits one 9-byte log record at fixed offsets; type is masked with 255 so it reads 0 to 255
 * rather than as a signed byte.
 */
package ble.lock;

import java.util.Arrays;

import util.ByteStringUtil;

/** One lock log (9 bytes): time(4, the lock's clock in seconds), type, data(4). */
public final class LogEntry {
    public final long time;
    public final int type;
    public final byte[] data;

    public LogEntry(byte[] entry) {
        time = ByteStringUtil.fromBytes(Arrays.copyOfRange(entry, 0, 4));
        type = entry[4] & 255;
        data = Arrays.copyOfRange(entry, 5, 9);
    }
}
