package unnamed;

import com.google.protobuf.ByteString;

/**
 * Helper to escape text.
 *
 */
public final class TextEscaper {
    /**
     * A minimal byte-read view, so one escaper serves both ByteString and byte[].
     */
    public interface ByteSource {
        byte byteAt(int offset);
        int size();
    }

    /**
     * Escapes bytes in the format used in protocol buffer text format, which
     * is the same as the format used for C string literals.  All bytes
     * that are not printable 7-bit ASCII characters are escaped, as well as
     * backslash, single-quote, and double-quote characters.  Characters for
     * which no defined short-hand escape sequence is defined will be escaped
     * using 3-digit octal sequences.
     */
    public static String escapeBytes(ByteSource input) {
        // The capacity is only a lower bound; escaped bytes take 2 or 4 characters each.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            // Java bytes are signed, so bytes 0x80 to 0xFF are negative and reach the default
            // branch.
            switch (b) {
                // Java does not recognize \a or \v, apparently.
                case 0x07: builder.append("\\a"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case 0x0b: builder.append("\\v"); break;
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\\'"); break;
                case '"' : builder.append("\\\""); break;
                default:
                    // Negative bytes fail this range check and are always octal-escaped.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // The masks drop the sign bits from promotion to int; e.g. byte 0xE9 (-23)
                        // gives digits 3, 5, 1, so "\351".
                        builder.append((char) ('0' + ((b >>> 6) & 0x3)));
                        builder.append((char) ('0' + ((b >>> 3) & 0x7)));
                        builder.append((char) ('0' + (b & 0x7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    public static String escapeBytes(final ByteString input) {
        return escapeBytes(new ByteSource() {
            @Override
            public byte byteAt(int offset) {
                return input.byteAt(offset);
            }
            @Override
            public int size() {
                return input.size();
            }
        });
    }

    public static String escapeBytes(final byte[] input) {
        return escapeBytes(new ByteSource() {
            @Override
            public byte byteAt(int offset) {
                return input[offset];
            }
            @Override
            public int size() {
                return input.length;
            }
        });
    }

    /**
     * Escapes the UTF-8 bytes of a text string.
     */
    public static String escapeText(String input) {
        // Non-ASCII characters become their UTF-8 bytes, each escaped; e.g. "é" gives "\303\251".
        return escapeBytes(ByteString.copyFromUtf8(input));
    }

    /**
     * Escapes double quotes and backslashes in a String.
     */
    public static String escapeDoubleQuotesAndBackslashes(String input) {
        // Backslashes are doubled first; done after the quotes, the backslashes added before
        // quotes would be doubled again.
        return input.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private TextEscaper() {}
}
