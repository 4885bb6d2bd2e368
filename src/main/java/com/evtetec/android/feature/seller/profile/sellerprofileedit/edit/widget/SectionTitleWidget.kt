/*
 * A section heading view: callers build a ViewState and hand it to show, which sets the whole
 * view's visibility and the heading label's text from it in a single call.
 */
package com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import unnamed.SectionTitleBinding
import com.evtetec.android.core.designsystem.utils.toVisibility

class SectionTitleWidget : FrameLayout {

    /**
     * Inflated by the property initializer, which runs after whichever super constructor was
     * called, and attached directly to this FrameLayout.
     */
    private val binding = SectionTitleBinding.inflate(LayoutInflater.from(context), this, true)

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

    fun show(viewState: ViewState) {
        // The title is still written when the view is hidden, so it is already in place once a
        // later state makes the section visible.
        visibility = viewState.visible.toVisibility()
        binding.sectionLabel.setText(viewState.title)
    }

    data class ViewState(
        val visible: Boolean,
        val title: String,
    )
}
