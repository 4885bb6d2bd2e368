/*
 * Turns an ExplanationLine into display text. When the line has links, each one is translated,
 * wrapped in a clickable span coloured signalLinkDefault that opens it in the browser, and passed
 * with the translated main text to getLinkAnnotations. With no links, or when that call returns
 * null, the plain translated text is returned.
 */
package unnamed

import android.text.style.ClickableSpan
import android.view.View
import nl.brisabex.android.R as ThemeResources
import com.evtetec.android.core.base.StringProvider

class ExplanationLinkProcessorImpl(
    private val stringProvider: StringProvider,
    private val resourcesProvider: ResourcesProvider
) : CharSequenceProvider {

    private fun getClickable(link: String): ClickableSpan =
        object : TextColoredItem(ThemeResources.color.signalLinkDefault, false) {

            override fun onClick(widget: View) {
                BrowserLauncher.openUrlInBrowser(link)
            }
        }

    override fun invoke(explanationLine: ExplanationLine): CharSequence {
        // Null and empty link lists both skip to the plain-text fallback.
        explanationLine.links?.takeIf { it.isNotEmpty() }?.let {
            val mainString = stringProvider.getTranslatedText(explanationLine.textRes)
            val links = it.map { lString -> stringProvider.getTranslatedString(lString) }
                .map { string: String -> getClickable(string) }.toTypedArray()
            getLinkAnnotations(resourcesProvider, mainString, *links)?.let { linkCharSequence ->
                return linkCharSequence
            }
        }
        return stringProvider.getTranslatedString(explanationLine.textRes)
    }
}
