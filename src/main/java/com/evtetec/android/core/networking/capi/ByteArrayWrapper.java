package com.evtetec.android.core.networking.capi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ByteArrayWrapper {

    private static final String HEX = "0123456789ABCDEF";

    /**
     * The 0x0f masks undo sign extension, so byte -1 becomes "FF" and never yields a negative
     * index.
     */
    private static void appendHex(@NonNull StringBuffer sb, byte b) {
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    /**
     * Inverse of toHex(String) only when both sides use the same default charset.
     */
    @NonNull
    public static String fromHex(@NonNull String hex) {
        return new String(toByte(hex));
    }

    /**
     * Decrypts the given bytes with an AES key taken from the first 16 bytes of the given string.
     * Returns null when decryption failed.
     *
     * @param salt       First 16 bytes are used as the key
     * @param passWord   The encrypted bytes.
     *
     * @return The decrypted text, or null if decryption is not successful.
     */
    @Nullable
    public static String generateSequence(@NonNull String salt, byte[] passWord) {
        try {
            // Only the first 16 bytes of the salt's default-charset encoding form the key; any
            // exception here, including a salt shorter than 16 bytes, ends in null.
            byte[] passwordDecrypted = decrypt(getRawKey(salt.getBytes()), passWord);
            return new String(passwordDecrypted);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] decrypt(byte[] raw, byte[] clear) throws Exception {
        final SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        // "AES" without mode or padding leaves those to the provider's defaults, so the encrypting
        // side must use the same defaults.
        final Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        return cipher.doFinal(clear);
    }

    /**
     * Throws when key has fewer than 16 bytes; bytes past the 16th are ignored.
     */
    private static byte[] getRawKey(@NonNull byte[] key) throws Exception {
        final byte[] keyBytes = new byte[16];
        System.arraycopy(key, 0, keyBytes, 0, 16);
        return keyBytes;
    }

    /**
     * Two hex digits per byte, e.g. "0AFF" gives {10, -1}; an odd trailing digit is dropped and a
     * non-hex pair throws NumberFormatException.
     */
    public static byte[] toByte(@NonNull String hexString) {
        byte[] result = new byte[hexString.length() / 2];

        for (int i = 0; i < result.length; i++) {
            int index = i * 2;

            int value = Integer.valueOf(hexString.substring(index, index + 2), 16);
            result[i] = (byte) value;
        }

        return result;
    }

    @NonNull
    public static String toHex(@NonNull String txt) {
        return toHex(txt.getBytes());
    }

    @NonNull
    public static String toHex(@Nullable byte[] bytes) {
        // A null array gives an empty string rather than throwing.
        if (bytes == null) {
            return "";
        }

        StringBuffer buff = new StringBuffer(bytes.length * 2);

        for (int index = 0; index < bytes.length; index++) {
            appendHex(buff, bytes[index]);
        }

        return buff.toString();
    }
}
