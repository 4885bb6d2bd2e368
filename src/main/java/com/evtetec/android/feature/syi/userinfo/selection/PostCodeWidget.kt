/*
 * A single-line postcode input of at most 10 characters, without a counter. show passes the
 * wrapped text state and listener unchanged to the shared input handling.
 */
package com.evtetec.android.feature.syi.userinfo.selection

import android.content.Context
import android.util.AttributeSet
import com.evtetec.android.feature.textinput.TextInputWidget
import nl.brisabex.android.R

/**
 * The seller's postcode on the user info screen: one single-line text field.
 */
class PostCodeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : TextInputWidget<PostCodeWidget.PostCodeViewState>(context, attrs, defStyle) {

    override val hint: String? get() = context.getString(R.string.newSyiUserInfoPostcodeHint)
    override val isSingleLine: Boolean get() = true
    override val maxLength: Int get() = 10
    override val isCounterEnabled: Boolean get() = false

    override fun show(value: PostCodeViewState, listener: ValueListener?) {
        showBase(value.textInputState, listener)
    }

    /**
     * The wrapper is the widget's own state type, which is what the generic TextInputWidget base
     * is parameterised with.
     */
    data class PostCodeViewState(val textInputState: TextInputViewState)
}
