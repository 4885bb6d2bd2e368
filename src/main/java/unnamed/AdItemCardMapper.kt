/*
 * Maps one listing card item to the card's view state. Each section is built by a helper that
 * starts from a hidden default and copies in only what the input supports. Translated texts and
 * the maximum number of attributes come from the injected providers. Relative dates are produced
 * by the date formatter only for tenant-sourced items.
 */
package unnamed

import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.SourceType
import com.evtetec.android.feature.search.item.automotive.CarAttribute
import nl.brisabex.android.R
import com.evtetec.android.core.base.StringProvider

internal class AdItemCardMapper(
    private val dateFormatter: DateFormatter,
    private val rankingLabelProvider: RankingLabelProvider,
    private val stringProvider: StringProvider,
    private val resourcesProvider: ResourcesProvider,
) : Mapper<LrpCardItemData, AdItemCardViewState>() {

    /**
     * displayPrice drops only a trailing ",00": "€ 12,00" becomes "€ 12", while "€ 12,50" is
     * unchanged. imageUrl is null when no picture has a full or medium URL.
     */
    override fun map(input: LrpCardItemData): AdItemCardViewState = AdItemCardViewState(
        title = input.title,
        displayPrice = input.price.removeSuffix(",00"),
        sellerName = input.sellerName,
        imageUrl = input.images.bestImageUrl,
        displayDate = getPlacementDate(input),
        hasWebsiteUrl = input.website.isNotEmpty(),
        locationViewState = getLocationViewState(input),
        rankingLabelViewState = getRankingLabelViewState(input),
        attributesViewState = getAttributesViewState(input),
        extraImagesViewState = getExtraImagesViewState(input),
        microTipViewState = getMicroTipViewState(input, getMicroTipUrgencyText()),
        highlightsViewState = getHighlightsViewState(input.highlights),
    )

    private fun getTodayString(): String = stringProvider.getTranslatedString(R.string.today)

    private fun getMicroTipUrgencyText(): String = stringProvider.getTranslatedString(R.string.featureOfferingUrgentAdTitle)

    /**
     * Zero highlights show nothing and one fills the first slot. Two or more fill both slots, and
     * any beyond the second are ignored.
     */
    private fun getHighlightsViewState(highlights: List<String>?): HighlightsViewState = HighlightsViewState(false, "", false, "")
        .run {
            if (highlights.isNullOrEmpty()) {
                this
            } else if (highlights.size == 1) {
                this.copy(
                    show1Highlight = true,
                    highlightForPosition1 = highlights[0],
                )
            } else {
                this.copy(
                    show1Highlight = true,
                    highlightForPosition1 = highlights[0],
                    show2Highlight = true,
                    highlightForPosition2 = highlights[1],
                )
            }
        }

    /**
     * Items that are not from the tenant always show the translated "today", whatever their
     * sortDate is.
     */
    private fun getPlacementDate(ad: LrpCardItemData): String = if (ad.placementDate.sourceType == SourceType.TENANT) {
        dateFormatter.getTimeRelative(ad.placementDate.sortDate)
    } else {
        getTodayString()
    }

    /**
     * hasDistance is false for zero or negative distances. The displayed distance is the raw value
     * divided by 1000.
     */
    private fun getLocationViewState(ad: LrpCardItemData): LocationViewState = LocationViewState(
        hasLocation = ad.location.isNotEmpty(),
        location = ad.location,
        hasDistance = ad.distance > 0,
        distance = ad.distance / 1000,
    )

    /**
     * The provider is called even when the label is null; only the show flag depends on it.
     */
    private fun getRankingLabelViewState(ad: LrpCardItemData) = RankingLabelViewState(
        showRankingLabel = ad.rankingLabel != null,
        rankingLabel = rankingLabelProvider.getRankingLabel(ad.rankingLabel)
    )

    /**
     * A tip equal to the urgency text fills the first line, and any other non-empty tip fills the
     * second. The two lines are never shown together.
     */
    private fun getMicroTipViewState(ad: LrpCardItemData, urgencyText: String): MicroTipViewState = MicroTipViewState(false, "", false, "")
        .run {
            if (ad.microTip.isNullOrEmpty()) {
                this
            } else if (ad.microTip == urgencyText) {
                this.copy(
                    showFirstLine = true,
                    firstLineText = urgencyText,
                )
            } else {
                this.copy(
                    showSecondLine = true,
                    secondLineText = ad.microTip,
                )
            }
        }

    private fun getExtraImagesViewState(ad: LrpCardItemData): ExtraImagesViewState = ExtraImagesViewState(false, null, null)
        .run {
            // When the list qualifies, the first two entries are shown, and either of them may
            // still be null.
            if (hasExtraImages(ad.extraImagesUrl)) {
                this.copy(
                    showImageGallery = true,
                    extraImage1 = ad.extraImagesUrl?.get(0),
                    extraImage2 = ad.extraImagesUrl?.get(1),
                )
            } else {
                this
            }
        }

    /**
     * The list needs at least two entries, at least one of them non-null. For example, [null, "b"]
     * passes, while [null, null] and ["a"] fail.
     */
    private fun hasExtraImages(extraImagesUrl: List<String?>?) = extraImagesUrl != null && extraImagesUrl.filterNotNull().isNotEmpty() && extraImagesUrl.size > 1

    /**
     * Any full-size URL in the list wins over every medium URL. If neither exists, the result is
     * null.
     */
    private val List<MpPicture>.bestImageUrl: String? get() = this.firstNotNullOfOrNull { it.urlFull } ?: this.firstNotNullOfOrNull { it.urlMedium }

    /**
     * Attributes are cut to the count from resources. Mileage is formatted from its value name and
     * unit and carries the verification flag; every other attribute shows only its value name.
     */
    private fun getAttributesViewState(ad: LrpCardItemData) = AttributesViewState(
        attributes = ad.attributes
            .take(getAttributesMaxSize())
            .map { attribute ->
                if (attribute.key == CarAttribute.ATTRIBUTE_MILEAGE.value) {
                    val formattedMileageText = stringProvider.getTranslatedString(R.string.formattedCarMileage, attribute.value.name, attribute.unit)
                    val shouldShowNapVerificationChecklist = ad.isNapVerified
                    AttributeData(
                        formattedMileageAttributeText = formattedMileageText,
                        showNapVerificationChecklist = shouldShowNapVerificationChecklist,
                    )
                } else {
                    AttributeData(
                        formattedMileageAttributeText = attribute.value.name,
                    )
                }
            },
    )

    private fun getAttributesMaxSize(): Int = resourcesProvider.getInteger(R.integer.lrpCardAttributesCount)

    /**
     * The item counts as verified if its mileage is NAP-verified or it has a car-pass URL.
     */
    private val LrpCardItemData.isNapVerified: Boolean
        get() = mileageVerifiedByNap || hasCarPassUrl
}
