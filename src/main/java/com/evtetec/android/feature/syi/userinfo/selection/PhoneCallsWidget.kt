/*
 * A text-and-switch row for phone calls. show passes the wrapped base state and the listener
 * unchanged to the shared text-switch handling.
 */
package com.evtetec.android.feature.syi.userinfo.selection

import android.content.Context
import android.util.AttributeSet
import com.evtetec.android.feature.textinput.TextSwitchWidget

/**
 * The seller's phone number behind the calls switch.
 */
class PhoneCallsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : TextSwitchWidget<PhoneCallsWidget.PhoneCallsViewState>(context, attrs, defStyle) {

    override fun show(value: PhoneCallsViewState, listener: SwitchListener?) {
        showBase(value.baseViewState, listener)
    }

    data class PhoneCallsViewState(val baseViewState: TextSwitchViewState)
}
