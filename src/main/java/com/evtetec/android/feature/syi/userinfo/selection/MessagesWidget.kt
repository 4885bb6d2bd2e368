package com.evtetec.android.feature.syi.userinfo.selection

import android.content.Context
import android.util.AttributeSet
import com.evtetec.android.feature.textinput.TextSwitchWidget

/**
 * Whether buyers may message the seller: the text-and-switch base with the messages state.
 */
class MessagesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : TextSwitchWidget<MessagesWidget.MessagesViewState>(context, attrs, defStyle) {

    override fun show(value: MessagesViewState, listener: SwitchListener?) {
        showBase(value.textSwitchState, listener)
    }

    data class MessagesViewState(val textSwitchState: TextSwitchViewState)

    /** A listener whose callers override only what they need; the rest does nothing. */
    abstract class MessagesListenerAdapter : SwitchListener {
        override fun onValueSet(value: String?) = Unit

        override fun onSwitchToggled(checked: Boolean) = Unit

        override fun onInfoClick() = Unit
    }
}
