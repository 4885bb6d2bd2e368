/*
 * Sends analytics for an ad detail (VIP) screen through several trackers: analyticsTracker for
 * custom dimensions, events and page views, plus fbEventsTracker, leadsTracker and AdjustTracker.
 * Callers store the current ad with setAd; the methods without an ad argument read that field and
 * pass it on even when it is null. trackVipView is the main entry: it sends the full view bundle
 * once, until analyticsTracked is reset, setting custom dimensions before the events that follow.
 * startQualityVisitTimer and stopQualityVisitTimer post and cancel a delayed check on the shared
 * handler that reports a quality visit if the ad is still active after 15 seconds.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.tracking.facebook.FbEventsTracker;
import nl.brisabex.android.features.vip.controllers.VipFbDataCreator;
import android.os.Handler;
import android.view.View;

import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpUser;
import com.evtetec.android.core.datamodel.SellerType;
import com.evtetec.android.core.datamodel.ShippingDetails;
import com.evtetec.android.core.tracking.adjust.AdjustTracker;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.CustomDimension;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.utils.analytics.MpAnalyticsFromCapiHelper;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;

import nl.brisabex.android.config.AppFeatureConfig;
import nl.brisabex.android.features.vip.VipFragment;
import nl.brisabex.android.R;

@StabilityInferred(parameters = 0)
public final class VipTracker {

	@NotNull
	public static final Companion Companion = new Companion(null);
	public static final int $stable = 8;

	/**
	 * The label that trackSeeSellerPageSellerName sends with its event.
	 */
	@NotNull
	private static final String SELLER_NAME_LABEL = "SellerName";
	@NotNull
	private final FbEventsTracker fbEventsTracker;
	@NotNull
	private final Handler handler;
	@NotNull
	private final AppFeatureConfig monolithConfig;
	@NotNull
	private final AnalyticsTracker analyticsTracker;
	@NotNull
	private final AutomotiveActionsTracker leadsTracker;
	@NotNull
	private final VipFbDataCreator vipFbDataCreator;
	/**
	 * The current ad. It is read when the quality-visit timer fires and by the tracking methods
	 * that take no ad argument. It stays null until setAd is called.
	 */
	@Nullable
	private MpAd ad;
	/**
	 * Once true, trackVipView returns at once. trackVipView sets it only after a complete, visible
	 * ad has been tracked; the constructor and setAnalyticsTracked can also set or reset it.
	 */
	private boolean analyticsTracked;
	/**
	 * A single Runnable instance is kept so that removeCallbacks in stopQualityVisitTimer matches
	 * the object that startQualityVisitTimer posted.
	 */
	@NotNull
	private Runnable qVisitTimerRunnable;

	public VipTracker(
			boolean analyticsTracked,
			@NotNull FbEventsTracker fbEventsTracker,
			@NotNull Handler handler,
			@NotNull AppFeatureConfig monolithConfig,
			@NotNull AnalyticsTracker analyticsTracker,
			@NotNull AutomotiveActionsTracker leadsTracker,
			@NotNull VipFbDataCreator vipFbDataCreator) {
		Intrinsics.checkNotNullParameter(fbEventsTracker, "fbEventsTracker");
		Intrinsics.checkNotNullParameter(handler, "handler");
		Intrinsics.checkNotNullParameter(monolithConfig, "monolithConfig");
		Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
		Intrinsics.checkNotNullParameter(leadsTracker, "leadsTracker");
		Intrinsics.checkNotNullParameter(vipFbDataCreator, "vipFbDataCreator");
		this.analyticsTracked = analyticsTracked;
		this.fbEventsTracker = fbEventsTracker;
		this.handler = handler;
		this.monolithConfig = monolithConfig;
		this.analyticsTracker = analyticsTracker;
		this.leadsTracker = leadsTracker;
		this.vipFbDataCreator = vipFbDataCreator;
		// Reads this.ad when the timer fires, not when it is posted, so an ad set or cleared
		// during the delay decides the outcome. A null, expired or closed ad sends nothing.
		this.qVisitTimerRunnable = () -> {
			MpAd ad = this.ad;
			boolean isActive = ad != null && !ad.isExpired() && !ad.isClosed();
			if (isActive) {
				fbEventsTracker.trackQualityVisit(vipFbDataCreator.createData(ad));
			}
		};
	}

	public /* synthetic */ VipTracker(boolean analyticsTracked, FbEventsTracker fbEventsTracker, Handler handler, AppFeatureConfig appFeatureConfig, AnalyticsTracker analyticsTracker2, AutomotiveActionsTracker automotiveActionsTracker, VipFbDataCreator vipFbDataCreator, int mask, DefaultConstructorMarker defaultConstructorMarker) {
		// Kotlin default-argument constructor. When bit 64 of mask is set, a new VipFbDataCreator
		// replaces the passed one: mask 64 ignores the argument, mask 0 keeps it.
		this(analyticsTracked, fbEventsTracker, handler, appFeatureConfig, analyticsTracker2, automotiveActionsTracker, (mask & 64) != 0 ? new VipFbDataCreator() : vipFbDataCreator);
	}

	private final void setAskingPriceCD(MpAd ad) {
		// Sends priceInCents only when both the price and priceInCents are present, otherwise 0.
		// For example, priceInCents 1250 gives "1250", and a null price gives "0".
		this.analyticsTracker.set(CustomDimension.AD_ASKING_PRICE, "" + (ad.getPrice() != null && ad.getPriceInCents() != null ? ad.getPriceInCents() : Long.valueOf(0L)));
	}

	private final void setBoosterCD(MpAd ad) {
		// With the booster feature off, this dimension is not set at all, rather than being sent
		// as "0".
		if (this.monolithConfig.isBoosterEnabled()) {
			this.analyticsTracker.set(CustomDimension.BOOSTER_AD, ad.isBoosted() ? "1" : "0");
		}
	}

	private final void setBuyItNowEnabledCD(MpAd ad) {
		this.analyticsTracker.set(CustomDimension.BUY_IT_NOW_STATUS, ad.isBuyItNowEnabled() ? "BinOn" : "BinOff");
	}

	private final void setBuyersProtectionCD(MpAd ad) {
		boolean buyersProtectionAllowed = ad.isBuyersProtectionAllowed();
		this.analyticsTracker.set(CustomDimension.BUYER_PROTECTION_APPLIED_STATUS, buyersProtectionAllowed ? "1" : "0");
	}

	/**
	 * Fills every per-ad custom dimension on analyticsTracker. trackVipView calls it for active
	 * ads only, before the page view and events, so they carry these values.
	 */
	private final void setCustomDimensions(MpAd ad) {
		setSellerIdCD(ad);
		setSellerTypeCD(ad);
		setAskingPriceCD(ad);
		setImageCountCD(ad);
		setHasReviewsCD(ad);
		setProfilePicCD(ad);
		setResponseDataCD(ad);
		setBoosterCD(ad);
		setBuyersProtectionCD(ad);
		setShippingPriceCD(ad);
		setBuyItNowEnabledCD(ad);
		// The license-plate dimension is set only when the ad's category counts as a cars
		// category.
		if (new CategorySelectionHelper(ad.getCategoryId()).isCarsCategorySelected()) {
			setLicensePlateCD(ad);
		}
		// The contact-option dimensions are built by AdAnalyticsHelper and applied as a batch,
		// last.
		this.analyticsTracker.setCustomDimensions(AdAnalyticsHelper.INSTANCE.getContactOptionsCustomDimension(ad));
	}

	private final void setHasReviewsCD(MpAd ad) {
		this.analyticsTracker.set(CustomDimension.HAS_REVIEWS, ad.hasReviewSummary() ? "1" : "0");
	}

	private final void setImageCountCD(MpAd ad) {
		// Counts attached pictures: a null list gives "0", and three pictures give "3".
		this.analyticsTracker.set(CustomDimension.AD_IMAGE_COUNT, "" + (ad.getPictures() == null ? 0 : ad.getPictures().size()));
	}

	private final void setL2Category(MpAd ad) {
		this.analyticsTracker.set(CustomDimension.CATEGORY_ID_L2, String.valueOf(ad.getCategoryId()));
	}

	private final void setLicensePlateCD(MpAd ad) {
		AnalyticsTracker analyticsTracker2 = this.analyticsTracker;
		CustomDimension customDimension = CustomDimension.CARS_LICENSE_PLATE;
		String licensePlate = ad.getLicensePlate();
		boolean hasLicensePlate = true;
		// Null or whitespace-only plates both count as missing; for example, "  " gives "no".
		if (licensePlate == null || StringsKt.isBlank(licensePlate)) {
			hasLicensePlate = false;
		}
		analyticsTracker2.set(customDimension, hasLicensePlate ? "yes" : "no");
	}

	private final void setProfilePicCD(MpAd ad) {
		AnalyticsTracker analyticsTracker2 = this.analyticsTracker;
		CustomDimension customDimension = CustomDimension.PROFILE_PIC;
		MpUser user = ad.getUser();
		// "0" when the ad has no user or the user has no profile picture.
		analyticsTracker2.set(customDimension, user != null && user.hasProfilePicture() ? "1" : "0");
	}

	private final void setResponseDataCD(MpAd ad) {
		MpUser user = ad.getUser();
		boolean hasResponseData = false;
		if (user != null && user.hasResponseData()) {
			hasResponseData = true;
		}
		// Rate and speed are set only when the user exists and has response data; otherwise both
		// dimensions are skipped.
		if (hasResponseData) {
			this.analyticsTracker.set(CustomDimension.RESPONSE_RATE, ad.getUser().getResponseData().rate);
			this.analyticsTracker.set(CustomDimension.RESPONSE_SPEED, ad.getUser().getResponseData().speed);
		}
	}

	private final void setSellerIdCD(MpAd ad) {
		AnalyticsTracker analyticsTracker2 = this.analyticsTracker;
		CustomDimension customDimension = CustomDimension.SELLER_ID;
		// Ads without a user report the fixed text "userIdUnknown".
		String userId = "userIdUnknown";
		if (ad.getUser() != null) {
			userId = ad.getUser().getUserId();
		}
		analyticsTracker2.set(customDimension, userId);
	}

	private final void setSellerTypeCD(MpAd ad) {
		SellerType sellerType = ad.getSellerType();
		// With no seller type, the dimension is skipped; otherwise the enum constant's name is
		// sent.
		if (sellerType != null) {
			this.analyticsTracker.set(CustomDimension.SELLER_IDENTITY, sellerType.name());
		}
	}

	private final void setShippingPriceCD(MpAd ad) {
		ShippingDetails shippingDetails = ad.getShippingDetails();
		if (shippingDetails != null) {
			Number price = shippingDetails.getPrice();
			if (price != null) {
				// Number.intValue truncates, so a shipping price of 6.95 is sent as "6".
				int intValue = price.intValue();
				this.analyticsTracker.set(CustomDimension.SHIPPING_PRICE, String.valueOf(intValue));
			}
		}
	}

	private final void trackDealerTextDisplayed(VipFragment vipFragment) {
		View view = vipFragment.getView();
		// The legal-text event needs the fragment's view to exist, to contain legalDisclaimerView,
		// and the fragment to be marked visible to the user.
		View findViewById = view != null ? view.findViewById(R.id.legalDisclaimerView) : null;
		if (vipFragment.getUserVisibleHint() && findViewById != null) {
			this.analyticsTracker.sendEvent(GAEventCategory.VIP, "LegalText", "Displayed");
		}
	}

	private final void trackEventForVipAd(String action, String label, MpAd ad) {
		// ad may be null here when callers pass the ad field; the event command is built by
		// AdAnalyticsHelper with VIP as its category.
		this.analyticsTracker.sendEvent(AdAnalyticsHelper.getTrackEventCommandForVipAd(GAEventCategory.VIP, action, label, ad));
	}

	private final void trackOtherDisplayEvents(VipFragment vipFragment) {
		trackDealerTextDisplayed(vipFragment);
	}

	private final void trackPageView(MpAd ad, AnalyticsPageType pageType) {
		AnalyticsTracker analyticsTracker2 = this.analyticsTracker;
		String buildVipPageUrl = UrlBuilder.buildVipPageUrl(ad);
		// A null URL fails this check and throws. A null pageType then sends no page view.
		Intrinsics.checkNotNullExpressionValue(buildVipPageUrl, "buildVipPageUrl(...)");
		if (pageType == null) {
			return;
		}
		analyticsTracker2.sendPageView(AdAnalyticsHelper.getTrackPageViewCommandForVipAd(buildVipPageUrl, ad, pageType));
	}

	private final void trackVipEventInAdjust(MpAd ad) {
		AdjustTracker companion = AdjustTracker.Companion.get();
		String adUrn = ad.getAdUrn();
		// A null ad urn throws here before AdjustTracker is called.
		Intrinsics.checkNotNullExpressionValue(adUrn, "getAdUrn(...)");
		companion.trackVIPEvent(adUrn);
	}

	private final void trackVipViewInFirebase() {
		this.analyticsTracker.sendEvent(GAEventCategory.VIP, "ViewVIPScreen", "");
	}

	@Nullable
	public final MpAd getAd() {
		return this.ad;
	}

	public final boolean getAnalyticsTracked() {
		return this.analyticsTracked;
	}

	public final void setAd(@Nullable MpAd ad) {
		this.ad = ad;
	}

	public final void setAnalyticsTracked(boolean analyticsTracked) {
		this.analyticsTracked = analyticsTracked;
	}

	public final boolean startQualityVisitTimer() {
		// Posts the check to run 15000 ms later and returns whether the handler queued it. Each
		// call queues another check.
		return this.handler.postDelayed(this.qVisitTimerRunnable, 15000L);
	}

	public final void stopQualityVisitTimer() {
		// Removes every pending post of the shared runnable, so one stop cancels all queued
		// checks.
		this.handler.removeCallbacks(this.qVisitTimerRunnable);
	}

	public final void trackAddedToFavorites() {
		AnalyticsTracker analyticsTracker2 = this.analyticsTracker;
		int index = CustomDimension.CATEGORY_ID_L1.getIndex();
		MpAd mpAd = this.ad;
		// With no ad set, the L1 dimension becomes the text "null", and the event below carries a
		// null ad urn.
		analyticsTracker2.setCustomDimensionValue(index, String.valueOf(mpAd != null ? mpAd.getL1CategoryId() : null));
		AnalyticsTracker analyticsTracker22 = this.analyticsTracker;
		GAEventCategory gAEventCategory = GAEventCategory.VIP;
		MpAd mpAd1 = this.ad;
		String categoryString = UrlBuilder.getCategoryString(mpAd1 != null ? mpAd1.getAdCategory() : null);
		MpAd mpAd2 = this.ad;
		analyticsTracker22.sendEventForAd(gAEventCategory, "WatchlistAddSuccess", categoryString, mpAd2 != null ? mpAd2.getAdUrn() : null);
	}

	public final void trackBuyersProtectionInfoModalClick() {
		String value = GoogleAnalyticsEvents.GENERAL_CLICK_ACTION.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		// Uses the stored ad field rather than an argument, like the other click methods without
		// parameters.
		trackEventForVipAd(value, GoogleAnalyticsEvents.VIP_BP_CLICK_LABEL.getValue(), this.ad);
	}

	public final void trackCarInspectionClick() {
		this.analyticsTracker.sendEvent(GAEventCategory.VIP, "OKNBannerClick", "");
	}

	public final void trackCustomVariables(@NotNull MpAd ad) {
		Intrinsics.checkNotNullParameter(ad, "ad");
		// Ads without analytics data send no custom variables.
		if (ad.getAnalyticsData() != null) {
			MpAnalyticsFromCapiHelper.trackCustomVariables(ad.getAnalyticsData().getCustomVariables());
		}
	}

	public final void trackDac7CommunicationClick() {
		this.analyticsTracker.sendEvent(GAEventCategory.SVIP, "Dac7BannerClicked", "");
	}

	public final void trackDac7CommunicationSeen() {
		this.analyticsTracker.sendEvent(GAEventCategory.SVIP, "Dac7BannerDisplayed", "");
	}

	public final void trackDidNotSellNo() {
		this.analyticsTracker.sendEvent(GAEventCategory.VIP, "ShowDidYouSellIt", "No");
	}

	public final void trackDidNotSellYes() {
		this.analyticsTracker.sendEvent(GAEventCategory.VIP, "ShowDidYouSellIt", "Yes");
	}

	public final void trackManualLoad(@NotNull MpAd ad, @NotNull AnalyticsPageType pageType) {
		Intrinsics.checkNotNullParameter(ad, "ad");
		Intrinsics.checkNotNullParameter(pageType, "pageType");
		AnalyticsTracker analyticsTracker2 = this.analyticsTracker;
		String buildVipLoadManualUrl = UrlBuilder.buildVipLoadManualUrl(ad);
		Intrinsics.checkNotNullExpressionValue(buildVipLoadManualUrl, "buildVipLoadManualUrl(...)");
		// Unlike trackPageView, this requires a non-null pageType and uses the manual-load URL
		// instead of the page URL.
		analyticsTracker2.sendPageView(AdAnalyticsHelper.getTrackPageViewCommandForVipAd(buildVipLoadManualUrl, ad, pageType));
	}

	public final void trackRemovedFromFavorites() {
		AnalyticsTracker analyticsTracker2 = this.analyticsTracker;
		int index = CustomDimension.CATEGORY_ID_L1.getIndex();
		MpAd mpAd = this.ad;
		analyticsTracker2.setCustomDimensionValue(index, String.valueOf(mpAd != null ? mpAd.getL1CategoryId() : null));
		AnalyticsTracker analyticsTracker22 = this.analyticsTracker;
		GAEventCategory gAEventCategory = GAEventCategory.VIP;
		MpAd mpAd1 = this.ad;
		String categoryString = UrlBuilder.getCategoryString(mpAd1 != null ? mpAd1.getAdCategory() : null);
		MpAd mpAd2 = this.ad;
		analyticsTracker22.sendEventForAd(gAEventCategory, "WatchlistRemoveSuccess", categoryString, mpAd2 != null ? mpAd2.getAdUrn() : null);
	}

	public final void trackSeeSellerPageSellerName(@NotNull MpAd ad) {
		Intrinsics.checkNotNullParameter(ad, "ad");
		String value = GoogleAnalyticsEvents.VIP_SEE_SELLER_PAGE.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		trackEventForVipAd(value, SELLER_NAME_LABEL, ad);
	}

	public final void trackSellerPhoneNumberClicked(@NotNull MpAd ad) {
		Intrinsics.checkNotNullParameter(ad, "ad");
		GoogleAnalyticsEvents googleAnalyticsEvents = GoogleAnalyticsEvents.R2S_PHONE_CLICKED;
		String value = googleAnalyticsEvents.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		// The same enum value serves as both action and label; several methods below follow this
		// pattern.
		trackEventForVipAd(value, googleAnalyticsEvents.getValue(), ad);
	}

	public final void trackShippingLabelInfoModalClick() {
		String value = GoogleAnalyticsEvents.GENERAL_CLICK_ACTION.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		trackEventForVipAd(value, GoogleAnalyticsEvents.VIP_SHIPPING_LABEL_CLICK_LABEL.getValue(), this.ad);
	}

	public final void trackShippingViewReachedInScroll() {
		String value = GoogleAnalyticsEvents.GENERAL_SCROLL_ACTION.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		trackEventForVipAd(value, GoogleAnalyticsEvents.VIP_SHIPPING_LABEL_SCROLL_LABEL.getValue(), this.ad);
	}

	public final void trackVipDescriptionClick() {
		GoogleAnalyticsEvents googleAnalyticsEvents = GoogleAnalyticsEvents.VIP_DESCRIPTION_CLICK;
		String value = googleAnalyticsEvents.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		trackEventForVipAd(value, googleAnalyticsEvents.getValue(), this.ad);
	}

	public final void trackVipLoginSuccess() {
		GoogleAnalyticsEvents googleAnalyticsEvents = GoogleAnalyticsEvents.LOGIN_SUCCESS;
		String value = googleAnalyticsEvents.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		trackEventForVipAd(value, googleAnalyticsEvents.getValue(), this.ad);
	}

	public final void trackVipLoginWallForPhoneNumberBegin(@NotNull MpAd ad) {
		Intrinsics.checkNotNullParameter(ad, "ad");
		GoogleAnalyticsEvents googleAnalyticsEvents = GoogleAnalyticsEvents.LOGIN_BEGIN;
		String value = googleAnalyticsEvents.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		trackEventForVipAd(value, googleAnalyticsEvents.getValue(), ad);
	}

	public final void trackVipLoginWallForPhoneNumberDialog(@NotNull MpAd ad) {
		Intrinsics.checkNotNullParameter(ad, "ad");
		GoogleAnalyticsEvents googleAnalyticsEvents = GoogleAnalyticsEvents.LOGIN_DIALOG;
		String value = googleAnalyticsEvents.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		trackEventForVipAd(value, googleAnalyticsEvents.getValue(), ad);
	}

	public final void trackVipPhoneCallBegin(@NotNull MpAd ad) {
		Intrinsics.checkNotNullParameter(ad, "ad");
		// The lead is recorded on leadsTracker before the analytics event is sent.
		this.leadsTracker.trackLead(ad);
		GoogleAnalyticsEvents googleAnalyticsEvents = GoogleAnalyticsEvents.R2S_PHONE_BEGIN;
		String value = googleAnalyticsEvents.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		trackEventForVipAd(value, googleAnalyticsEvents.getValue(), ad);
	}

	public final void trackVipSpecificationsClick() {
		GoogleAnalyticsEvents googleAnalyticsEvents = GoogleAnalyticsEvents.VIP_KENMERKEN_CLICK;
		String value = googleAnalyticsEvents.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		trackEventForVipAd(value, googleAnalyticsEvents.getValue(), this.ad);
	}

	public final void trackVipView(@Nullable MpAd ad, @NotNull VipFragment fragment, @Nullable AnalyticsPageType pageType) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// No view tracking without an attached activity, or once the view has already been
		// tracked.
		if (fragment.getActivity() == null) {
			return;
		}
		if (this.analyticsTracked) {
			return;
		}
		// The bundle fires only for a non-null, complete ad on a fragment visible to the user.
		// Otherwise the flag stays false, so a later call can still track.
		if (ad != null && ad.isComplete() && fragment.getUserVisibleHint()) {
			this.analyticsTracked = true;
			// Expired or closed ads skip the custom dimensions, custom variables and the
			// fbEventsTracker view, but still get the page view, the Adjust, ViewVIPScreen and
			// lead-tracker events below.
			boolean isActive = (ad.isExpired() || ad.isClosed()) ? false : true;
			if (isActive) {
				setCustomDimensions(ad);
				trackCustomVariables(ad);
				this.fbEventsTracker.trackVipView(this.vipFbDataCreator.createData(ad));
			}
			trackPageView(ad, pageType);
			trackVipEventInAdjust(ad);
			trackVipViewInFirebase();
			this.leadsTracker.trackEvCarVip(ad);
		}
		// Runs on every call that passes the early returns, including calls with an incomplete ad.
		// The LegalText event can therefore fire more than once until analyticsTracked becomes
		// true.
		trackOtherDisplayEvents(fragment);
	}

	public static final class Companion {
		private Companion() {
		}

		public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
}
