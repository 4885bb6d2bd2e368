/*
 * A single-line input for the translated title, capped at 60 characters with a counter. show hands
 * the base state and listener to the shared input handling. It then sets the text colour from the
 * key's colour resource. It sets or clears the translated-by helper text from the key's flag.
 */
package com.evtetec.android.feature.syi.translations

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.evtetec.android.feature.textinput.TextInputWidget
import nl.brisabex.android.R

/**
 * The title in the form's second language, filled by the automatic translation or by hand.
 */
class TranslatedTitleWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : TextInputWidget<TranslatedTitleWidget.TranslatedTitleKey>(context, attrs, defStyle) {

    override val hint: String? get() = context.getString(R.string.syiMultilingualExtraTitle)
    override val isSingleLine: Boolean get() = true
    override val maxLength: Int get() = 60
    override val isCounterEnabled: Boolean get() = true

    override fun show(value: TranslatedTitleKey, listener: ValueListener?) {
        showBase(value.baseState, listener)
        valueView.setTextColor(ContextCompat.getColor(context, value.textColor))
        // Setting the helper text to null removes the line, so a title the user has edited loses
        // the attribution on the next show.
        inputLayout.helperText = if (value.isTranslatedByVisible) context.getString(R.string.syiMultilingualTranslatedByAWS) else null
    }

    data class TranslatedTitleKey(
        val baseState: TextInputViewState,
        val isTranslatedByVisible: Boolean,
        @ColorRes val textColor: Int,
    )
}
