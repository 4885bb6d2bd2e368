/*
 * A login prompt for the my-ads screen that reuses the shared empty-state layout with its own
 * icon, title and button text. Those texts are set once in init. After that, the only changes come
 * through show, which toggles visibility and rebinds the button to an optional listener.
 */
package com.evtetec.android.feature.mympvertical.myads4

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import nl.brisabex.android.R as DrawableResources
import com.evtetec.android.feature.mympvertical.R as MyMpVerticalResources
import nl.brisabex.android.R as StringResources
import unnamed.ViewById
import com.evtetec.android.core.designsystem.utils.toVisibility

class MyAds4LoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView by ViewById.id(MyMpVerticalResources.id.noDataIcon)

    private val titleView: TextView by ViewById.id(MyMpVerticalResources.id.noDataTitle)

    private val messageView: TextView by ViewById.id(MyMpVerticalResources.id.noDataSubtitle)

    private val button: TextView by ViewById.id(MyMpVerticalResources.id.noDataActionButton)

    init {
        // The layout is inflated first, because the text and image views set below are among its
        // children.
        inflate(context, MyMpVerticalResources.layout.my_mp_empty_state_with_bg, this)

        titleView.setText(StringResources.string.myMpLoginToSeeMyAds)
        // Clearing the subtitle leaves only the icon, the title and the button text showing
        // content.
        messageView.setText(null)
        iconView.setImageResource(DrawableResources.drawable.listings)
        button.setText(StringResources.string.login)
    }

    fun show(viewState: ViewState, clickListener: ClickListener?) {
        visibility = viewState.visible.toVisibility()

        // With a null listener the button keeps a handler that does nothing; each call replaces
        // the earlier one.
        button.setOnClickListener { clickListener?.onClick() }
    }

    data class ViewState(val visible: Boolean)

    fun interface ClickListener {
        fun onClick()
    }
}
