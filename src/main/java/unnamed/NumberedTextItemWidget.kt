/*
 * Compound view that inflates its binding into itself and fills a number, title and content from a
 * ViewState. When the state carries a link, the content's link annotations are processed with a
 * click listener built from that link.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

class NumberedTextItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as this view's child right away.
     */
    private val binding = NumberedTextItemWidgetBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun show(viewState: ViewState) {
        binding.run {
            numberId.text = viewState.id.toString()
            titleTextView.text = viewState.title
            contentTextView.text = viewState.content

            // Skipped when the link is null, and the content then only gets its text.
            viewState.link?.also {
                contentTextView.processLinkAnnotations(getOpenUrlInChromeTabClickListener(it))
            }
        }
    }

    data class ViewState(
        val id: Int,
        val title: SpannableString,
        val content: SpannableString,
        val link: String? = null
    )
}
