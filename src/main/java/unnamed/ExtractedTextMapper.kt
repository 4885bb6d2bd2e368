/*
 * Builds an ExtractedText for an input method from a Compose TextFieldValue, reporting the whole
 * text rather than a partial range.
 */
package unnamed

import android.view.inputmethod.ExtractedText

import androidx.compose.ui.text.input.TextFieldValue

internal fun TextFieldValue.toExtractedText(): ExtractedText = ExtractedText().apply {
    text = this@toExtractedText.text
    startOffset = 0
    partialEndOffset = this@toExtractedText.text.length
    partialStartOffset = -1 // -1 stands for no partial update
    // min and max keep start before end even when the selection was made backwards.
    selectionStart = selection.min
    selectionEnd = selection.max
    flags = if (!this@toExtractedText.text.contains('\n')) {
        ExtractedText.FLAG_SINGLE_LINE
    } else {
        0
    }
}
