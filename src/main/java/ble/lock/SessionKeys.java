/*
 * Built once per link with the two keys, then filled in by storeRandom when the lock's random
 * reply arrives. Until then the secret, nonce and challenge are arrays of their final sizes: 6, 2
 * and 4. cipherA and cipherB stay null until assigned; neither constructor sets them.
 */
package ble.lock;

import java.util.Arrays;

import ble.LockScanRecord;

/**
 * The keys of one link to a lock and what the lock's random reply hands over.
 * keyA encrypts the authentication and every command, keyB the unlock.
 * An unbound lock takes the bind key from its advertisement. A bound lock takes
 * keyA = password(8) + deviceSecret(6) + deviceNonce(2) and keyB = deviceSecret + deviceNonce + password,
 * from the values its bind reply gave (BindCallback.onBound).
 */
public final class SessionKeys {
    public final byte[] keyA;
    public final byte[] keyB;
    /** 1: keys from an advertisement or given (SM4 link); 0: keys of a bound lock. */
    public final byte mode;
    /** The lock's challenge from its random reply; authenticate sends it inverted. */
    public byte[] authSecret = new byte[4];
    public byte[] deviceSecret = new byte[6];
    public byte[] deviceNonce = new byte[2];
    public BlockCipher cipherA;
    public BlockCipher cipherB;

    /** @param keyA keyA, or with keyB null the lock's raw advertisement, whose bind key becomes keyA */
    public SessionKeys(byte[] keyA, byte[] keyB) {
        // The two-argument form always takes mode 1. With keyB null, keyA is parsed as an
        // advertisement and keyB stays null.
        this(keyB == null ? new LockScanRecord(keyA).bindKey : keyA, keyB, 1);
    }

    /**
     * mode is stored as a byte, so only its low eight bits count.
     */
    public SessionKeys(byte[] keyA, byte[] keyB, int mode) {
        this.keyA = keyA;
        this.keyB = keyB;
        this.mode = (byte) mode;
    }

    /** The random reply: [0xFF, flags, deviceSecret(6), deviceNonce(2), challenge(4)]. */
    public void storeRandom(byte[] data) {
        int start = 0;
        // Skips to the first 0xFF byte (-1 as a signed byte), so any bytes before the marker are
        // ignored; the +2 below then also skips the flags byte after it.
        while (start < data.length && data[start] != -1) {
            start++;
        }
        // With the marker at 0, the secret is bytes 2-7, the nonce 8-9 and the challenge 10-13; a
        // marker at 3 shifts each of these by 3.
        deviceSecret = Arrays.copyOfRange(data, start + 2, start + 8);
        deviceNonce = Arrays.copyOfRange(data, start + 8, start + 10);
        authSecret = Arrays.copyOfRange(data, start + 10, start + 14);
    }
}
