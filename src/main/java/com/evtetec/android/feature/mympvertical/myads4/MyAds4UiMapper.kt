/*
 * Builds every view state of the my-ads screen from one MyAds4Model.ModelState: login prompt,
 * status pills, the floating-button flag, empty view, action mode and the ad list. Each public map
 * function reads the state on its own, mostly keyed by the selected status string. Ads are looked
 * up in a map from status to AdList, and a status with no entry falls back to an empty AdList.
 * Per-ad mapping combines status, renewal, expiration and feature data into visibility flags,
 * labels, colors and pictures, with text resolved through the StringProvider. Apart from its two
 * injected helpers the mapper keeps no fields, so the map calls can run in any order.
 */
package com.evtetec.android.feature.mympvertical.myads4

import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.PartialAd
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.designsystem.view.HzChoicePillsWidget
import com.evtetec.android.core.ui.view.BoostedViewsCounterView
import com.evtetec.android.core.utils.FeaturesHelper
import unnamed.ActionModeState
import unnamed.AdFeature
import com.evtetec.android.core.appresources.R as CoreResources
import com.evtetec.android.core.designsystem.R as DesignResources
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.utils.formatter.HzDateFormatter as RelativeTimeFormatter
import unnamed.ResourceError
import unnamed.ReviewAction
import com.evtetec.android.core.base.StringProvider

