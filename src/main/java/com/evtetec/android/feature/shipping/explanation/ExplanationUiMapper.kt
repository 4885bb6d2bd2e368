/*
 * Turns a domain Explanation into a list of view pages, with one view page for each page, in the
 * same order. Both lines pass through the link processor, and the button label resource becomes
 * translated text. The image or animation is copied over from the page.
 */
package com.evtetec.android.feature.shipping.explanation

import com.evtetec.android.core.base.StringProvider

class ExplanationUiMapper(
    private val stringProvider: StringProvider,
    private val processLinks: ExplanationLinkProcessor,
) {
    operator fun invoke(
        explanation: Explanation
    ): List<ExplanationViewPage> {
        return explanation.pages.map { page ->
            val line1 = processLinks(page.line1)
            val line2 = processLinks(page.line2)
            // The label is resolved once per page here, so the view layer receives ready text
            // rather than a resource id.
            val buttonLabel = stringProvider.getTranslatedString(page.buttonLabel)

            // Because ExplanationPage is sealed, this when covers both variants with no else
            // branch. The view variant it builds decides which visual the view holder later shows.
            when (page) {
                is ExplanationPage.WithImage -> ExplanationViewPage.WithImage(
                    line1 = line1,
                    line2 = line2,
                    buttonLabel = buttonLabel,
                    image = page.image
                )
                is ExplanationPage.WithAnimation -> ExplanationViewPage.WithAnimation(
                    line1 = line1,
                    line2 = line2,
                    buttonLabel = buttonLabel,
                    animation = page.animation
                )
            }
        }
    }
}
