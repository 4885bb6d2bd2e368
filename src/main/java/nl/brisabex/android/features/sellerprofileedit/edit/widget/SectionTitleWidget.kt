/*
 * Shows a section heading: the view inflates its label layout into itself once, and each show call
 * sets both the view's visibility and the label text from a ViewState.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.evtetec.android.core.designsystem.utils.toVisibility
import nl.brisabex.android.databinding.SellerProfileEditSectionWidgetBinding

class SectionTitleWidget : FrameLayout {

    /**
     * Inflated with this view as parent and attached to it, so the label becomes a child of the
     * frame.
     */
    private val binding = SellerProfileEditSectionWidgetBinding.inflate(LayoutInflater.from(context), this, true)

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
        visibility = viewState.visible.toVisibility()
        // The title is written even when the view is hidden.
        binding.sectionLabel.text = viewState.title
    }

    data class ViewState(
        val visible: Boolean,
        val title: String,
    )
}
