/*
 * Shows the send-message terms text with clickable links in a TextView, using either a
 * car-specific or a general set of string resources. get picks the set; displayTermsAndConditions
 * resolves each link resource to a string, wraps it in a LinkSpan and passes the main text and
 * spans to processLinkAnnotations. Clicking a span calls the shared handleSpanClick, which by
 * default opens the link in a Chrome custom tab and can be reassigned for all instances.
 */
package nl.brisabex.android.activity.vip

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic
import com.evtetec.android.core.designsystem.R as DesignR
import com.evtetec.android.feature.vip.R as VipR
import com.evtetec.android.core.utils.BrowserUtils.openUrlInChromeTab
import com.evtetec.android.core.designsystem.utils.processLinkAnnotations

class TermsAndConditionsController(private val strings: Pair<Int, List<Int>>) {
    class LinkSpan(private val linkAddress: String) : ClickableSpan() {

        override fun onClick(view: View) {
            handleSpanClick.invoke(linkAddress)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Links keep the colour set through setLinkTextColor but lose their underline.
            ds.isUnderlineText = false
        }
    }

    companion object {
        @JvmStatic
        fun get(isAdCategoryCar: Boolean) = TermsAndConditionsController(
            when (isAdCategoryCar) {
                true -> stringsForCars
                false -> stringsForRest
            },
        )

        private val stringsForRest =
            VipR.string.sendMessageTermsAndConditionsText to listOf(
                VipR.string.sendMessageTermsAndConditionsProtectionLink,
                VipR.string.sendMessageTermsAndConditionsPrivacyLink,
            )
        private val stringsForCars =
            VipR.string.sendMessageTermsAndConditionsTextCars to listOf(
                VipR.string.sendMessageTermsAndConditionsProtectionLinkCars,
                VipR.string.sendMessageTermsAndConditionsPrivacyLinkCars,
            )

        private fun String.toClickableSpan(): ClickableSpan = LinkSpan(this)

        /**
         * Shared by every LinkSpan and read at click time, so reassigning it also changes spans
         * already created.
         */
        var handleSpanClick: (String) -> Unit = { link -> openUrlInChromeTab(link) }
    }

    /** Find markups in a strings.xml string and add the corresponding ClickableSpans, handling the click on the links. */
    fun displayTermsAndConditions(view: TextView) {
        val context = view.context ?: return
        // Without LinkMovementMethod the TextView would not deliver clicks to its ClickableSpans.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setLinkTextColor(ContextCompat.getColor(context, DesignR.color.signalActionDefault))

        val (mainTextStr, linkStrs) = strings

        // Spans are passed in list order, protection link first and privacy link second.
        processLinkAnnotations(
            view,
            mainTextStr,
            *linkStrs.map { text -> context.getString(text) }
                .map { it.toClickableSpan() }
                .toTypedArray(),
        )
    }
}