class MyAds4UiMapper(
    private val stringProvider: StringProvider,
    private val hzDateFormatter: RelativeTimeFormatter = RelativeTimeFormatter.instance,
) {
    fun mapLoginState(data: MyAds4Model.ModelState) = MyAds4LoginView.ViewState(
        showLoginView = !data.loggedIn,
    )

    fun mapTabs(data: MyAds4Model.ModelState): HzChoicePillsWidget.ViewState {
        // Tabs with an empty status are dropped, and so are tabs whose ads have a total count of
        // zero, except "active", which stays even when empty. For example, active(0), draft(3) and
        // closed(0) leave only active and draft.
        val tabs = data.tabs.filter { it.status.isNotEmpty() }
            .filter { getTotalCount(data.ads, it.status) != 0 || it.status == "active" }
            .map { tab -> toViewState(tab, data.ads) }
        // Pills are only shown when there is more than one tab to choose from
        return HzChoicePillsWidget.ViewState(
            tabs.size > 1,
            tabs = tabs,
            selectedOptionId = data.status,
        )
    }

    fun mapFab(data: MyAds4Model.ModelState): Boolean {
        val ads = data.ads[data.status] ?: AdList()
        val isAdsEmpty = ads.isEmpty()
        // Returns false only when the active tab is selected and holds no loaded ads. Any other
        // status returns true, even with no ads. This checks loaded items, while mapEmptyState
        // checks totalCount.
        return data.status != "active" || !isAdsEmpty
    }

    fun mapEmptyState(data: MyAds4Model.ModelState): MyAds4EmptyView.ViewState {
        val ads = data.ads[data.status] ?: AdList()
        // The empty view needs the active status, no request in progress and a total count of
        // zero, so it stays hidden while anything is loading. It is also shown only when logged
        // in.
        val isEmpty = data.status == "active" && data.requestsInProgress.isEmpty() && ads.totalCount == 0
        return MyAds4EmptyView.ViewState(
            isEmpty && data.loggedIn,
        )
    }

    fun mapActionMode(data: MyAds4Model.ModelState): ActionModeState {
        return ActionModeState(
            showAction = data.selectedAds.isNotEmpty(),
            title = stringProvider.getTranslatedQuantityString(CoreResources.plurals.actionModeItemCountFormat, data.selectedAds.size),
            dialogType = toDialogType(data),
        )
    }

    fun mapAds(data: MyAds4Model.ModelState) = MyAds4View.ViewState(
        ads = data.ads[data.status]?.map { mapAd(data, it) } ?: AdList().map { mapAd(data, it) },
        canLoadMore = hasNextPage(data.ads, data.status) && data.loggedIn,
    )

    /**
     * The response is not inspected, so every error yields the same unknownError text.
     */
    fun mapError(response: ResourceError<*>) =
        // TODO: add fragment specific error messages for network error and generic error
        stringProvider.getTranslatedString(CoreResources.string.unknownError)

    fun mapToDeleteAdDialogType(
        adTitle: String,
        reviewAction: ReviewAction,
    ) = when (reviewAction) {
        ReviewAction.Dismissed -> SoldOnMpAction.ConfirmSoldOnMp(adTitle)
        is ReviewAction.BuyerReview -> SoldOnMpAction.ConfirmSoldOnMpWithReviewSelection(
            adTitle,
            reviewAction.buyerDetails,
        )

        ReviewAction.Cancelled -> SoldOnMpAction.SoldOnMp(adTitle)
    }

    private fun getTotalCount(
        ads: Map<String, AdList>,
        status: String,
    ) = (ads.get(status) ?: AdList()).totalCount

    private fun hasNextPage(
        ads: Map<String, AdList>,
        status: String,
    ) = (ads[status] ?: AdList()).hasNextPage()

    private fun toDialogType(data: MyAds4Model.ModelState): MyAdsState {
        val selectedAdsCount = data.selectedAds.size.toInt()
        // Branch order matters. "draft" wins whatever the count. On "active", exactly one selected
        // ad gives Deleted with that ad's title, and several give Inactive with the count. Zero
        // selected on active, and every other status, fall to Active. For example, "active" with 3
        // selected gives Inactive(3).
        val myAdsActionMode = when {
            data.status == "draft" -> MyAdsState.Drafts(selectedAdsCount)
            data.status == "active" && selectedAdsCount == 1 -> MyAdsState.Deleted(getSelectedAdTitle(data))
            data.status == "active" && selectedAdsCount > 1 -> MyAdsState.Inactive(selectedAdsCount)
            else -> MyAdsState.Active(selectedAdsCount)
        }

        return myAdsActionMode
    }

    private fun getSelectedAdTitle(data: MyAds4Model.ModelState): String {
        // Takes the first selected id and searches the ads of every status, so the title is found
        // even if the ad sits under another status. If nothing matches, the title is empty.
        val adId = data.selectedAds.firstOrNull().orEmpty()
        return data.ads.values.flatten().find { it.urn == adId }?.title.orEmpty()
    }

    private fun mapAd(
        data: MyAds4Model.ModelState,
        ad: MyAd,
    ): MyAds4View.AdViewState {
        val isActive = ad.status == "active"
        // The renew flag also hides the delete button below, so renew and delete never show
        // together.
        val renewVisible = isActive && ad.isExtensionAllowed()
        // Color and icon are always passed on, but the date label is shown only for active ads.
        val (dateLabel, dateColor, dateIcon) = getPlacingDateInfo(stringProvider, ad)
        return MyAds4View.AdViewState(
            id = ad.urn,
            title = ad.title,
            price = ad.displayPrice,
            editVisible = isActive && ad.editable,
            reserverLabel = if (ad.isReserved()) {
                // Reserved ads offer to become available again; the others offer to reserve.
                stringProvider.getTranslatedString(CoreResources.string.makeAvailable)
            } else {
                stringProvider.getTranslatedString(CoreResources.string.reserve)
            },
            reserveVisible = isActive && !ad.isReserved() && ad.editable,
            renewVisible = renewVisible,
            deleteVisible = isActive && !renewVisible && ad.categoryId != 2944,
            pictures = getPictures(ad),
            codeLabel = ad.microTip,
            datePlacedLabel = if (isActive) dateLabel else null,
            datePlacedTextColor = dateColor,
            datePlacedIcon = dateIcon,
            viewsCount = ad.viewAdCount.takeIf { isActive },
            boostedCountViewState = BoostedViewsCounterView.ViewState(ad.boostedCounts?.viewCount, ad.boostedCounts?.maxCount),
            labelBidding = PriceUtils.centsToEuroString(ad.highestBid).takeIf { isActive && ad.highestBid > 0 },
            labelBoost = FeaturesHelper.getActiveFeaturesString(stringProvider, ad.features2).takeIf { it.isNotEmpty() && isActive },
            labelBoostWithTitle = if (!isActive) ad.statusText else null,
            labelTextColor = toStatusTextColor(ad.status),
            labelBgColor = toStatusBgColor(ad.status),
            labelAction = ad.status?.toStatusActionText(),
            blockingReason = ad.blockingReason?.text,
            isLoading = data.requestsInProgress.contains(ad.urn),
            isSelected = data.selectedAds.contains(ad.urn),
        ).apply {
            // The source ad is set after construction because it is not a constructor parameter.
            this.ad = ad
        }
    }

    private fun getPlacingDateInfo(
        stringProvider: StringProvider,
        ad: MyAd,
    ): Triple<String?, Int, Int> {
        // A running subscription's renewal date takes priority over the expiration data and comes
        // with the subscription icon.
        val nextRenewalDateTime = ad.runningSubscriptionInfo?.nextRenewalDateTime
        if (nextRenewalDateTime != null) {
            return Triple(
                hzDateFormatter.getFormattedDateInDutch(nextRenewalDateTime),
                CoreResources.color.metaText,
                CoreResources.drawable.icon_snippet_runsub,
            )
        }
        // Ads that are in expiration or in final expiration get the error color; all others get
        // the default meta color.
        val dateTextColor = when (ad.expirationStatus) {
            PartialAd.ExpirationStatus.IN_EXPIRATION,
            PartialAd.ExpirationStatus.IN_FINAL_EXPIRATION,
            -> CoreResources.color.error

            else -> CoreResources.color.meta_text_with_white_pressed_state
        }
        // Without a close date there is no label, but the color and expiration icon are still
        // returned.
        val closeDateTime = ad.closeDateTime ?: return Triple(null, dateTextColor, DesignResources.drawable.expiration)
        // Relative "active until" text is used only when extension is allowed and the close time
        // is still in the future. Otherwise the absolute date is shown, even for a future date
        // when extension is not allowed.
        return if (ad.isExtensionAllowed() && closeDateTime.time > System.currentTimeMillis()) {
            Triple(hzDateFormatter.getDaysActiveUntil(stringProvider, closeDateTime), dateTextColor, DesignResources.drawable.expiration)
        } else {
            Triple(
                hzDateFormatter.getFormattedDateInDutch(closeDateTime),
                dateTextColor,
                DesignResources.drawable.expiration,
            )
        }
    }

    private fun getPictures(ad: MyAd): List<Picture> {
        // A missing feature counts as inactive.
        val isExtraImagesEnableOnUI = ad.findFeature(AdFeature.ExtraImagesSnippet::class.java)?.isActive ?: false
        val pictures = ad.pictures.toPictures()
        // The first picture is always kept. The second and third are kept only when the
        // extra-images feature is active.
        return listOfNotNull(
            pictures.getOrNull(0),
            pictures.getOrNull(1)?.takeIf { isExtraImagesEnableOnUI },
            pictures.getOrNull(2)?.takeIf { isExtraImagesEnableOnUI },
        )
    }

    /**
     * The list is cut to three before unusable entries are dropped. For example, [none, A, B, C]
     * becomes [A, B], and C is never considered.
     */
    private fun List<MpPicture>?.toPictures() = orEmpty().take(3).mapNotNull { picture -> toPicture(picture) }

    /**
     * A file name wins over the medium link, which wins over the content URI. An entry with none
     * of them maps to null and is dropped.
     */
    private fun toPicture(picture: MpPicture) = when {
        !picture.fileName.isNullOrEmpty() -> Picture.FromFile(picture.fileName!!)
        !picture.medium.isNullOrEmpty() -> Picture.FromHttpLink(picture.medium!!)
        !picture.contentUri.isNullOrEmpty() -> Picture.FromContent(picture.contentUri!!)
        else -> null
    }

    private fun toViewState(
        tab: MyAds4Model.Tab,
        ads: Map<String, AdList>,
    ): HzChoicePillsWidget.ViewState.Pill {
        val totalCount = getTotalCount(ads, tab.status)
        return HzChoicePillsWidget.ViewState.Pill(
            key = tab.status,
            value = listOfNotNull(
                tab.title,
                totalCount.takeIf { it != Int.MAX_VALUE && it > 0 }?.let { "($it)" },
            ).joinToString(" "),
        )
    }

    /**
     * Closed ads use the error color and expired ads the warning color. Any other status, null
     * included, uses the tertiary color.
     */
    private fun toStatusTextColor(status: String?) = when {
        status == "closed" -> DesignResources.color.signalErrorDefault
        status == "expired" -> DesignResources.color.signalWarningDefault
        else -> DesignResources.color.textTertiary
    }

    /**
     * Background colors pair with the text colors above, status for status.
     */
    private fun toStatusBgColor(status: String?) = when {
        status == "closed" -> DesignResources.color.signalErrorDefaultInverse
        status == "expired" -> DesignResources.color.signalWarningDefaultInverse
        else -> DesignResources.color.backgroundLight
    }

    /**
     * Active ads get no action text, drafts get "continue", and every other status gets "place
     * again". The caller invokes this only for a non-null status.
     */
    private fun String.toStatusActionText() = when {
        "active" == this -> null
        "draft" == this -> stringProvider.getTranslatedString(CoreResources.string.adStatusActionContinue)
        else -> stringProvider.getTranslatedString(CoreResources.string.adStatusActionPlaceAgain)
    }
}
