/*
 * Builds the numbered sections of an info modal from BpInfoArgs. A collapsed input gives an empty
 * list, a buyer-initiated one gives the buyer sections, and any other input gives the seller
 * sections. The Buyer and Seller inner classes walk the ordered title id lists in
 * SectionTitlesMapper and pick the content for each id in a when block. The outer class's private
 * helpers turn the ids into translated text through the shared StringProvider. An id with no
 * branch throws IllegalArgumentException, so a title added to SectionTitlesMapper needs a matching
 * branch here.
 */
package unnamed

import com.evtetec.android.core.base.StringProvider
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import androidx.annotation.StringRes
import androidx.core.text.parseAsHtml

/**
 * Ends each paragraph or bullet so the next one starts on its own line; seller section 3 appends
 * it twice to leave a blank line.
 */
private const val NEW_ROW = "\n"

internal class SectionContentMapper(private val stringProvider: StringProvider) :
    Mapper<BpInfoArgs, List<NumberedTextItemWidget.ViewState>>() {
    /**
     * Expansion is checked first, so a collapsed input yields no sections even when it was
     * initiated by the buyer.
     */
    override fun map(input: BpInfoArgs): List<NumberedTextItemWidget.ViewState> {
        return if (!input.isExpanded) {
            emptyList()
        } else if (input.isInitiatedByBuyer) {
            Buyer().getViewState()
        } else {
            Seller(input).getViewState()
        }
    }

    /**
     * The optional lead text comes first, then the bullets, and each piece is followed by NEW_ROW;
     * for example, a lead text with four bullets gives five rows. A null preText just leaves out
     * the first row.
     */
    private fun getBulletStyledContent(
        @StringRes preText: Int?,
        @StringRes bulletPoints: List<Int>,
    ): SpannableString {
        val bullets = SpannableStringBuilder()
        preText?.let {
            bullets.append(SpannableString(stringProvider.getTranslatedString(it)))
            bullets.append(NEW_ROW)
        }
        // The BulletSpan covers the whole translated string, and its gap width is 8 converted by
        // convertDpToPixelInt, so every bullet row is drawn with the same bullet.
        bulletPoints.forEach {
            val point = SpannableString(stringProvider.getTranslatedString(it))
            point.setSpan(
                BulletSpan(8f.convertDpToPixelInt()),
                0, point.length,
                0,
            )
            bullets.append(point)
            bullets.append(NEW_ROW)
        }
        return SpannableString(bullets)
    }

    /**
     * Adds a trailing NEW_ROW so a plain paragraph ends the same way as the bullet content, while
     * titles built by getStyledTitle get none.
     */
    private fun getNormalStyledContent(@StringRes content: Int): SpannableString {
        return SpannableString(stringProvider.getTranslatedString(content) + NEW_ROW)
    }

    private fun getStyledTitle(@StringRes content: Int): SpannableString {
        return SpannableString(stringProvider.getTranslatedString(content))
    }

    // Pairs each subtitle with its content as bold-titled HTML paragraphs
    private fun getSubtitleStyledContent(
        titles: List<String>,
        content: List<String>,
    ): SpannableString {
        // zip pairs items by position and stops at the shorter list, so a subtitle without
        // content, or content without a subtitle, is dropped. Three pairs give three blocks of the
        // form bold subtitle, line break, text, two line breaks. The line breaks come from the br
        // tags, because the HTML parse treats the literal newlines of the raw string as
        // whitespace. The translated strings are inserted without escaping, so any markup in them
        // is parsed as well.
        val texts = titles
            .zip(content) { subtitle, text ->
                """
                <b>$subtitle</b><br/>
                $text<br/><br/>
                """.trimIndent()
            }
            .joinToString("")
        return SpannableString(texts.parseAsHtml())
    }

    /**
     * Buyer content needs no input values, so all three sections come only from string ids.
     */
    inner class Buyer {
        private fun getSection1Content(): SpannableString {
            val titles = listOf<Int>(
                StringIds.BuyerProtection_infoModalBuyer_section1_subtitle1,
                StringIds.BuyerProtection_infoModalBuyer_section1_subtitle2,
                StringIds.BuyerProtection_infoModalBuyer_section1_subtitle3,
            ).map { stringProvider.getTranslatedString(it) }
            val contents = listOf<Int>(
                StringIds.BuyerProtection_infoModalBuyer_section1_content1,
                StringIds.BuyerProtection_infoModalBuyer_section1_content2,
                StringIds.BuyerProtection_infoModalBuyer_section1_content3,
            ).map { stringProvider.getTranslatedString(it) }

            return getSubtitleStyledContent(titles, contents)
        }

        /**
         * Section 1 uses bold subtitles, and sections 2 and 3 are plain bullet lists with no lead
         * text. An unknown id fails with a message that holds both the id and its translated text.
         */
        private fun getStyledContent(@StringRes titleResId: Int): SpannableString {
            return when (titleResId) {
                StringIds.BuyerProtection_infoModalBuyer_section1_title -> getSection1Content()
                StringIds.BuyerProtection_infoModalBuyer_section2_title ->
                    getBulletStyledContent(
                        null,
                        listOf(
                            StringIds.BuyerProtection_infoModalBuyer_section2_content_bullet1,
                            StringIds.BuyerProtection_infoModalBuyer_section2_content_bullet2,
                            StringIds.BuyerProtection_infoModalBuyer_section2_content_bullet3,
                            StringIds.BuyerProtection_infoModalBuyer_section2_content_bullet4,
                        ),
                    )
                StringIds.BuyerProtection_infoModalBuyer_section3_title ->
                    getBulletStyledContent(
                        null,
                        listOf(
                            StringIds.BuyerProtection_infoModalBuyer_section3_content_bullet1,
                            StringIds.BuyerProtection_infoModalBuyer_section3_content_bullet2,
                            StringIds.BuyerProtection_infoModalBuyer_section3_content_bullet3,
                            StringIds.BuyerProtection_infoModalBuyer_section3_content_bullet4,
                            StringIds.BuyerProtection_infoModalBuyer_section3_content_bullet5,
                            StringIds.BuyerProtection_infoModalBuyer_section3_content_bullet6,
                        ),
                    )
                else -> throw IllegalArgumentException("invalid title resId provided, titleResId = $titleResId, content = ${stringProvider.getTranslatedString(titleResId)}")
            }
        }

        /**
         * Numbers follow list order from 1, so the first title in buyerTitleResIds is shown as 1
         * and reordering that list renumbers the sections.
         */
        fun getViewState(): List<NumberedTextItemWidget.ViewState> {
            return SectionTitlesMapper.buyerTitleResIds.mapIndexed { index, buyerTitleResId ->
                NumberedTextItemWidget.ViewState(
                    number = index + 1,
                    title = getStyledTitle(buyerTitleResId),
                    content = getStyledContent(buyerTitleResId),
                )
            }
        }
    }

    /**
     * Keeps the input so that section 2 can fill the percentage argument into its text.
     */
    inner class Seller(private val input: BpInfoArgs) {
        /**
         * Only the section 3 id gets a link, which is the translated platform link string; every
         * other section gets null.
         */
        private fun getLink(
            @StringRes linkResId: Int
        ): String? {
            return when (linkResId) {
                StringIds.BuyerProtection_infoModalSeller_section3_link ->
                    stringProvider.getTranslatedString(Str.onlinePaymentPlatformLink)
                else -> null
            }
        }

        private fun getSection2Content(): SpannableString {
            val titles = listOf<Int>(
                StringIds.BuyerProtection_infoModalSeller_section2_subtitle1,
                StringIds.BuyerProtection_infoModalSeller_section2_subtitle2,
                StringIds.BuyerProtection_infoModalSeller_section2_subtitle3,
            ).map { stringProvider.getTranslatedString(it) }
            // Unlike the titles, the contents are listed one by one because the third one is
            // formatted with input.percentageInDutch as an argument.
            val contents = listOf<String>(
                stringProvider.getTranslatedString(StringIds.BuyerProtection_infoModalSeller_section2_content1),
                stringProvider.getTranslatedString(StringIds.BuyerProtection_infoModalSeller_section2_content2),
                stringProvider.getTranslatedString(
                    StringIds.BuyerProtection_infoModalSeller_section2_content3,
                    input.percentageInDutch,
                ),
            )

            return getSubtitleStyledContent(titles, contents)
        }

        private fun getSection3Content(): SpannableString {
            val content = SpannableStringBuilder()
            listOf<Int>(
                StringIds.BuyerProtection_infoModalSeller_section3_content1,
                StringIds.BuyerProtection_infoModalSeller_section3_content2,
                StringIds.BuyerProtection_infoModalSeller_section3_content3,
                StringIds.BuyerProtection_infoModalSeller_section3_content4,
            ).forEach {
                // This section is built with getTranslatedText instead of getTranslatedString, and
                // two NEW_ROWs after each of the four paragraphs leave a blank line between them.
                content.append(stringProvider.getTranslatedText(it)).append(NEW_ROW + NEW_ROW)
            }
            return SpannableString(content)
        }

        /**
         * The ids from sellerTitleResIds are matched here against the section link ids. Sections 4
         * and 5 put a lead paragraph before their bullets, and an id with no branch throws.
         */
        private fun getStyledContent(@StringRes linkResId: Int): SpannableString {
            return when (linkResId) {
                StringIds.BuyerProtection_infoModalSeller_section1_link ->
                    getNormalStyledContent(
                        StringIds.BuyerProtection_infoModalSeller_section1_content,
                    )
                StringIds.BuyerProtection_infoModalSeller_section2_link -> getSection2Content()
                StringIds.BuyerProtection_infoModalSeller_section3_link -> getSection3Content()
                StringIds.BuyerProtection_infoModalSeller_section4_link ->
                    getBulletStyledContent(
                        StringIds.BuyerProtection_infoModalSeller_section4_content1,
                        listOf(
                            StringIds.BuyerProtection_infoModalSeller_section4_content_bullet1,
                            StringIds.BuyerProtection_infoModalSeller_section4_content_bullet2,
                            StringIds.BuyerProtection_infoModalSeller_section4_content_bullet3,
                            StringIds.BuyerProtection_infoModalSeller_section4_content_bullet4,
                        ),
                    )
                StringIds.BuyerProtection_infoModalSeller_section5_link ->
                    getBulletStyledContent(
                        StringIds.BuyerProtection_infoModalSeller_section5_content1,
                        listOf(
                            StringIds.BuyerProtection_infoModalSeller_section5_content_bullet1,
                            StringIds.BuyerProtection_infoModalSeller_section5_content_bullet2,
                            StringIds.BuyerProtection_infoModalSeller_section5_content_bullet3,
                            StringIds.BuyerProtection_infoModalSeller_section5_content_bullet4,
                            StringIds.BuyerProtection_infoModalSeller_section5_content_bullet5,
                        ),
                    )
                else -> throw IllegalArgumentException("invalid link resId provided, titleResId = $linkResId, content = ${stringProvider.getTranslatedString(linkResId)}")
            }
        }

        /**
         * Uses the same numbering as the buyer list and also passes the link for each section, so
         * every view state of section 3 carries a link.
         */
        fun getViewState(): List<NumberedTextItemWidget.ViewState> {
            return SectionTitlesMapper.sellerTitleResIds.mapIndexed { index, sellerTitleResId ->
                NumberedTextItemWidget.ViewState(
                    number = index + 1,
                    title = getStyledTitle(sellerTitleResId),
                    content = getStyledContent(sellerTitleResId),
                    link = getLink(sellerTitleResId),
                )
            }
        }
    }
}
