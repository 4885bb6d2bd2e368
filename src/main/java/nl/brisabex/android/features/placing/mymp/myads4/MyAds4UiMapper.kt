/*
 * Builds the view states for the my-ads screen from one MyAds4Model.Data snapshot: the ad rows,
 * the empty state, the tabs, the action mode, the floating button and the login prompt. Each
 * public map function reads the same Data on its own. data.status picks which AdList in data.ads
 * is used, and each ad's urn is checked against requestsInProgress and selectedAds to set its
 * loading and selection flags. The choice of delete dialog depends either on the status and the
 * selection count, or on a ReviewAction in the sold flows.
 */
package nl.brisabex.android.features.placing.mymp.myads4

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.designsystem.view.HzChoicePillsWidget
import com.evtetec.android.core.ui.view.BoostedViewsCounterView
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.utils.formatter.HzDateFormatter
import com.evtetec.android.core.datamodel.PartialAd
import nl.brisabex.android.features.placing.core.adfeatures.Feature2
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.ReviewAction
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4Repo.Ad
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4ViewModel.DeleteAdDialogType
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4ViewModel.DialogType
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4ViewModel.DialogType.DeleteDraft
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4ViewModel.DialogType.DeleteMyInactiveAd
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4ViewModel.DialogType.DeleteMyManyAds
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4ViewModel.DialogType.DeleteMyOneAd
import com.evtetec.android.core.utils.FeaturesHelper
import com.evtetec.android.core.designsystemtokens.R as TokensR

/**
 * The injected StringProvider resolves all translated text, and hzDateFormatter uses the shared
 * instance unless the constructor is given another one.
 */
