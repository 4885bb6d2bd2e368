/*
 * Inflates its layout into itself. On show, it sets its own visibility from the state and passes
 * the tooltip state and clickable span to the inner WhatsApp fraud tooltip text.
 */
package com.evtetec.android.feature.syi.userinfo.selection

import android.content.Context
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.widget.LinearLayout
import com.evtetec.android.core.designsystem.utils.toVisibility
import com.evtetec.android.feature.syi.whatsappfraud.widgets.WhatsAppFraudToolTipWidget
import nl.brisabex.android.R
import com.evtetec.android.core.ui.ext.FindById as ViewDelegate

/**
 * The tip under the phone number that links to the WhatsApp fraud education.
 */
class PhoneNumberSettingToolTipWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    private val toolTipText: WhatsAppFraudToolTipWidget by ViewDelegate.id(R.id.toolTipText)

    init {
        inflate(context, R.layout.phone_number_setting_tooltip_widget, this)
    }

    fun show(viewState: ToolTipViewState, clickListener: ClickableSpan) {
        visibility = viewState.isVisible.toVisibility()
        // The tooltip is filled even while the widget is hidden, so its content is already current
        // when it becomes visible again.
        toolTipText.show(viewState.toolTipState, clickListener)
    }

    data class ToolTipViewState(
        val isVisible: Boolean,
        val toolTipState: WhatsAppFraudToolTipWidget.ViewState,
    )
}
