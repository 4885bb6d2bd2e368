/*
 * Shows the given text with clickable link spans and reports taps to a callback. A ViewState
 * variant fixes which links go with the text, in order. show turns each link into a span, passes
 * them with the text to getLinkAnnotations along with the injected ResourcesProvider, then
 * installs a movement method so the spans get taps.
 */
package nl.brisabex.android.chat.payment.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import com.evtetec.android.core.designsystem.utils.ColorResClickableSpan
import com.evtetec.android.core.designsystem.utils.getLinkAnnotations
import com.evtetec.android.core.designsystem.utils.ResourcesProvider
import com.evtetec.android.core.designsystemtokens.R
import org.koin.java.KoinJavaComponent

class TermsAndConditionsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Resolved lazily through Koin on first access, so the first show call triggers the lookup.
     */
    private val resourcesProvider: ResourcesProvider by KoinJavaComponent.inject(ResourcesProvider::class.java)

    /**
     * Each span captures its own link, so a tap reports exactly the link it was built for.
     */
    private fun getClickable(link: Link, callback: (Link) -> Unit) = object : ColorResClickableSpan(
        R.color.signalLinkDefault,
        true,
    ) {
        override fun onClick(widget: View) {
            callback(link)
        }
    }

    fun show(viewState: ViewState, callback: Callback) {
        // Spans are passed in the order of viewState.links, e.g. PaymentShipping gives the Payment
        // span first and the shipping span second.
        text = getLinkAnnotations(
            resourcesProvider,
            viewState.text,
            *viewState.links.map { getClickable(it, callback::onClicked) }.toTypedArray(),
        )
        // Without LinkMovementMethod, ClickableSpan.onClick is never called on touch.
        movementMethod = LinkMovementMethod.getInstance()
    }

    sealed class ViewState {
        abstract val text: CharSequence
        abstract val links: List<Link>

        data class Payment(override val text: CharSequence) : ViewState() {
            override val links: List<Link>
                get() = listOf(Link.Payment)
        }

        /**
         * shipping accepts any Link, not just Link.Shipping.
         */
        data class PaymentShipping(override val text: CharSequence, private val shipping: Link) : ViewState() {
            override val links: List<Link>
                get() = listOf(Link.Payment, shipping)
        }

        data class PaymentBuyerProtection(override val text: CharSequence) : ViewState() {
            override val links: List<Link>
                get() = listOf(Link.BuyerProtection)
        }

        data class PaymentShippingBuyerProtection(override val text: CharSequence, private val shipping: Link) : ViewState() {
            override val links: List<Link>
                get() = listOf(Link.BuyerProtection, shipping)
        }
    }

    sealed class Link {
        object Payment : Link()
        object BuyerProtection : Link()
        data class Shipping(val url: String?) : Link()
    }

    fun interface Callback {
        fun onClicked(link: Link)
    }
}
