package nl.brisabex.android.capi;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ByteArrayWrapper {
    private static final String HEX = "0123456789ABCDEF";

    private static void appendHex(StringBuffer sb, byte b) {
        // Masking after the shift drops sign extension: byte -1 gives "FF" and 0x0A gives "0A".
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    private static byte[] dec(byte[] clear, byte[] encrypted) throws Exception {
        // Cipher.getInstance("AES") uses the provider's default mode and padding. The data must
        // have been encrypted with the same defaults.
        SecretKeySpec skeySpec = new SecretKeySpec(clear, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        return cipher.doFinal(encrypted);
    }

    /**
     * Decodes a hexidecimal string.
     *
     * @param rawText the raw text.
     * @return the decoded text.
     */
    public static String fromHex(String rawText) {
        String decodedText = new String(toByte(rawText));
        return decodedText;
    }

    /**
     * Decrypts the given bytes with an AES key taken from the first 16 bytes of the seed.
     *
     * @param seed      the passphrase the key is taken from.
     * @param encrypted the encrypted bytes.
     * @return the decrypted text, or null if decryption fails.
     */
    public static String generateSequence(String seed, byte[] encrypted) {
        // Any failure, including a seed shorter than 16 bytes or a wrong key, is swallowed and
        // returns null. The result uses the platform default charset.
        try {
            byte[] rawKey = getRawKey(seed.getBytes());
            byte[] result = dec(rawKey, encrypted);
            return new String(result);
        } catch (Exception ex) {
            return null;
        }
    }

    private static byte[] getRawKey(byte[] seed) throws Exception {
        // Only the first 16 bytes of the seed become the 128-bit key. A shorter seed makes
        // arraycopy throw.
        byte[] rawKey = new byte[16];
        System.arraycopy(seed, 0, rawKey, 0, rawKey.length);
        return rawKey;
    }

    public static byte[] toByte(String hexString) {
        // Two hex digits per byte: "0AFF" gives {0x0A, -1}. An odd trailing digit is ignored, and
        // a non-hex pair throws NumberFormatException.
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
        }
        return result;
    }

    public static String toHex(String rawText) {
        return toHex(rawText.getBytes());
    }

    public static String toHex(byte[] rawText) {
        // A null array gives an empty string, not null.
        if (rawText == null) {
            return "";
        }

        StringBuffer result = new StringBuffer(2 * rawText.length);

        for (int i = 0; i < rawText.length; i++) {
            appendHex(result, rawText[i]);
        }

        return result.toString();
    }
}
