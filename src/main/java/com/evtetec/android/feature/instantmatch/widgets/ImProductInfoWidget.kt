/*
 * Shows a title and a summary, each through textOrGone. The widget's own visibility depends only
 * on whether a state is given.
 */
package com.evtetec.android.feature.instantmatch.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import nl.brisabex.android.R
import com.evtetec.android.core.ui.ext.FindById.Companion.id
import unnamed.textOrGone
import com.evtetec.android.core.designsystem.utils.toVisibility

class ImProductInfoWidget : FrameLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private val titleView: TextView by id(R.id.title)
    private val summaryView: TextView by id(R.id.summary)

    init {
        inflate(context, R.layout.saleability_product_info_widget, this)
    }

    fun show(viewState: ViewState?) {
        // A non-null state with both fields null still passes true here, unlike ImPriceWidget,
        // which checks each field.
        visibility = (viewState != null).toVisibility()
        titleView.textOrGone(viewState?.title)
        summaryView.textOrGone(viewState?.summary)
    }

    /**
     * Either field may be null, and each text view is handled on its own.
     */
    data class ViewState(
        val title: String?,
        val summary: String?,
    )

}
