/*
 * Renders a user-name widget by passing its wrapped base state and click listener to the base
 * class's shared showBase.
 */
package com.evtetec.android.feature.syi.userinfo.selection

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.evtetec.android.feature.textinput.BaseWidget

public class UserNameWidget : BaseWidget<UserNameWidget.ViewState> {
    @JvmOverloads
    public constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr,
    )

    public constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun show(
        viewState: ViewState,
        clickListener: ClickListener?,
    ) {
        showBase(viewState = viewState.baseState, clickListener = clickListener)
    }

    /**
     * This holds only the base state, so the widget draws nothing beyond what showBase renders.
     */
    public data class ViewState(val baseState: BaseWidget.ViewState)
}
