/*
 * Shows one expanded numbered item with a title and content. The layout is inflated when the
 * widget is constructed, and show() fills it in from a ViewState. If the state has a link, the
 * content view is passed to processLinkAnnotations along with one click span built from that link.
 */
package com.evtetec.android.feature.p2ppayments.bpinfo.ui

import android.content.Context
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.designsystem.utils.processLinkAnnotations
import com.evtetec.android.feature.p2ppayments.databinding.BpInfoModalNumberedTextItemExpandedWidgetBinding
import unnamed.getOpenUrlInChromeTabClickListener

class BpInfoModalNumberedTextItemExpandedWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class ViewState(
        val id: Int,
        val title: SpannableString,
        val content: SpannableString,
        val link: String? = null,
    )

    /**
     * Passing attachToParent as true adds the inflated views as children of this ConstraintLayout.
     */
    private val binding = BpInfoModalNumberedTextItemExpandedWidgetBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    fun show(viewState: ViewState) {
        with(binding) {
            numberId.text = viewState.id.toString()
            titleTextView.text = viewState.title
            contentTextView.text = viewState.content

            // When link is null, the content is set as given and no click span is added.
            viewState.link?.let {
                processLinkAnnotations(
                    contentTextView,
                    *arrayOf<ClickableSpan>(getOpenUrlInChromeTabClickListener(it)),
                )
            }
        }
    }
}
