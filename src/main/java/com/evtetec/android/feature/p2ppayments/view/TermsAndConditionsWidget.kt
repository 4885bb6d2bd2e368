/*
 * Renders terms text with tappable links. show takes a ViewState, builds one LinkClickableSpan per
 * entry of its links list, and passes them with the text to getLinkAnnotations, whose result
 * becomes the view's text. Each span reports its Link back through the caller's LinkClickListener.
 * The ViewState subclass decides which links appear and in what order.
 */
package com.evtetec.android.feature.p2ppayments.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import org.koin.java.KoinJavaComponent.inject
import unnamed.AppResources2
import com.evtetec.android.core.designsystem.utils.ResourcesProvider
import com.evtetec.android.core.designsystem.utils.getLinkAnnotations

/**
 *
 * A view to show the Payment Terms and Conditions, including potential buyer protection.
 *
 * It also shows the link(s) to open a separate terms page.
 *
 */
class TermsAndConditionsWidget @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

	/**
	 * Resolved lazily from Koin on first access, which happens inside show.
	 */
	private val resourcesProvider: ResourcesProvider by inject(ResourcesProvider::class.java)

	private fun getClickable(link: Link, callback: (Link) -> Unit) = LinkClickableSpan(
		color = AppResources2.ChromeTabSettings.signalLinkDefault,
		callback = callback,
		link = link,
	)

	/**
	 * Spans are passed in the order of viewState.links. For example, PaymentShipping yields the
	 * PaymentLink span first, then the shipping span.
	 */
	fun show(viewState: ViewState, callback: LinkClickListener) {
		text = getLinkAnnotations(
			resourcesProvider = resourcesProvider,
			text = viewState.text,
			clickListeners = *viewState.links
				.map { getClickable(it, callback::onClicked) }
				.toTypedArray(),
		)

		// Without LinkMovementMethod the TextView does not route touches to the spans, so onClick
		// would never fire.
		movementMethod = LinkMovementMethod.getInstance()
	}

	fun interface LinkClickListener {
		fun onClicked(link: Link)
	}

	sealed class Link {
		object PaymentLink : Link()
		object BuyerProtectionLink : Link()
		/**
		 * This is the only Link that carries data, and its url may be null.
		 */
		data class Shipping(val url: String?) : Link()
	}

	sealed class ViewState {
		abstract val text: CharSequence
		abstract val links: List<Link>

		data class Payment(
			override val text: CharSequence,
		) : ViewState() {
			override val links: List<Link>
				get() = listOf(
					Link.PaymentLink,
				)
		}

		data class PaymentBuyerProtection(
			override val text: CharSequence,
		) : ViewState() {
			override val links: List<Link>
				get() = listOf(
					Link.BuyerProtectionLink,
				)
		}

		data class PaymentShipping(
			override val text: CharSequence,
			private val shipping: Link,
		) : ViewState() {
			override val links: List<Link>
				get() = listOf(
					Link.PaymentLink,
					shipping,
				)
		}

		data class PaymentShippingBuyerProtection(
			override val text: CharSequence,
			private val shipping: Link,
		) : ViewState() {
			override val links: List<Link>
				get() = listOf(
					Link.BuyerProtectionLink,
					shipping,
				)
		}
	}
}
