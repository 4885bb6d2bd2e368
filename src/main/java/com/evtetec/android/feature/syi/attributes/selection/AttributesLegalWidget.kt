/*
 * Shows a collapsible legal notice. The layout is inflated in init, and a click listener is
 * attached to the title row. Each tap toggles the content block between shown and gone and rotates
 * the chevron to match. `show` sets the whole widget's visibility and the title. It also renders
 * the content as HTML with tappable links.
 */
package com.evtetec.android.feature.syi.attributes.selection

import android.content.Context
import android.graphics.Matrix
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.evtetec.android.feature.textinput.Resources2
import com.evtetec.android.core.ui.ext.FindById as ViewIdDelegate
import com.evtetec.android.core.designsystem.utils.toVisibility
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

public class AttributesLegalWidget : FrameLayout {
    @JvmOverloads
    public constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    public constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private val titleBlock: View by ViewIdDelegate.id(Resources2.Ids.titleBlock)
    private val titleView: TextView by ViewIdDelegate.id(Resources2.Ids.title)
    private val contentBlock: View by ViewIdDelegate.id(Resources2.Ids.contentBlock)
    private val contentView: TextView by ViewIdDelegate.id(Resources2.Ids.content)
    private val chevronView: ImageView by ViewIdDelegate.id(Resources2.Ids.chevron)

    // Toggles the content block and rotates the chevron to match
    private val expandContentClickListener = OnClickListener {
        // This is true when the content is hidden at the time of the tap, so this tap expands it.
        val isCollapseCall = contentBlock.isGone
        contentBlock.visibility = isCollapseCall.not().toVisibility()
        // This branch sets the final state: hidden content becomes visible, and visible content
        // becomes gone.
        if (isCollapseCall) {
            contentBlock.isVisible = true
        } else {
            contentBlock.isGone = true
        }
        // A new identity Matrix is built on each tap, so the rotation is absolute: 180 degrees
        // when expanded, none when collapsed.
        val matrix = Matrix()
        // ImageView applies imageMatrix only with the MATRIX scale type.
        chevronView.scaleType = ImageView.ScaleType.MATRIX
        // The pivot is the drawable's center, so the chevron flips in place, not around its
        // corner.
        matrix.postRotate(
            if (isCollapseCall) 180F else 0F,
            chevronView.drawable.bounds.width() / 2F,
            chevronView.drawable.bounds.height() / 2F,
        )
        chevronView.imageMatrix = matrix
    }

    init {
        inflate(context, Resources2.Layouts.attributes_legal_widget, this)
        // The listener is set on the whole title row, so a tap anywhere on it toggles the content.
        titleBlock.setOnClickListener(expandContentClickListener)
    }

    public fun show(viewState: LegalViewState) {
        // isVisible hides or shows the entire widget, title included.
        visibility = viewState.isVisible.toVisibility()
        titleView.text = viewState.title
        // With LinkMovementMethod set, anchors in the HTML content respond to taps.
        contentView.movementMethod = LinkMovementMethod.getInstance()
        // Null content becomes an empty string, which yields empty text.
        contentView.text = Html.fromHtml(viewState.content.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
    }

    public class LegalViewState(
        val isVisible: Boolean,
        val title: String?,
        val content: String?,
    )
}
