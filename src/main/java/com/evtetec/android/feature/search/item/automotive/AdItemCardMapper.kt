/*
 * Turns one search result card's data into a ViewState, building each section in its own private
 * method. Texts come from stringProvider, the relative placement date from dateFormatter, the
 * ranking label text from rankingLabelProvider and the attribute count limit from
 * resourcesProvider. Each method reads only its input and these providers, so map keeps no state
 * between calls.
 */
package com.evtetec.android.feature.search.item.automotive

import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.SourceType
import com.evtetec.android.core.designsystem.utils.ResourcesProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.search.R
import com.evtetec.android.feature.search.item.LrpItemDateFormatter

class AdItemCardMapper(
    private val dateFormatter: LrpItemDateFormatter,
    private val rankingLabelProvider: AdRankingLabelProvider,
    private val stringProvider: StringProvider,
    private val resourcesProvider: ResourcesProvider,
) : BaseUiMapper<LrpCardItemData, ViewState>() {

    override fun map(input: LrpCardItemData): ViewState {
        // Only a trailing ",00" is stripped from the price: "1.500,00" becomes "1.500", while
        // "1.500,50" stays as it is.
        return ViewState(
            title = input.title,
            price = input.price.removeSuffix(",00"),
            seller = input.sellerName,
            imageUrl = getBestImageUrl(input.images),
            placementDate = getPlacementDate(input),
            isWebsiteVisible = (input.website.isNotEmpty()),
            locationViewState = getLocationViewState(input),
            rankingLabelViewState = getRankingLabelViewState(input),
            attributesViewState = getAttributesViewState(input),
            extraImagesViewState = getExtraImagesViewState(input),
            microTipViewState = getMicroTipViewState(input, getMicroTipUrgencyText()),
            highlightsViewState = getHighlightsViewState(input.highlights),
        )
    }

    /**
     * Keeps at most the resource-defined number of attributes, in input order, before mapping.
     * Only the mileage attribute is formatted with its unit and can show a checkmark.
     */
    private fun getAttributesViewState(data: LrpCardItemData): AttributesViewState =
        AttributesViewState(
            attributes = data.attributes
                .take(getAttributesMaxSize())
                .map {
                    if (it.key == CarAttribute.ATTRIBUTE_MILEAGE.value) {
                        AttributeData(
                            name = stringProvider.getTranslatedString(
                                id = R.string.formattedCarMileage,
                                *arrayOf(it.value.name, it.unit),
                            ),
                            showCheckmark = isNapVerified(data),
                        )
                    } else {
                        AttributeData(
                            name = it.value.name,
                            showCheckmark = false,
                        )
                    }
                },
        )

    private fun getAttributesMaxSize(): Int = resourcesProvider.getInteger(R.integer.lrpCardAttributesCount)

    /**
     * Cards should show a checkmark badge to the mileage attribute if either of the below is true:
     *  - a CarPass is attached to the ad
     *  - the mileage was verified by the NAP ( Nederlands Auto Passpoort )
     */
    private fun isNapVerified(data: LrpCardItemData): Boolean = data.mileageVerifiedByNap || data.hasCarPassUrl

    /**
     * Each URL kind is searched across all images separately, so a full URL from any image wins
     * over a medium URL, even one from the first image. The result is null only when no image has
     * either.
     */
    private fun getBestImageUrl(images: List<MpPicture>): String? {
        val fullUrl = images.firstNotNullOfOrNull { it.urlFull }
        val mediumUrl = images.firstNotNullOfOrNull { it.urlMedium }

        return fullUrl ?: mediumUrl
    }

    /**
     * Only tenant-sourced dates are made relative; any other source type always shows as today.
     */
    private fun getPlacementDate(data: LrpCardItemData): String =
        if (data.placementDate.sourceType == SourceType.TENANT) {
            dateFormatter.getTimeRelative(data.placementDate.sortDate)
        } else {
            getTodayString()
        }

    private fun getTodayString(): String = stringProvider.getTranslatedString(R.string.today)

    /**
     * The label is visible whenever rankingLabel is non-null, but its text comes from the
     * provider. A non-null label without a string mapping is therefore visible with empty text.
     */
    private fun getRankingLabelViewState(data: LrpCardItemData): RankingLabelViewState {
        val rankingLabel = data.rankingLabel
        val hasRankingLabel = rankingLabel != null

        return RankingLabelViewState(
            isVisible = hasRankingLabel,
            text = rankingLabelProvider.getRankingLabel(rankingLabel),
        )
    }

    private fun getLocationViewState(data: LrpCardItemData): LocationViewState {
        val hasLocation = data.location.isNotEmpty()
        // Distance shows only when above zero; the value passed on is distance divided by 1000.
        val hasDistance = data.distance > 0
        return LocationViewState(
            hasLocation,
            data.location,
            hasDistance,
            data.distance / 1000,
        )
    }

    private fun getMicroTipUrgencyText(): String = stringProvider.getTranslatedString(R.string.featureOfferingUrgentAdTitle)

    /**
     * The ad's micro tip is compared with the translated urgency title. An exact match turns on
     * the urgency tip, and any other non-empty text turns on the other tip. A null or empty tip
     * leaves both hidden with empty texts.
     */
    private fun getMicroTipViewState(data: LrpCardItemData, urgencyMicroTipText: String): MicroTipViewState {
        val viewState = MicroTipViewState(
            isUrgencyMicroTipVisible = false,
            urgencyMicroTipText = "",
            isOtherMicroTipVisible = false,
            otherMicroTipText = "",
        )

        if (data.microTip.isNullOrEmpty()) {
            return viewState
        }

        return if (data.microTip == urgencyMicroTipText) {
            viewState.copy(
                isUrgencyMicroTipVisible = true,
                urgencyMicroTipText = urgencyMicroTipText,
            )
        } else {
            viewState.copy(
                isOtherMicroTipVisible = true,
                otherMicroTipText = data.microTip,
            )
        }
    }

    private fun getExtraImagesViewState(data: LrpCardItemData): ExtraImagesViewState {
        // hasExtraImages requires at least two entries, so get(0) and get(1) stay in range. When
        // it is false, both URLs are null.
        val hasExtraImages = hasExtraImages(data.extraImagesUrl)
        return ExtraImagesViewState(
            isVisible = hasExtraImages,
            firstExtraImageUrl = data.extraImagesUrl?.takeIf { hasExtraImages }?.get(0),
            secondExtraImageUrl = data.extraImagesUrl?.takeIf { hasExtraImages }?.get(1),
        )
    }

    private fun getHighlightsViewState(highlights: List<String>?): HighlightsViewState {
        val viewState = HighlightsViewState(
            isFirstHighlightVisible = false,
            firstHighlight = "",
            isSecondHighlightVisible = false,
            secondHighlight = "",
        )

        // At most two highlights are shown. One entry fills only the first slot, and any entries
        // after the second are dropped.
        if (highlights.isNullOrEmpty()) return viewState

        return if (highlights.size == 1) {
            viewState.copy(
                isFirstHighlightVisible = true,
                firstHighlight = highlights[0],
            )
        } else {
            viewState.copy(
                isFirstHighlightVisible = true,
                firstHighlight = highlights[0],
                isSecondHighlightVisible = true,
                secondHighlight = highlights[1],
            )
        }
    }

    /**
     * Method for deciding if an element should contain the extra images in the same thumbnail grid as the main thumbnail
     * This decision is made if there are at least two extra image entries and at least one of them is not null.
     * @return boolean true if the element should contain extra images, false if not
     */
    private fun hasExtraImages(list: List<String>?): Boolean = if (list != null) {
        // list.size counts null entries too, so [null, "a"] passes while ["a"] and [null, null] do
        // not.
        val nonNull = list.filterNotNull()
        !nonNull.isEmpty() && list.size > 1
    } else {
        false
    }
}
