package unnamed

import com.evtetec.android.feature.ndfc.ui.dsa.TextType

/**
 * One input field of the DSA form: which field, its text and the validation error to show (null
 * when the text is valid).
 */
data class TextFieldModel(
    val textType: TextType,
    val text: String,
    val errorMessage: String?,
)
