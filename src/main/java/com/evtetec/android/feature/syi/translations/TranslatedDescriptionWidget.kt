/*
 * A multi-line input for the translated description, capped at 4000 characters with a counter.
 * show first passes the base text state and listener to the shared input handling. It then colours
 * the text from the key's colour resource. It shows the translated-by helper line only when the
 * key asks for it and clears it otherwise.
 */
package com.evtetec.android.feature.syi.translations

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.evtetec.android.feature.textinput.TextInputWidget
import nl.brisabex.android.R

/**
 * The description in the form's second language, filled by the automatic translation or by hand.
 */
class TranslatedDescriptionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : TextInputWidget<TranslatedDescriptionWidget.TranslatedDescriptionKey>(context, attrs, defStyle) {

    override val hint: String? get() = context.getString(R.string.syiMultilingualExtraDescription)
    override val isSingleLine: Boolean get() = false
    override val maxLength: Int get() = 4000
    override val isCounterEnabled: Boolean get() = true

    override fun show(value: TranslatedDescriptionKey, listener: ValueListener?) {
        showBase(value.baseState, listener)
        // The key carries a colour resource id, not a colour, so it is resolved here against the
        // widget's context on each show.
        valueView.setTextColor(ContextCompat.getColor(context, value.textColor))
        inputLayout.helperText = if (value.isTranslatedByVisible) context.getString(R.string.syiMultilingualTranslatedByAWS) else null
    }

    data class TranslatedDescriptionKey(
        val baseState: TextInputViewState,
        val isTranslatedByVisible: Boolean,
        @ColorRes val textColor: Int,
    )
}
