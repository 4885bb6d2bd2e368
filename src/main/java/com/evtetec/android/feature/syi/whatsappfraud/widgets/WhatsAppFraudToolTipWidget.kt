/*
 * Text view that sets its own visibility and runs its display text, as a SpannableString, through
 * processSpannableLinkAnnotations with spans the caller supplies. Unlike the tips widget, it holds
 * no URLs.
 */
package com.evtetec.android.feature.syi.whatsappfraud.widgets

import android.content.Context
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.evtetec.android.core.designsystem.utils.processSpannableLinkAnnotations

/**
 * Text view that shows a WhatsApp fraud warning and processes its clickable link annotations.
 */
class WhatsAppFraudToolTipWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    data class ViewState(
        val isVisible: Boolean,
        val displayText: CharSequence
    )

    fun show(viewState: ViewState, vararg clickListeners: ClickableSpan) {
        /**
         * GONE removes the view from layout entirely. The text is still processed while hidden.
         */
        visibility = if (viewState.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        /**
         * The spread operator forwards the varargs array unchanged. If no spans are passed, an
         * empty array is forwarded.
         */
        processSpannableLinkAnnotations(
            this,
            SpannableString(viewState.displayText),
            *clickListeners
        )
    }
}
