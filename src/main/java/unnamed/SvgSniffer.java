/*
 * Detects SVG data from a buffered source: it must start with '<' and contain "<svg" early on.
 */
package unnamed;

import androidx.annotation.NonNull;
import okio.ByteString;

public final class SvgSniffer {
    @NonNull
    private static final ByteString SVG_TAG;
    @NonNull
    private static final ByteString LEFT_ANGLE_BRACKET;

    static {
        ByteString.Companion companion = ByteString.Companion;
        SVG_TAG = companion.encodeUtf8("<svg");
        LEFT_ANGLE_BRACKET = companion.encodeUtf8("<");
    }

    public static final boolean isSvg(@NonNull SampleSizeCalculator sampleSizeCalculator, @NonNull BufferedSource source) {
        try {
            // The '<' test short-circuits, so the bounded search from 0 to 1024 runs only for data
            // starting with '<'; -1 means no match.
            return source.rangeEquals(0L, LEFT_ANGLE_BRACKET) && SourceUtils.indexOf(source, SVG_TAG, 0L, 1024L) != -1L;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast to T does no check, so the original throwable propagates unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
