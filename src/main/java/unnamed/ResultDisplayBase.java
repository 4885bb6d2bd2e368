/*
 * Base for typed ZXing parse results whose text is produced by subclasses; its static maybeAppend
 * helpers join non-empty values one per line.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResultType;

/** Parsed result with a type and a text form for display. */

public abstract class ResultDisplayBase {

    private final ParsedResultType type;

    public static void maybeAppend(String value, StringBuilder result) {
        // Null and empty values are skipped, and a newline is added only when the builder already
        // has text; e.g. {"A", "", null, "B"} appended to an empty builder gives "A\nB".
        if (value != null && !value.isEmpty()) {
            if (result.length() > 0) {
                result.append('\n');
            }
            result.append(value);
        }
    }

    public static void maybeAppend(String[] values, StringBuilder result) {
        if (values != null) {
            for (String value : values) {
                maybeAppend(value, result);
            }
        }
    }

    public ResultDisplayBase(ParsedResultType type) {
        this.type = type;
    }

    public final ParsedResultType getType() {
        return type;
    }

    public abstract String getDisplayResult();

    /**
     * Final and returns getDisplayResult, so subclasses change the text only through that method.
     */
    @Override
    public final String toString() {
        return getDisplayResult();
    }
}
