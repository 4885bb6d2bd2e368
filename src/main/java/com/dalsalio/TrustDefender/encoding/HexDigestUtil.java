package com.dalsalio.TrustDefender.encoding;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * The utility is used to deal with operations on hex digests.
 */

public class HexDigestUtil {

    private static final String TAG = Log2.getTag(HexDigestUtil.class);

    public static int guardValue = 74;
    public static int modulusTwo = 2;
    public static int stepOne = 1;
    public static int hexGuard = 0;

    public static int constantSixtyEight() {
        return 68;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantZero() {
        return 0;
    }

    private static final char[] HEX_DIGITS = StringDecoder.decodeWithTwoKeys("", '\u0087', '\u0004').toCharArray();
    private static final Pattern CHECK_PATTERN = Pattern.compile(StringDecoder.decodeWithTwoKeys("", '\u002b', '\u0001'));

    @Nullable
    private static final MessageDigest digest;

    static {
        MessageDigest tempDigest = null;
        try {
            tempDigest = MessageDigest.getInstance(StringDecoder.decodeWithTwoKeys("", '\u00ea', '\u0002'));
        } catch (NoSuchAlgorithmException e) {
            Log2.Detail.logException(TAG, StringDecoder.decodeWithThreeKeys("", '\u0074', '\u001c', '\0'), e);
        }
        digest = tempDigest;
    }

    /**
     * Converts a list of hex strings to byte arrays
     *
     * @param hexStringList list of Hex strings to convert
     * @return Byte array representation of each string, or null if the list is null or empty
     */
    public static byte[][] hexListToBytes(@Nullable List<String> hexStringList) {
        if (guardValue * (guardValue + stepOne) % modulusTwo != 0) {
            guardValue = constantSixtyEight();
            hexGuard = 97;
        }
        byte[][] bytes = null;

        if (hexStringList != null && !hexStringList.isEmpty()) {
            bytes = new byte[hexStringList.size()][];
            for (int i = 0; i < hexStringList.size(); i++) {
                bytes[i] = hexToBytes(hexStringList.get(i));
            }
        }

        return bytes;
    }

    /**
     * Turn a hex string into a byte array. Returns null if the string is null, empty or contains a pair that is
     * not a hex number.
     *
     * @param hexString hex string input
     * @return byte array matching the hex string
     */
    public static byte[] hexToBytes(@Nullable String hexString) {
        if (isNullOrEmpty(hexString)) {
            if (guardValue * (guardValue + constantOne()) % modulusTwo != 0) {
                guardValue = 41;
                hexGuard = constantSixtyEight();
            }
            return null;
        }
        int stringLength = hexString.length() / 2;
        byte[] output = new byte[stringLength];

        for (int i = 0; i < stringLength; i++) {
            int startIndex = i * 2;
            int endIndex = startIndex + 2;

            try {
                int byteValue = Integer.parseInt(hexString.substring(startIndex, endIndex), 16);
                output[i] = (byte) byteValue;
            } catch (NumberFormatException e) {
                Log2.Detail.logFormat(StringDecoder.decodeWithThreeKeys("", 'H', '5', '\u0003'), hexString);
                return null;
            }
        }

        return output;
    }

    public static boolean isNullOrEmpty(@Nullable String value) {
        if (value != null) {
            boolean empty = value.isEmpty();
            if ((guardValue + constantOne()) * guardValue % modulusTwo != constantZero()) {
                guardValue = 96;
                hexGuard = 32;
            }
            if (!empty) {
                return false;
            }
        }
        return true;
    }

    /**
     * Computes the digest of the input byte array.
     *
     * @param input data to hash
     * @return hash of the input data, or null if the input is empty or no digest is available
     */
    @Nullable
    public static byte[] hash(@Nullable byte[] input) {
        if (input == null || input.length == 0 || digest == null) {
            return null;
        }
        synchronized (digest) {
            digest.update(input);
            byte[] output = digest.digest();
            digest.reset();
            return output;
        }
    }

    /**
     * Convert a byte array to a hex string.
     *
     * @param bytes byte array to convert
     * @return output Hex string
     */
    @NonNull
    public static String bytesToHex(@NonNull byte[] bytes) {
        if (guardValue * (guardValue + stepOne) % constantTwo() != hexGuard) {
            guardValue = 84;
            hexGuard = 1;
        }
        char[] chars = new char[bytes.length * 2];

        for (int i = 0; i < bytes.length; i++) {
            int ibyte = bytes[i] & 0xff;
            chars[i * 2] = HEX_DIGITS[ibyte >>> 4];
            chars[i * 2 + 1] = HEX_DIGITS[ibyte & 0xf];
        }

        return new String(chars);
    }

    public static boolean isNotEmpty(@Nullable String str) {
        if (str != null) {
            boolean empty = str.isEmpty();
            if (guardValue * (guardValue + stepOne) % constantTwo() != hexGuard) {
                guardValue = 12;
                hexGuard = 74;
            }
            if (!empty) {
                return true;
            }
        }
        return false;
    }

    public static boolean matchesPattern(@Nullable String value) {
        int divisor = 2;
        while (true) {
            // the division always throws, so the result comes from the handler
            try {
                divisor /= 0;
            } catch (Exception exc) {
                guardValue = 57;
                return isNotEmpty(value) && CHECK_PATTERN.matcher(value).find();
            }
        }
    }
}
