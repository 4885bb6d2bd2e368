/*
 * Converts between strings, bytes and uppercase hex text, and decrypts AES data. generateSequence
 * takes the key from the first 16 bytes of a seed string via getRawKey, passes it to dec, and
 * turns any failure into null. The hex helpers share no state with the cipher code.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HexAesCrypto {
    private static final String HEX = "0123456789ABCDEF";

    @NonNull
    public static String toHex(@NonNull String str) {
        return toHex(str.getBytes());
    }

    @NonNull
    public static String toHex(@Nullable byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHex(stringBuffer, bytes[i]);
        }
        return stringBuffer.toString();
    }

    private static void appendHex(@NonNull StringBuffer stringBuffer, byte b) {
        // The high nibble is masked after the shift, so negative bytes still index 0–15. For
        // example, -1 gives "FF" and 60 gives "3C".
        stringBuffer.append("0123456789ABCDEF".charAt((b >> 4) & 15)).append("0123456789ABCDEF".charAt(b & 15));
    }

    private static byte[] dec(byte[] key, byte[] data) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher instance = Cipher.getInstance("AES");
        // Mode 2 is Cipher.DECRYPT_MODE.
        instance.init(2, secretKeySpec);
        return instance.doFinal(data);
    }

    @NonNull
    public static String fromHex(@NonNull String str) {
        return new String(toByte(str));
    }

    @Nullable
    public static String generateSequence(@NonNull String seed, byte[] encrypted) {
        try {
            // A seed shorter than 16 bytes, a rejected key or undecryptable data throws, and the
            // catch below maps that to null.
            byte[] decrypted = dec(getRawKey(seed.getBytes()), encrypted);
            return new String(decrypted);
        } catch (Exception e) {
            return null;
        }
    }

    // Uses the first 16 bytes of the seed as the AES key.
    private static byte[] getRawKey(@NonNull byte[] seed) throws Exception {
        byte[] rawKey = new byte[16];
        System.arraycopy(seed, 0, rawKey, 0, 16);
        return rawKey;
    }

    public static byte[] toByte(@NonNull String str) {
        // An odd trailing character is dropped. "3C" gives {60}, and "FF" parses to 255, which
        // byteValue narrows to -1. Pairs that are not hex throw NumberFormatException.
        int length = str.length() / 2;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            int offset = i * 2;
            result[i] = Integer.valueOf(str.substring(offset, offset + 2), 16).byteValue();
        }
        return result;
    }
}
