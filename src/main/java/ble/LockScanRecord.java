/*
 * Offers two ways to read the advertisement. isLockRecord asks the platform's parsed ScanRecord
 * whether any service data for LOCK_SERVICE is present. The constructor walks the raw advertising
 * bytes itself to find that same service data and split it into flags and bind key.
 */
package ble;

import android.bluetooth.le.ScanRecord;
import android.os.ParcelUuid;

import java.util.Arrays;

/**
 * The lock's advertisement: service data of the lock service 0x4F42 holding
 * [flags, bind key(16)]. Flags: bit0 bound, bit1 bindable, bit2 has users.
 * Only an unbound lock sends its bind key.
 */
public final class LockScanRecord {
    public static final ParcelUuid LOCK_SERVICE = ParcelUuid.fromString("00004F42-0000-1000-8000-00805F9B34FB");

    public final byte flags;
    public final byte[] bindKey;

    /**
     * A null record, or missing or empty service data, all mean not a lock.
     */
    public static boolean isLockRecord(ScanRecord record) {
        if (record == null) {
            return false;
        }
        byte[] data = record.getServiceData(LOCK_SERVICE);
        return data != null && data.length > 0;
    }

    /** @param advert the raw advertisement (ScanRecord.getBytes()) */
    public LockScanRecord(byte[] advert) {
        byte[] data = new byte[1];
        // AD structures: [len, type, payload(len-1)]; 0x16 = service data with a 16-bit UUID first
        for (int i = 0; i + 1 < advert.length && advert[i] != 0; i += (advert[i] & 255) + 1) {
            // The loop ends at the array's end or at a zero length byte, which ends the
            // significant data; each step skips the length byte plus len bytes.
            int len = advert[i] & 255;
            // The 16-bit UUID is stored low byte first, hence 0x42 then 0x4F; len >= 4 requires
            // type, UUID and at least one payload byte.
            if (advert[i + 1] == 0x16 && len >= 4 && advert[i + 2] == 0x42 && advert[i + 3] == 0x4F) {
                // Copies from after the UUID to the structure's end: with len 20 that is i+4 up to
                // i+21, 17 bytes, the flags byte and a 16-byte key.
                data = Arrays.copyOfRange(advert, i + 4, i + 1 + len);
                break;
            }
        }
        flags = data[0];
        // Payload bytes 1 to 16, the 16-byte key length BlockCipher takes.
        bindKey = Arrays.copyOfRange(data, 1, 17);
    }
}
