/*
 * Each constant carries the JCE transformation string that CipherFactory passes to
 * Cipher.getInstance.
 */
package sm4;

/** Cipher transformations the lock link uses, with their JCE names. */
public enum CipherMode {
    /**
     * With ECB and NoPadding, every input must be a whole number of SM4's 16-byte blocks.
     */
    SM4_ECB_NoPadding("SM4/ECB/NoPadding");

    public final String transformation;

    CipherMode(String transformation) {
        this.transformation = transformation;
    }
}
