/*
 * Website input view: a text field with a switch, drawn by the inherited TextSwitchWidget. Its
 * ViewState only wraps a TextSwitchViewState. The show method unwraps that state and passes it,
 * with the listener, to showBase.
 */
package com.evtetec.android.feature.syi.website

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.evtetec.android.feature.textinput.TextSwitchWidget
import com.evtetec.android.feature.textinput.TextSwitchWidget.SwitchListener
import com.evtetec.android.feature.textinput.TextSwitchWidget.TextSwitchViewState

class WebsiteWidget : TextSwitchWidget<WebsiteWidget.ViewState> {

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors that Java and layout
     * inflation call. The second constructor also takes a style resource.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    data class ViewState(
        val baseViewState: TextSwitchViewState
    )

    override fun show (viewState: ViewState, listener: SwitchListener?) {
        showBase(viewState.baseViewState, listener)
    }
}
