/*
 * Produces a double-quoted copy of a string with escape sequences, so a tab inside becomes
 * backslash-t and an empty string yields just two quote marks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper to convert strings to their programmatic representation: quoted, with quotes,
 * backslashes and control characters escaped.
 */
public final class StringReprKt {

    public static final String repr(String value) {
        StringBuilder buffer = new StringBuilder().append('"');

        int i = 0;
        for (int length = value.length(); i < length; ++i) {
            char ch = value.charAt(i);

            if (ch == '\"') {
                buffer.append("\\\"");
            } else if (ch == '\\') {
                buffer.append("\\\\");
            } else if (ch == '\b') {
                buffer.append("\\b");
            } else if (ch == '\n') {
                buffer.append("\\n");
            } else if (ch == '\r') {
                buffer.append("\\r");
            } else if (ch == '\t') {
                buffer.append("\\t");
            } else {
                buffer.append(ch);
            }
        }
        String result = buffer.append('"').toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
