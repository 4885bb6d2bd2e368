package com.evtetec.android.feature.shipping.explanation

import android.text.style.ClickableSpan
import android.view.View

import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.designsystem.utils.ColorResClickableSpan
import com.evtetec.android.core.designsystem.utils.getLinkAnnotations
import com.evtetec.android.core.designsystem.utils.ResourcesProvider
import com.evtetec.android.core.designsystemtokens.R
import com.evtetec.android.core.utils.BrowserUtils

/**
 * ExplanationLinkProcessorImpl is a class that processes an ExplanationLine to generate a CharSequence
 * with optional clickable links. It utilizes the StringProvider and ResourcesProvider interfaces
 * for string and resource retrieval, respectively.
 *
 * @property stringProvider Provides translated text resources.
 * @property resourcesProvider Provides access to resources.
 */
internal class ExplanationLinkProcessorImpl(
    private val stringProvider: StringProvider,
    private val resourcesProvider: ResourcesProvider,
) : ExplanationLinkProcessor {
    /**
     * Invokes the processing of an ExplanationLine.
     *
     * This function takes an ExplanationLine as input, which contains the text and an optional list
     * of link string resources. It processes the text to generate a CharSequence with optional
     * clickable links. If no links are provided, it returns the plain text.
     *
     * @param explanationLine The ExplanationLine to be processed.
     * @return A CharSequence containing the text with optional clickable links.
     */
    override fun invoke(explanationLine: ExplanationLine): CharSequence {
        // A null list and an empty list both skip link handling and fall through to plain text.
        val hasLinks = explanationLine.links?.isNotEmpty() ?: false
        if (explanationLine.links != null && hasLinks) {
            // Each link resource is translated into the URL string that its span opens, keeping
            // list order.
            val linkList = explanationLine.links.map { stringProvider.getTranslatedString(it) }
            getLinkAnnotations(
                resourcesProvider,
                stringProvider.getTranslatedText(explanationLine.textRes),
                *linkList.map { getClickable(it) }.toTypedArray(),
            )?.let {
                // A null result from getLinkAnnotations falls back to the plain translated string
                // below.
                return it
            }
        }
        return stringProvider.getTranslatedString(explanationLine.textRes)
    }

    /**
     * Link-coloured span without underline. Each call captures its own URL, so spans never share a
     * target.
     */
    private fun getClickable(link: String): ClickableSpan = object : ColorResClickableSpan(
        colorRes = R.color.signalLinkDefault,
        underline = false,
    ) {
        override fun onClick(widget: View) {
            BrowserUtils.openUrlInBrowser(link)
        }
    }
}
