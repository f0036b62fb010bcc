/*
 * Wraps one Cipher and one SM4 key. encrypt and decrypt both go through run, which re-inits the
 * shared Cipher in the wanted mode before each doFinal, so calls in either direction can be mixed
 * on one instance.
 */
package ble.lock;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import crypto.CipherFactory;
import sm4.CipherMode;

/** SM4/ECB/NoPadding with one 16-byte key; data must be whole 16-byte blocks. */
public final class BlockCipher {
    private final SecretKeySpec key;
    private final Cipher cipher;

    public BlockCipher(byte[] key) {
        this.key = new SecretKeySpec(key, "SM4");
        // The Cipher comes from CipherFactory's ciphers map under CipherMode.SM4_ECB_NoPadding.
        this.cipher = new CipherFactory(1).ciphers.get(CipherMode.SM4_ECB_NoPadding);
    }

    public byte[] encrypt(byte[] data) {
        return run(Cipher.ENCRYPT_MODE, data);
    }

    public byte[] decrypt(byte[] data) {
        return run(Cipher.DECRYPT_MODE, data);
    }

    /**
     * synchronized because init and doFinal share one Cipher; two threads interleaving would run
     * one call in the other's mode.
     */
    private synchronized byte[] run(int mode, byte[] data) {
        try {
            cipher.init(mode, key);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            // Checked crypto failures, such as an IllegalBlockSizeException for data that is not a
            // multiple of 16 bytes, surface as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
