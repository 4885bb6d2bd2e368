package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Basic crypt support.
 *
 */
public class CryptUtils {

    /**
     * Generate password hash.
     * @param password Password.
     * @return Password hash.
     */
    public static String crypt(byte[] password) {
        return crypt(password, null);
    }

    /**
     * Generate password hash.
     * @param password Password.
     * @param salt Salt.
     * @return Password hash.
     */
    public static String crypt(byte[] password, String salt) {

        // A null salt selects SHA-512 crypt without a caller-supplied salt.
        if (salt == null) {
            return ShaCrypt.sha512Crypt(password);
        }

        // The prefix picks the algorithm: $6$ is SHA-512, $5$ is SHA-256 and $1$ is MD5. Any other
        // salt goes to the legacy crypt.
        if (salt.startsWith("$6$")) {
            return ShaCrypt.sha512Crypt(password, salt);
        } else if (salt.startsWith("$5$")) {
            return ShaCrypt.sha256Crypt(password, salt);
        } else if (salt.startsWith("$1$")) {
            return Md5SaltedCrypt.md5Crypt(password, salt);
        } else {
            return LegacyCrypt.crypt(password, salt);
        }
    }

    /**
     * Generate password hash.
     * @param password Password.
     * @return Password hash.
     */
    public static String crypt(String password) {
        return crypt(password, null);
    }

    /**
     * Generate password hash.
     * @param password Password.
     * @param salt Salt.
     * @return Password hash.
     */
    public static String crypt(String password, String salt) {

        // Strings are hashed as UTF-8 bytes, so they match the byte[] overloads only for the same
        // encoding.
        byte[] bytes = password.getBytes(StandardCharsets.UTF_8);
        return crypt(bytes, salt);
    }
}
