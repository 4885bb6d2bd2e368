package unnamed

import androidx.compose.foundation.text2.input.TextFieldBuffer

/**
 * Passes the original and the changed text to the [transformation] function. Returning the
 * changed text keeps the change, returning the original text reverts it, and any other
 * [CharSequence] replaces the text.
 *
 * @param transformation The transformation to be applied on the value, that captures the
 * original and new text.
 */
data class InputTransformationByValue(
    val transformation: (
        originalValue: CharSequence,
        changeValue: CharSequence
    ) -> CharSequence
) : InputTransformation {
    override fun transformInput(
        originalValue: TextFieldCharSequence,
        valueWithChanges: TextFieldBuffer
    ) {
        val originalText = originalValue
        val changeText = valueWithChanges.toTextFieldCharSequence()

        val newText = transformation(originalText, changeText)

        when {
            // This is an identity check, not equals. An equal but new sequence falls through to
            // setTextIfChanged.
            newText === changeText -> {
                // Nothing to do the text is the same as incoming
                return
            }

            // Only the exact original instance reverts all changes. An equal copy of the original
            // is written through setTextIfChanged instead.
            newText === originalText -> {
                // The text has been reverted to the original text
                valueWithChanges.revertAllChanges()
            }
            else -> {
                // Something else - so set the text if it changed
                valueWithChanges.setTextIfChanged(newText)
            }
        }
    }

    override fun toString(): String =
        "InputTransformation.byValue(transformation=$transformation)"
}
