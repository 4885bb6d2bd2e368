/*
 * Turns an InfoModalModel into the body texts of the expanded sections of an info modal. A
 * collapsed model gives an empty list. Otherwise the Buyer or Seller inner class walks the
 * matching title-id list of SectionTitlesMapper in order and gives each entry a number from 1.
 * Each body is chosen by matching the title id and is built as plain, bulleted or bold-subtitled
 * text by the outer class's private helpers. The ids and their order come from those shared lists,
 * so every id there needs a branch here, or mapping throws IllegalArgumentException.
 */
package com.evtetec.android.feature.p2ppayments.bpinfo.mapper

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.core.utils.Utils
import com.evtetec.android.feature.p2ppayments.bpinfo.model.InfoModalModel
import com.evtetec.android.feature.p2ppayments.bpinfo.ui.BpInfoModalNumberedTextItemExpandedWidget

class SectionContentMapper(
    private val stringProvider: StringProvider,
) : BaseUiMapper<InfoModalModel, List<BpInfoModalNumberedTextItemExpandedWidget.ViewState>>() {

    /**
     * Being collapsed takes precedence: when isExpanded is false the result is empty, whatever
     * isInitiatedByBuyer holds. A new Buyer or Seller is built on each call, and each view state
     * is built from freshly looked-up strings.
     */
    override fun map(input: InfoModalModel): List<BpInfoModalNumberedTextItemExpandedWidget.ViewState> = when {
        !input.isExpanded -> emptyList()
        input.isInitiatedByBuyer -> Buyer().viewState
        else -> Seller(input).viewState
    }

    /**
     * No span is set here, unlike SectionTitlesMapper, which underlines the same titles for the
     * collapsed view.
     */
    private fun getStyledTitle(@StringRes resId: Int): SpannableString =
        SpannableString(stringProvider.getTranslatedString(resId))

    /**
     * The trailing newline separates this body from whatever the widget shows after it.
     */
    private fun getNormalStyledContent(@StringRes contentResId: Int): SpannableString =
        SpannableString(stringProvider.getTranslatedString(contentResId) + "\n")

    /**
     * The header is optional, and each item gets its own BulletSpan with an 8dp gap converted to
     * pixels. For example, a null header with items "a" and "b" gives "a\nb\n" with a bullet on
     * each item. A null header with an empty list gives an empty string.
     */
    private fun getBulletStyledContent(@StringRes headerResId: Int?, @StringRes listItemResIds: List<Int>): SpannableString {
        val builder = SpannableStringBuilder()
        headerResId?.let {
            builder.append(SpannableString(stringProvider.getTranslatedString(headerResId)))
            builder.append("\n")
        }
        listItemResIds.forEach { resId ->
            val spannableString = SpannableString(stringProvider.getTranslatedString(resId))
            // The span covers only the item text; the newline is appended afterwards, so each
            // bullet stays on its own paragraph.
            spannableString.setSpan(
                BulletSpan(Utils.convertDpToPixelInt(8f)),
                0,
                spannableString.length,
                0,
            )
            builder.append(spannableString)
            builder.append("\n")
        }
        // The result is copied into a SpannableString so that every helper returns the same type.
        return SpannableString(builder)
    }

    /**
     * zip pairs subtitles with contents by position and drops the extras from the longer list:
     * three subtitles with two contents give two blocks. The strings are put into the HTML as they
     * are, so any tags inside a translated string are parsed too.
     */
    private fun getSubtitleStyledContent(subtitles: List<String>, subContents: List<String>): SpannableString {
        val html = subtitles
            .zip(subContents)
            .map { (subtitle, content) ->
                """
                <b>$subtitle</b><br/>
                $content<br/><br/>
                """.trimIndent()
            }
            .joinToString("")

        // Legacy mode renders each <br/> as a line break. Each block comes out as a bold subtitle,
        // a line break, the content and a blank line.
        val result = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

        return SpannableString(result)
    }

    /**
     * The buyer view has three sections, numbered 1 to 3 in the order of buyerTitleResIds.
     */
    inner class Buyer {
        val viewState: List<BpInfoModalNumberedTextItemExpandedWidget.ViewState>
                get() = SectionTitlesMapper.buyerTitleResIds.mapIndexed { index, id ->
                    BpInfoModalNumberedTextItemExpandedWidget.ViewState(
                        id = index + 1,
                        title = getStyledTitle(id),
                        content = getStyledContent(id),
                    )
                }

        /**
         * Section 1 uses subtitled blocks, and sections 2 and 3 use bullet lists without a header.
         * Any other id throws, and the error message includes both the id and its translated text.
         */
        private fun getStyledContent(@StringRes titleResId: Int): SpannableString = when (titleResId) {
            R.string.BuyerProtection_infoModalBuyer_section1_title -> section1Content
            R.string.BuyerProtection_infoModalBuyer_section2_title -> getBulletStyledContent(
                headerResId = null,
                listItemResIds = listOf(
                    R.string.BuyerProtection_infoModalBuyer_section2_content_bullet1,
                    R.string.BuyerProtection_infoModalBuyer_section2_content_bullet2,
                    R.string.BuyerProtection_infoModalBuyer_section2_content_bullet3,
                    R.string.BuyerProtection_infoModalBuyer_section2_content_bullet4,
                ),
            )
            R.string.BuyerProtection_infoModalBuyer_section3_title -> getBulletStyledContent(
                headerResId = null,
                listItemResIds = listOf(
                    R.string.BuyerProtection_infoModalBuyer_section3_content_bullet1,
                    R.string.BuyerProtection_infoModalBuyer_section3_content_bullet2,
                    R.string.BuyerProtection_infoModalBuyer_section3_content_bullet3,
                    R.string.BuyerProtection_infoModalBuyer_section3_content_bullet4,
                    R.string.BuyerProtection_infoModalBuyer_section3_content_bullet5,
                    R.string.BuyerProtection_infoModalBuyer_section3_content_bullet6,
                ),
            )
            else -> throw IllegalArgumentException("invalid title resId provided, titleResId = $titleResId, content = ${stringProvider.getTranslatedString(titleResId)}")
        }

        /**
         * The getter rebuilds the text on each access by pairing three translated subtitles with
         * three contents by position.
         */
        private val section1Content: SpannableString
            get() {
                val subTitle1 = listOf(
                    R.string.BuyerProtection_infoModalBuyer_section1_subtitle1,
                    R.string.BuyerProtection_infoModalBuyer_section1_subtitle2,
                    R.string.BuyerProtection_infoModalBuyer_section1_subtitle3,
                ).map { stringId -> stringProvider.getTranslatedString(stringId) }

                val subContent1 = listOf(
                    R.string.BuyerProtection_infoModalBuyer_section1_content1,
                    R.string.BuyerProtection_infoModalBuyer_section1_content2,
                    R.string.BuyerProtection_infoModalBuyer_section1_content3,
                ).map { stringId -> stringProvider.getTranslatedString(stringId) }

                return getSubtitleStyledContent(subTitle1, subContent1)
            }
    }

    /**
     * The model is kept so that the section 2 text can include its percentage.
     */
    inner class Seller(private val input: InfoModalModel) {
        /**
         * Unlike Buyer, each entry also carries a link, which is not null only for section 3.
         */
        val viewState: List<BpInfoModalNumberedTextItemExpandedWidget.ViewState>
            get() = SectionTitlesMapper.sellerTitleResIds.mapIndexed { index, id ->
                BpInfoModalNumberedTextItemExpandedWidget.ViewState(
                    id = index + 1,
                    title = getStyledTitle(id),
                    content = getStyledContent(id),
                    link = getLink(id),
                )
            }

        /**
         * Section 1 is a single line, section 2 is subtitled blocks and section 3 is plain
         * paragraphs. Sections 4 and 5 are bullet lists that open with a header line. Any other id
         * throws.
         */
        private fun getStyledContent(@StringRes titleResId: Int): SpannableString = when (titleResId) {
            R.string.BuyerProtection_infoModalSeller_section1_link -> getNormalStyledContent(R.string.BuyerProtection_infoModalSeller_section1_content)
            R.string.BuyerProtection_infoModalSeller_section2_link -> section2Content
            R.string.BuyerProtection_infoModalSeller_section3_link -> section3Content
            R.string.BuyerProtection_infoModalSeller_section4_link -> getBulletStyledContent(
                headerResId = R.string.BuyerProtection_infoModalSeller_section4_content1,
                listItemResIds = listOf(
                    R.string.BuyerProtection_infoModalSeller_section4_content_bullet1,
                    R.string.BuyerProtection_infoModalSeller_section4_content_bullet2,
                    R.string.BuyerProtection_infoModalSeller_section4_content_bullet3,
                    R.string.BuyerProtection_infoModalSeller_section4_content_bullet4,
                ),
            )
            R.string.BuyerProtection_infoModalSeller_section5_link -> getBulletStyledContent(
                headerResId = R.string.BuyerProtection_infoModalSeller_section5_content1,
                listItemResIds = listOf(
                    R.string.BuyerProtection_infoModalSeller_section5_content_bullet1,
                    R.string.BuyerProtection_infoModalSeller_section5_content_bullet2,
                    R.string.BuyerProtection_infoModalSeller_section5_content_bullet3,
                    R.string.BuyerProtection_infoModalSeller_section5_content_bullet4,
                    R.string.BuyerProtection_infoModalSeller_section5_content_bullet5,
                ),
            )
            else -> throw IllegalArgumentException("invalid link resId provided, titleResId = $titleResId, content = ${stringProvider.getTranslatedString(titleResId)}")
        }

        /**
         * The link string comes from the p2ppayments module's own resources, while all other
         * strings here come from the appresources R.
         */
        private fun getLink(@StringRes titleResId: Int) = when (titleResId) {
            R.string.BuyerProtection_infoModalSeller_section3_link -> stringProvider.getTranslatedString(com.evtetec.android.feature.p2ppayments.R.string.onlinePaymentPlatformLink)
            else -> null
        }

        /**
         * Each of the four paragraphs is followed by a blank line, so the text ends with "\n\n".
         * These strings come from getTranslatedText, unlike the other sections here.
         */
        private val section3Content: SpannableString
            get() {
                val result = SpannableStringBuilder()
                listOf(
                    R.string.BuyerProtection_infoModalSeller_section3_content1,
                    R.string.BuyerProtection_infoModalSeller_section3_content2,
                    R.string.BuyerProtection_infoModalSeller_section3_content3,
                    R.string.BuyerProtection_infoModalSeller_section3_content4,
                ).forEach {
                    result.append(stringProvider.getTranslatedText(it)).append("\n\n")
                }
                return SpannableString(result)
            }

        private val section2Content: SpannableString
            get() {
                val subTitle1 = listOf(
                    R.string.BuyerProtection_infoModalSeller_section2_subtitle1,
                    R.string.BuyerProtection_infoModalSeller_section2_subtitle2,
                    R.string.BuyerProtection_infoModalSeller_section2_subtitle3,
                ).map { stringId -> stringProvider.getTranslatedString(stringId) }

                // The third content is a formatted string, with input.percentageInDutch passed as
                // its argument.
                val subContent1 = listOf(
                    stringProvider.getTranslatedString(R.string.BuyerProtection_infoModalSeller_section2_content1),
                    stringProvider.getTranslatedString(R.string.BuyerProtection_infoModalSeller_section2_content2),
                    stringProvider.getTranslatedString(R.string.BuyerProtection_infoModalSeller_section2_content3, input.percentageInDutch),
                )

                return getSubtitleStyledContent(subTitle1, subContent1)
            }
    }
}
