/*
 * Defines the website contact row as a text-switch view. It renders itself by passing the wrapped
 * base state and the optional switch listener to the base class's showBase.
 */
package com.evtetec.android.feature.syi.userinfo.selection

import android.content.Context
import android.util.AttributeSet
import com.evtetec.android.feature.textinput.TextSwitchWidget
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

class WebsiteCoWidget : TextSwitchWidget<WebsiteCoWidget.ViewState> {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    override fun show(viewState: ViewState, listener: TextSwitchWidget.SwitchListener?) {
        this.showBase(viewState.baseViewState, listener)
    }

    /**
     * This form also forwards a default style resource to the base class.
     */
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
    )

    /**
     * The view state only wraps the shared text-switch state, which carries every field this row
     * shows.
     */
    data class ViewState(
        val baseViewState: TextSwitchWidget.TextSwitchViewState,
    )
}
