/*
 * A text view that shows a terms text with clickable links and reports clicks through a listener.
 * show sets visibility and stores the listener. When strings is given, it builds one span per
 * entry in the link list and passes the text id and spans to processLinkAnnotations.
 */
package nl.brisabex.android.activity.vip.message.presentation.widget

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.evtetec.android.core.designsystem.utils.processLinkAnnotations

class VipAsqTermsAndConditionsShortWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Every span reads this field at click time. A later show call with a different listener
     * therefore redirects clicks from spans built earlier too.
     */
    private var listener: LinkClickListener? = null

    interface LinkClickListener {
        fun onLinkClicked(isBusinessAdvertiser: Boolean)
    }

    class TermsViewState(
        val visible: Boolean,
        val isBusinessAdvertiser: Boolean = false,
        val strings: Pair<Int, List<Int>>? = null
    )

    fun show(viewState: TermsViewState, listener: LinkClickListener?) {
        visibility = if (viewState.visible) View.VISIBLE else View.GONE
        this.listener = listener
        /**
         * When strings is null the text is left as it was, and only visibility and the listener
         * change.
         */
        viewState.strings?.let { (text, links) ->
            // One clickable span per link in the text
            val spans = links.map { onClickableSpan(viewState.isBusinessAdvertiser) }
            processLinkAnnotations(this, text, *spans.toTypedArray())
        }
    }

    private fun onClickableSpan(isBusinessAdvertiser: Boolean): ClickableSpan = object : ClickableSpan() {

        override fun onClick(widget: View) {
            listener?.onLinkClicked(isBusinessAdvertiser)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
