/*
 * Defines a row widget that adds nothing of its own to BaseWidget. Its ViewState only wraps a
 * BaseWidget.ViewState, and show unwraps it and passes it with the listener to showBase, so all
 * drawing and click handling come from the base class.
 */
package com.evtetec.android.feature.syi.attributes

import android.content.Context
import android.util.AttributeSet
import com.evtetec.android.feature.textinput.BaseWidget

class AttributesWidget : BaseWidget<AttributesWidget.ViewState> {
    data class ViewState(val baseViewState: BaseWidget.ViewState) {
        companion object {
            /**
             * Hidden preset, built from the base GONE state.
             */
            val GONE =
                ViewState(baseViewState = BaseWidget.ViewState.GONE)
        }
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleArr: Int) : super(
        context,
        attributeSet,
        defStyleArr,
    )

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleArr: Int,
        defStyleRes: Int,
    ) : super(context, attributeSet, defStyleArr, defStyleRes)

    override fun show(
        viewState: ViewState,
        clickListener: ClickListener?,
    ) {
        super.showBase(viewState.baseViewState, clickListener)
    }
}
