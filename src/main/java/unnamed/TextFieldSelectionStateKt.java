/*
 * Selection helpers. reverse swaps the start and end of a TextRange packed into a long, turning a
 * range of 2 to 7 into 7 to 2, and is reached from outside through the public accessor. logDebug
 * drops its message without ever evaluating it.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function0;

public final class TextFieldSelectionStateKt {
    @NonNull
    private static final String DEBUG_TAG = "TextFieldSelectionState";
    private static final boolean DEBUG = false;

    public static final long _access$reverse_5zc_tL8(long $this$reverse) {
        return reverse_5zc_tL8($this$reverse);
    }

    private static final long reverse_5zc_tL8(long $this$reverse) {
        return TextRangeKt.TextRange(androidx.compose.ui.text.TextRange.getEnd_impl($this$reverse),
                androidx.compose.ui.text.TextRange.getStart_impl($this$reverse));
    }

    public static final void logDebug(final Function0<String> message) {
    }
}
