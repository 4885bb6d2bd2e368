/*
 * A frame view for the my-ads empty state, which inflates its own layout containing one button.
 * Callers drive it through show, which sets visibility from the view state and binds the button to
 * an optional listener.
 */
package com.evtetec.android.feature.mympvertical.myads4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.evtetec.android.feature.mympvertical.R as MyMpVerticalResources
import com.evtetec.android.core.ui.ext.FindById as ViewById
import com.evtetec.android.core.designsystem.utils.toVisibility

class MyAds4EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val button: View by ViewById.id(MyMpVerticalResources.id.button)

    init {
        // Inflates the layout as this frame's own children, so the button id can be found inside
        // it.
        inflate(context, MyMpVerticalResources.layout.my_ads_empty_widget, this)
    }

    fun show(viewState: ViewState, clickListener: ClickListener?) {
        visibility = viewState.visible.toVisibility()

        // With a null listener the button still gets a handler, but clicking it does nothing; each
        // call to show replaces the earlier handler.
        button.setOnClickListener { clickListener?.onClick() }
    }

    fun interface ClickListener {

        fun onClick()
    }

    data class ViewState(
        val visible: Boolean,
    )
}
