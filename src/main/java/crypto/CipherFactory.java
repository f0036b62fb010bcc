/*
 * Builds JCE Cipher objects for the CipherMode constants, all from one BouncyCastle provider that
 * is made on first use and shared by every instance. The constructor fills ciphers with the first
 * count modes. Any failure to get a transformation is rethrown as an IllegalStateException.
 */
package crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.EnumMap;
import java.util.Map;

import javax.crypto.Cipher;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import sm4.CipherMode;

/** One BouncyCastle Cipher for each CipherMode (the platform's own "BC" has no SM4). */
public final class CipherFactory {
    private static Provider provider;

    /**
     * The ciphers come back uninitialized: call init with a key before use, and don't share one
     * Cipher between threads.
     */
    public final Map<CipherMode, Cipher> ciphers = new EnumMap<>(CipherMode.class);

    /** @param count how many of the modes to make, in declaration order */
    public CipherFactory(int count) {
        CipherMode[] modes = CipherMode.values();
        try {
            // count is capped at the number of modes, so with one mode declared a count of 5 makes
            // one cipher; zero or a negative count leaves the map empty.
            for (int i = 0; i < Math.min(count, modes.length); i++) {
                ciphers.put(modes[i], Cipher.getInstance(modes[i].transformation, provider()));
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * synchronized, so constructors running at the same time still share a single provider.
     */
    private static synchronized Provider provider() {
        if (provider == null) {
            provider = new BouncyCastleProvider();
        }
        return provider;
    }
}
