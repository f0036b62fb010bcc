/*
 * Splits an 8-byte key record by fixed offsets. The three two-byte ids stay as raw byte arrays,
 * and the role and attribute stay as single bytes.
 */
package ble.lock;

import java.util.Arrays;

/** One key in the lock's key list (8 bytes): keyId(2), userCode(2), parentUserCode(2), userRole, userAttribute. */
public final class KeyEntry {
    public final byte[] keyId;
    public final byte[] userCode;
    public final byte[] parentUserCode;
    /** The owner's level code (128 root, 64 admin, 32 advanced, 16 common); userRoleHex is the same byte. */
    public final byte userRole;
    public final byte userRoleHex;
    /** The owner's flags: bit0 not frozen, bits1-2 validity type. */
    public final byte userAttribute;

    /**
     * data needs at least 8 bytes, since bytes 6 and 7 are read by index.
     */
    public KeyEntry(byte[] data) {
        keyId = Arrays.copyOfRange(data, 0, 2);
        userCode = Arrays.copyOfRange(data, 2, 4);
        parentUserCode = Arrays.copyOfRange(data, 4, 6);
        // A Java byte is signed, so the root code 128 reads here as -128; mask with & 255 to get
        // 128.
        userRole = data[6];
        userRoleHex = data[6];
        userAttribute = data[7];
    }
}
