/*
 * Decodes one UTF-8 sequence of one to four bytes into UTF-16 at index i of a char array. It
 * throws zzfa on bad continuation bytes, overlong forms or surrogate code points. The four-byte
 * form writes two chars, so the array needs room at i+1.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzfa;

public final class Utf8Decoder {
    public static boolean isOneByte(byte b) {
        return b >= 0;
    }

    public static void decodeTwoByte(byte b, byte b2, char[] chars, int i) throws zzfa {
        // Lead bytes below -62, i.e. 0xC0 and 0xC1, would encode values under 0x80, so they are
        // rejected as overlong.
        if (b < -62 || isNotTrailingByte(b2)) {
            throw zzfa.zzb();
        }
        chars[i] = (char) (((b & 31) << 6) | (b2 & 63));
    }

    public static void decodeThreeByte(byte b, byte b2, byte b3, char[] chars, int i) throws zzfa {
        if (isNotTrailingByte(b2)) {
            throw zzfa.zzb();
        } else if (b == -32) {
            if (b2 < -96) {
                throw zzfa.zzb();
            }
            b = -32;
        } else if (b == -19) {
            if (b2 >= -96) {
                throw zzfa.zzb();
            }
            b = -19;
        }
        if (isNotTrailingByte(b3)) {
            throw zzfa.zzb();
        }
        chars[i] = (char) (((b & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
    }

    public static void decodeFourByte(byte b, byte b2, byte b3, byte b4, char[] chars, int i) throws zzfa {
        if (isNotTrailingByte(b2) || (((b << 28) + (b2 + 112)) >> 30) != 0 || isNotTrailingByte(b3) || isNotTrailingByte(b4)) {
            throw zzfa.zzb();
        }
        // E.g. the bytes F0 9F 98 80 give 0x1F600, which the next lines split into 0xD83D and
        // 0xDE00.
        int codePoint = ((b & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
        // Split the code point into a high and a low surrogate
        chars[i] = (char) ((codePoint >>> 10) + 55232);
        chars[i + 1] = (char) ((codePoint & 1023) + 56320);
    }

    private static boolean isNotTrailingByte(byte b) {
        return b > -65;
    }
}
