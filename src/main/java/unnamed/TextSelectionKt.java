package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

public final class TextSelectionKt {
    /**
     * Extracts the text that is selected within the input [TextFieldValue].
     */
    @NonNull
    public static final AnnotatedString getSelectedText(@NonNull TextFieldValue textFieldValue) {
        // A collapsed selection yields an empty string.
        return textFieldValue.getAnnotatedString().subSequence_5zc_tL8(textFieldValue.getSelection_d9O1mEE());
    }

    /**
     * Extracts the [length] amount of characters before the start of the selection in the input [TextFieldValue].
     */
    @NonNull
    public static final AnnotatedString getTextBeforeSelection(@NonNull TextFieldValue textFieldValue, int length) {
        // Min is used so reversed selections work. The start is clamped at 0: with the selection
        // starting at 3 and length 5, the range is 0 to 3.
        return textFieldValue.getAnnotatedString().subSequence(Math.max(0, TextRange.getMin_impl(textFieldValue.getSelection_d9O1mEE()) - length), TextRange.getMin_impl(textFieldValue.getSelection_d9O1mEE()));
    }

    /**
     * Extracts the [length] amount of characters after the end of the selection in the input [TextFieldValue].
     */
    @NonNull
    public static final AnnotatedString getTextAfterSelection(@NonNull TextFieldValue textFieldValue, int length) {
        // The end is clamped to the text length: with a text length of 10, the selection ending at
        // 8 and length 5, the range is 8 to 10.
        return textFieldValue.getAnnotatedString().subSequence(TextRange.getMax_impl(textFieldValue.getSelection_d9O1mEE()), Math.min(TextRange.getMax_impl(textFieldValue.getSelection_d9O1mEE()) + length, textFieldValue.getText().length()));
    }
}