@Suppress("TooManyFunctions")
class MyAds4UiMapper(
    private val stringProvider: StringProvider,
    private val hzDateFormatter: HzDateFormatter = HzDateFormatter.instance,
) {

    fun mapAds(data: MyAds4Model.Data): MyAds4View.ViewState {
        // A status with no entry falls back to an empty AdList, so the screen maps to no rows
        // instead of failing.
        val adList =
            data.ads[data.status] ?: nl.brisabex.android.features.placing.mymp.myads4.AdList()
        val ads = adList.map { ad -> mapAd(data = data, ad = ad) }
        // Load-more requires a login even when the list reports another page.
        val hasLoadMore = data.ads.hasNextPage(data.status) && data.loggedIn

        return MyAds4View.ViewState(
            ads = ads,
            hasNextPage = hasLoadMore,
        )
    }

    fun mapEmptyState(data: MyAds4Model.Data): MyAds4EmptyView.ViewState {
        val isActiveStatus = data.status == "active"
        // Shown only on the active tab when no urn request is pending and the active total is
        // zero; a pending request on any ad suppresses it.
        val isEmptyStateVisible = isActiveStatus &&
            data.requestsInProgress.isEmpty() &&
            data.ads.getTotalCount(data.status) == 0

        return MyAds4EmptyView.ViewState(
            visible = isEmptyStateVisible && data.loggedIn,
        )
    }

    /**
     * The response is not inspected, so every error maps to the same generic translated message.
     */
    fun mapError(response: Resource<*>): String =
        stringProvider.getTranslatedString(R.string.unknownError)

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun mapAd(data: MyAds4Model.Data, ad: Ad): MyAds4View.AdViewState {
        // A null status compares unequal to "active", so the ad is treated as inactive.
        val isActive = ad.status == "active"
        val shouldShowExtend = isActive && ad.isExtensionAllowed()
        val dateInfo = ad.getPlacingDateInfo(stringProvider = stringProvider)
        // Because this excludes shouldShowExtend, the extend and features buttons never both show;
        // ads in category 2944 never get the features button.
        val shouldShowMessageOverlay = isActive && !shouldShowExtend && ad.categoryId != 2944

        return MyAds4View.AdViewState(
            urn = ad.urn,
            titleText = ad.title,
            priceText = ad.displayPrice,
            ryiButtonVisible = isActive && ad.editable,
            reserveButtonText = stringProvider.getTranslatedString(
                if (ad.isReserved) {
                    // Reserved ads get this label, although reserveButtonVisible below hides the
                    // button whenever isReserved is true.
                    R.string.makeAvailable
                } else {
                    R.string.reserve
                },
            ),
            reserveButtonVisible = isActive && !ad.isReserved && ad.editable,
            extendButtonVisible = shouldShowExtend,
            featuresButtonVisible = shouldShowMessageOverlay,
            images = ad.getPictures(),
            microtipText = ad.microTip,
            placingDateText = if (isActive) dateInfo.first else null,
            placingDateTextColor = dateInfo.second,
            placingDateIcon = dateInfo.third,
            viewsCount = if (isActive) ad.viewAdCount else null,
            boostedViewsViewState = BoostedViewsCounterView.ViewState(
                boostedViews = ad.boostedCounts?.viewCount,
                maxViews = ad.boostedCounts?.maxCount,
            ),
            bidText = PriceUtils.centsToEuroString(ad.highestBid)
                .takeIf { isActive && ad.highestBid > 0 },
            activeFeaturesText = FeaturesHelper.getActiveFeaturesString(stringProvider, ad.features2)
                .takeIf { it.isNotEmpty() && isActive },
            statusText = ad.statusText.takeIf { !isActive },
            statusTextColor = toStatusTextColor(ad.status),
            statusBgColor = toStatusBgColor(ad.status),
            statusActionText = ad.status?.let { toStatusActionText(it) },
            blockingReasonText = ad.blockingReason?.text,
            loadingVisible = data.requestsInProgress.contains(ad.urn),
            isSelected = data.selectedAds.contains(ad.urn),
        ).also { it.ad = ad }
    }

    /**
     * Returns the text, color resource and icon resource for the date line. A running subscription
     * with a renewal date wins outright and takes the meta color and the subscription icon.
     */
    private fun Ad.getPlacingDateInfo(stringProvider: StringProvider): Triple<String?, Int, Int> {
        runningSubscriptionInfo?.nextRenewalDateTime?.let { nextRenewalDateTime ->
            return Triple(
                hzDateFormatter.getFormattedDateInDutch(nextRenewalDateTime),
                R.color.metaText,
                R.drawable.icon_snippet_runsub,
            )
        }
        // Both expiration stages switch the date color to the error color; any other expiration
        // status, including null, keeps the neutral pressed-state color.
        val isInExpiration = expirationStatus == PartialAd.ExpirationStatus.IN_EXPIRATION ||
            expirationStatus == PartialAd.ExpirationStatus.IN_FINAL_EXPIRATION
        val colorRes = if (isInExpiration) {
            R.color.error
        } else {
            R.color.meta_text_with_white_pressed_state
        }
        // With no closeDateTime the text is null, but the color and the expiration icon are still
        // returned.
        return closeDateTime?.let { date ->
            val text = if (isExtensionAllowed() && date.time > System.currentTimeMillis()) {
                hzDateFormatter.getDaysActiveUntil(stringProvider, date)
            } else {
                hzDateFormatter.getFormattedDateInDutch(date)
            }
            Triple(
                text,
                colorRes,
                TokensR.drawable.expiration,
            )
        } ?: Triple(null, colorRes, TokensR.drawable.expiration)
    }

    private fun Ad.getPictures(): List<Picture> {
        // The first usable picture is always kept, while the second and third appear only when the
        // ExtraImagesSnippet feature is active.
        val hasExtraImages = findFeature(Feature2.ExtraImagesSnippet::class.java)?.isActive == true
        // toPictures takes the first three entries before it drops those with no source, so an
        // unusable entry shifts later pictures forward and can leave fewer than three.
        val pictureList = pictures.toPictures()

        return listOfNotNull(
            pictureList.getOrNull(0),
            if (hasExtraImages) pictureList.getOrNull(1) else null,
            if (hasExtraImages) pictureList.getOrNull(2) else null,
        )
    }

    /**
     * The title uses the plural form for the selection size, and the mode is visible whenever at
     * least one ad is selected.
     */
    fun mapActionMode(data: MyAds4Model.Data) = MyAds4Fragment.ActionModeViewState(
        isVisible = data.selectedAds.isNotEmpty(),
        title = stringProvider.getTranslatedQuantityString(
            R.plurals.actionModeItemCountFormat,
            data.selectedAds.size,
        ),
        dialogType = data.toDialogType(),
    )

    /**
     * Returns the title of the first selected ad, or an empty string when nothing is selected or
     * its urn is in no status list.
     */
    fun mapToDeleteAdDialogType(data: MyAds4Model.Data): String = data.getSelectedAdTitle()

    fun mapToDeleteAdDialogType(adTitle: String, reviewAction: ReviewAction): DeleteAdDialogType =
        when (reviewAction) {
            is ReviewAction.PaidViaApp -> DeleteAdDialogType.SoldOnMp(adTitle = adTitle)

            is ReviewAction.ReviewSelectionNecessary -> DeleteAdDialogType.ConfirmSoldOnMpWithReviewSelection(
                adTitle = adTitle,
                buyerDetails = reviewAction.buyerDetails,
            )

            ReviewAction.None -> DeleteAdDialogType.ConfirmSoldOnMp(adTitle = adTitle)
        }

    /**
     * Every status list is flattened and searched, so the title is found even when the ad sits
     * under another tab.
     */
    private fun MyAds4Model.Data.getSelectedAdTitle(): String = selectedAds.firstOrNull().orEmpty().let { adUrn ->
        ads.flatMap { entry -> entry.value }.firstOrNull { ad -> ad.urn == adUrn }?.title
    }.orEmpty()

    private fun Map<String, AdList>.hasNextPage(status: String): Boolean = (get(status) ?: AdList()).hasNextPage()

    /**
     * Order matters here: draft always wins whatever the count. For an active tab, one selected ad
     * gives a titled dialog and several give a count. Everything else, including an active tab
     * with 0 selected, becomes DeleteMyInactiveAd, for example with count = 0.
     */
    private fun MyAds4Model.Data.toDialogType(): DialogType {
        val selectedAdsCount = selectedAds.size
        return when {
            status == "draft" -> DeleteDraft(draftsCount = selectedAdsCount)

            status == "active" && selectedAdsCount == 1 -> DeleteMyOneAd(adTitle = getSelectedAdTitle())

            status == "active" && selectedAdsCount > 1 -> DeleteMyManyAds(
                count = selectedAdsCount,
            )

            else -> DeleteMyInactiveAd(count = selectedAdsCount)
        }
    }

    private fun List<MpPicture>?.toPictures(): List<Picture> =
        orEmpty().take(3).mapNotNull { picture -> picture.toPicture() }

    @Suppress("ReturnCount")
    private fun MpPicture.toPicture(): Picture? {
        return when {
            !fileName.isNullOrEmpty() -> Picture.FromFile(fileName = fileName!!)

            !medium.isNullOrEmpty() -> Picture.FromHttpLink(httpLink = medium!!)

            !contentUri.isNullOrEmpty() -> Picture.FromContent(contentUri = contentUri!!)

            else -> null
        }
    }

    /**
     * Any status other than active or draft, for example "closed" or "expired", gets the
     * place-again action.
     */
    private fun toStatusActionText(status: String): String? =
        when (status) {
            "active" -> null
            "draft" -> stringProvider.getTranslatedString(R.string.adStatusActionContinue)
            else -> stringProvider.getTranslatedString(R.string.adStatusActionPlaceAgain)
        }

    /**
     * Only "closed" and "expired" get signal colors; any other status, null included, gets the
     * light background.
     */
    private fun toStatusBgColor(status: String?): Int = when (status) {
        "closed" -> TokensR.color.signalErrorDefaultInverse
        "expired" -> TokensR.color.signalWarningDefaultInverse
        else -> TokensR.color.backgroundLight
    }

    /**
     * This matches toStatusBgColor: closed gives the error color, expired gives the warning color,
     * and anything else gives tertiary text.
     */
    private fun toStatusTextColor(status: String?): Int = when (status) {
        "closed" -> TokensR.color.signalErrorDefault
        "expired" -> TokensR.color.signalWarningDefault
        else -> TokensR.color.textTertiary
    }

    fun mapTabs(data: MyAds4Model.Data): HzChoicePillsWidget.ViewState {
        val tabs = data.tabs
            .filter { tab -> tab.status.isNotEmpty() }
            .filter { tab ->
                val totalCount = data.ads.getTotalCount(tab.status)
                // The active tab stays even at zero ads, while any other status with a zero total
                // is hidden.
                val hideTab = totalCount == 0 && tab.status != "active"
                !hideTab
            }
            .map { tab -> tab.toViewState(data.ads) }

        // The pill row shows only when at least two tabs survive, and selectedId stays data.status
        // even if that tab was filtered out.
        return HzChoicePillsWidget.ViewState(
            visible = tabs.size > 1,
            pills = tabs,
            selectedId = data.status,
        )
    }

    private fun MyAds4Model.Tab.toViewState(ads: Map<String, AdList>): HzChoicePillsWidget.ViewState.Pill {
        val totalCount = ads.getTotalCount(status)
        val countString = run {
            // A count of 3 gives "(3)", so the pill reads, for example, "Drafts (3)"; a count of
            // zero or less, or exactly Int.MAX_VALUE, adds no suffix.
            val displayCount = if (totalCount != Int.MAX_VALUE && totalCount > 0) {
                totalCount
            } else {
                null
            }
            displayCount?.let { c -> "($c)" }
        }

        return HzChoicePillsWidget.ViewState.Pill(
            id = status,
            text = listOfNotNull(title, countString).joinToString(separator = " "),
        )
    }

    private fun Map<String, AdList>.getTotalCount(status: String): Int =
        (get(status) ?: AdList()).totalCount

    /**
     * This checks the loaded list rather than the total count. A non-active tab returns true; an
     * active tab returns true with rows loaded and false when its list is empty or missing.
     */
    fun mapFab(data: MyAds4Model.Data): Boolean {
        val isEmptyActive = data.status == "active" &&
            (data.ads[data.status] ?: AdList()).isEmpty()

        return data.status != "active" || !isEmptyActive
    }

    /**
     * The login prompt is shown exactly when the user is logged out.
     */
    fun mapLoginState(data: MyAds4Model.Data): MyAds4LoginView.ViewState =
        MyAds4LoginView.ViewState(visible = !data.loggedIn)
}
