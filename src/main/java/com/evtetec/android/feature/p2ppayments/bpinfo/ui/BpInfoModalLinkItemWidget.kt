/*
 * Shows text whose link annotations become clickable spans, each opening a URL in a Chrome tab and
 * then running an optional callback. ViewState holds the text plus link/callback pairs set through
 * its chained methods, and show builds one span per pair before passing them to
 * processLinkAnnotations.
 */
package com.evtetec.android.feature.p2ppayments.bpinfo.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evtetec.android.core.designsystem.utils.processLinkAnnotations
import com.evtetec.android.core.utils.BrowserUtils.openUrlInChromeTab
import com.evtetec.android.feature.p2ppayments.databinding.BpInfoModalLinkItemWidgetBinding as LinkItemBinding
import unnamed.ActionClickableSpan

class BpInfoModalLinkItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = LinkItemBinding.inflate(LayoutInflater.from(context), this)

    fun show(viewState: ViewState) {
        binding.run {
            textView.text = viewState.text
            processLinkAnnotations(
                textView,
                *viewState.linksAndCallback.map { (url, callback) ->
                    ActionClickableSpan {
                        openUrlInChromeTab(url)
                        callback?.invoke()
                    }
                }.toTypedArray(),
            )
        }
    }

    data class ViewState(
        val text: CharSequence,
    ) {
        // Sets the links on this instance and returns it, without copying
        fun withLinks(links: List<String>) = apply {
            // Links set here carry no callback, so a click only opens the URL.
            linksAndCallback = links.map { LinkCallbackPair(it, null) }
        }

        fun withLinksAndCallback(linksAndCallback: List<LinkCallbackPair>) = apply {
            this.linksAndCallback = linksAndCallback
        }
        /**
         * Set via withLinks or withLinksAndCallback before show, else reading it throws
         * UninitializedPropertyAccessException; as a body property, equals and hashCode ignore it.
         */
        lateinit var linksAndCallback: List<LinkCallbackPair>
    }

    data class LinkCallbackPair(
        val link: String,
        val callback: (() -> Unit)?,
    )
}
