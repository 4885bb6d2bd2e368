/*
 * Shows the BPost legal notice by passing its string and two coloured, clickable spans to
 * processLinkAnnotations; clicking either span reads a URL from string resources and opens it
 * through BrowserLauncher.
 */
package unnamed

import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

internal class BpostLegalNotice : LegalNoticeView {
    override fun setupLegalNotice(view: TextView) {
        // Visibility is set here, so this notice is shown whenever it is set up.
        view.visibility = View.VISIBLE

        // Both spans use the default signal link colour and pass true as the second
        // TextColoredItem argument.
        view.processLinkAnnotations(
            ShippingResources.StringIds.shippingOptionsLegalNoticeBPost,
            arrayOf<ClickableSpan>(
                TermsSpan(AppResources.Color.signalLinkDefault),
                PrivacyPolicySpan(AppResources.Color.signalLinkDefault),
            ),
        )
    }

    private class TermsSpan(color: Int) : TextColoredItem(color, true) {
        override fun onClick(widget: View) {
            // The URL is read from the clicked widget's context each time the span is clicked.
            val url = widget.context.getString(ShippingResources.StringIds.bpostTerms)

            BrowserLauncher.openUrlInChromeTab(url = url)
        }
    }

    private class PrivacyPolicySpan(color: Int) : TextColoredItem(color, true) {
        override fun onClick(widget: View) {
            val url = widget.context.getString(ShippingResources.StringIds.bpostPrivacyPolicy)

            BrowserLauncher.openUrlInChromeTab(url = url)
        }
    }
}
