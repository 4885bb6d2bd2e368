/*
 * Runs the ad-placing screen for a SyiActivityView. It takes the draft ad (PartialSyiAd), category
 * data and incoming events, decides what the view shows (category text, hints, feature and
 * shipping summaries, contact info, validation errors, button states) and records analytics and
 * lifecycle tracking. The view is stored by attachView and cleared by detachView, and most methods
 * dereference it directly, so they must run only while a view is attached. Category changes from
 * clickCategories, license-plate events, launch and URI prefills all go through
 * onCategorySelected, which updates the draft, refreshes category-dependent views and asks the
 * view to request category data; handleCategoryDataReceivedEvent then applies the response.
 * Placing goes through updateValidationErrors and startPlacingAd, and its outcome arrives in
 * handleAdPlacedResultEvent.
 */
package nl.brisabex.android.features.placing.syi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.apis.MergedApi;
import nl.brisabex.android.capi.json.AttributeValueSuggestion;
import nl.brisabex.android.config.FeatureMatrix;
import com.evtetec.android.core.datamodel.AdFeatureType;
import nl.brisabex.android.mpapi.SavedSearchConfig.SearchFilters.AttributeValue;
import com.evtetec.android.core.datamodel.FeatureFees;
import nl.brisabex.android.datamodel.FeatureFlags;
import nl.brisabex.android.datamodel.Features;
import nl.brisabex.android.datamodel.LicensePlateData;
import nl.brisabex.android.datamodel.MpCategory;
import nl.brisabex.android.datamodel.PartialSyiAd;
import nl.brisabex.android.datamodel.PartialSyiAdPicture;
import nl.brisabex.android.datamodel.ShippingDetails;
import nl.brisabex.android.datamodel.SyiCategoryData;
import nl.brisabex.android.datamodel.abbatesting.AbTestLabels;
import nl.brisabex.android.event.AdPlacedResultEvent;
import nl.brisabex.android.event.ImageAnalysisEvent;
import nl.brisabex.android.event.SellerWasWarnedAboutMissingMileageAttribute;
import nl.brisabex.android.event.SyiCategoryDataReceivedEvent;
import nl.brisabex.android.event.app.CategorySelectedEvent;
import nl.brisabex.android.event.app.LicensePlateUsageEvent;
import nl.brisabex.android.features.placing.core.attributes.PriceChangeController;
import nl.brisabex.android.features.placing.newsyi.bundles.SyiFormDataRepo;
import nl.brisabex.android.features.placing.syi.syi.attributes.AttributeValidationResult;
import nl.brisabex.android.utils.MpCrashAnalytics;
import nl.brisabex.android.utils.PriceUtils;
import nl.brisabex.android.utils.analytics.AnalyticsForFeatures;
import nl.brisabex.android.utils.analytics.CustomDimension;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;
import nl.brisabex.android.utils.analytics.PageType;

public class SyiActivityPresenter implements MVPPresenter<SyiActivityView> {

    /**
     * Set by attachView and nulled by detachView; only updateAdButtonsState checks it for null
     * before use, so the other public methods must not be called while detached.
     */
    private SyiActivityView view;
    /**
     * Receives category lifecycle, placing-attempt and post-start events; given once through the
     * constructor.
     */
    private final PostAdTracker postAdTracker;

    SyiActivityPresenter(PostAdTracker postAdTracker) {
        this.postAdTracker = postAdTracker;
    }

    /**
     * Returns null when no feature list is given and an empty string for an empty list; otherwise
     * each feature's display string (label plus price when known) is joined with ", ". The
     * category is looked up from the cache for every feature, using the draft's category id.
     */
    @Nullable
    private String getFeaturesSummaryText(PartialSyiAd partialSyiAd, SyiFormDataRepo.SyiFormDataResponse syiFormDataResponse, @Nullable ArrayList<AdFeatureType> featuresSelected) {
        if (featuresSelected == null) {
            return null;
        }
        List<String> selectedFeaturesAndPrices = new ArrayList<>();
        for (AdFeatureType adFeatureType : featuresSelected) {
            selectedFeaturesAndPrices.add(
                    getFeatureDisplayString(
                            adFeatureType,
                            getCategoryFromCacheById(partialSyiAd.getCategoryId()),
                            syiFormDataResponse.getFeatures()
                    )
            );
        }
        return join(", ", selectedFeaturesAndPrices);
    }

    /**
     * Hints are hidden first so text from a previous category does not remain; then the freemium
     * hint (paid categories with a non-null message only) and the warning hint can both be shown.
     * getWarningMessages must not return null here, since isEmpty is called on it.
     */
    private void handleCategoryHintText(SyiCategoryData syiCategoryData) {
        final String freemiumMessage = syiCategoryData.syiFormData.getFreemiumMessage();
        final boolean hasFreemiumMessage = syiCategoryData.syiFormData.isPaid && freemiumMessage != null;
        final String warningMessages = syiCategoryData.syiFormData.getWarningMessages();
        final boolean hasWarningMessages = !warningMessages.isEmpty();

        // Hide the current hint.
        view.hideCategoriesHintText();

        // Add freemium message to hint if available.
        if (hasFreemiumMessage) {
            view.showFreemiumHintText(freemiumMessage);
        }

        // Add warning message to hint if available.
        if (hasWarningMessages) {
            view.showWarningsHintText(warningMessages);
        }
    }

    /**
     * Reads the paid flag from the event's own category data, not from the SyiCategoryData the
     * caller holds.
     */
    private void handlePaidCategoryWarning(SyiCategoryDataReceivedEvent syiCategoryDataReceivedEvent) {
        final SyiFormDataRepo.SyiFormDataResponse syiFormData = syiCategoryDataReceivedEvent.getSyiCategoryData().syiFormData;
        if (syiFormData.isPaid) {
            view.showPaidCategoryText();
        } else {
            view.hidePaidCategoryText();
        }
    }

    /**
     * Null features or a null featuresForSale count as nothing for sale, which makes
     * updateFeatureFeesForPaidCategory hide the feature selection.
     */
    private boolean hasAnySyiFeatureForSale(Features features) {
        if (features == null || features.featuresForSale == null) {
            return false;
        }
        return features.featuresForSale.dagTopper ||
                features.featuresForSale.dagTopper3Days ||
                features.featuresForSale.dagTopper7Days ||
                features.featuresForSale.etalage ||
                features.featuresForSale.urgency;
    }

    /**
     * The delimiter goes before every token except the first, so ["a", "b"] with ", " gives "a,
     * b", a single token gives just that token and an empty iterable gives "".
     */
    private String join(CharSequence delimiter, Iterable<? extends CharSequence> tokens) {
        final StringBuilder sb = new StringBuilder();
        boolean firstTime = true;
        for (CharSequence token: tokens) {
            if (firstTime) {
                firstTime = false;
            } else {
                sb.append(delimiter);
            }
            sb.append(token);
        }
        return sb.toString();
    }

    /**
     * Tracks a BEGIN lifecycle moment on every click. With a non-empty title and no category yet,
     * clicks toggle the suggestion list: the first shows it and requests suggestions for the
     * title, the next hides it. In all other cases a selection with a null category is passed on,
     * which opens the L1 categories screen.
     */
    public void clickCategories(String adTitle, boolean showingSuggestions, PartialSyiAd partialSyiAd, SyiCategoryData syiCategoryData) {
        postAdTracker.trackCategoryLifecycle(partialSyiAd, PostAdTracker.LifecycleMoment.BEGIN);
        if (!adTitle.isEmpty() && !partialSyiAd.hasCategorySelected()) {
            if (!showingSuggestions) {
                view.showCategoriesSuggestions(true);
                suggestCategoriesFromTitle(adTitle);
            } else {
                view.showCategoriesSuggestions(false);
            }
        } else {
            onCategorySelected(new CategorySelectedEvent(null, false), partialSyiAd, syiCategoryData);
        }
    }

    @Override
    public void detachView() {
        // The breadcrumb records whether a view was attached at the moment of detaching.
        leaveBreadcrumb("SyiActivityPresenter : detaching " + (view == null ? "null view" : "not null view"));
        view = null;
    }

    /**
     * A null response hides the feature selection; otherwise the view gets the paid flag, the
     * summary text, the available features and the draft's selected features.
     */
    public void displayFeatureSelection(PartialSyiAd partialSyiAd, @Nullable SyiFormDataRepo.SyiFormDataResponse syiFormDataResponse) {

        if (syiFormDataResponse == null) {
            view.hideFeatureSelection();
            return;
        }

        final String featuresSummaryText = getFeaturesSummaryText(
                partialSyiAd,
                syiFormDataResponse,
                partialSyiAd.getSelectedFeatures()
        );

        view.showFeatureSelection(
                syiFormDataResponse.isPaid,
                featuresSummaryText,
                syiFormDataResponse.getFeatures(),
                partialSyiAd.getSelectedFeatures()
        );
    }

    /**
     * Reads from the application-wide static category cache; callers such as the URI prefill path
     * check the result for null.
     */
    public MpCategory getCategoryFromCacheById(int categoryId) {
        return MpApplication.categoryCache.getCachedCategory(categoryId);
    }

    public String getFeatureDisplayString(AdFeatureType adFeatureType, MpCategory category, Features features) {
        // Starts from the feature's localized label. The category is used only as a presence
        // check: without it, features or fee data, the label is returned without a price.
        StringBuilder stringBuilder = new StringBuilder(view.getContext().getString(adFeatureType.getPrettyProductStringResource()));

        if (category == null || features == null || features.featureFees == null) {
            return stringBuilder.toString();
        }

        final Integer displayPriceFor = features.featureFees.getDisplayPriceFor(adFeatureType);
        // The fee is in cents and is converted to a euro string, giving "label (price)"; features
        // with no display price keep the bare label.
        if (displayPriceFor != null) {
            stringBuilder.append(" (").append(PriceUtils.centsToEuroString(displayPriceFor)).append(')');
        }
        return stringBuilder.toString();
    }

    /**
     * An empty title returns the description alone; otherwise the two are joined by a comma
     * without a space, so "Bike" and "Red" give "Bike,Red". The result is the text sent for
     * attribute suggestions.
     */
    public String getTitleAndDescriptionText(String adTitle, String description) {
        if (adTitle.isEmpty()) {
            return description;
        }
        return adTitle + "," + description;
    }

    /**
     * On failure, the error is tracked and the buttons are re-evaluated from the view's current
     * title and description before the failure is shown; success goes straight to the success
     * display.
     */
    public void handleAdPlacedResultEvent(AdPlacedResultEvent adPlacedResultEvent, SyiCategoryData syiCategoryData, PartialSyiAd partialSyiAd, MpCategory currentCategory) {
        if (!adPlacedResultEvent.hasError()) {
            view.showAdPlacedSuccess(adPlacedResultEvent);
        } else {
            trackAnalyticsOnFailure(partialSyiAd, adPlacedResultEvent, syiCategoryData);
            updateAdButtonsState(view.getAdTitle(), view.getAdDescription(), partialSyiAd, currentCategory);
            view.showAdPlacedFail(adPlacedResultEvent);
        }
    }

    /**
     * Events with an error change nothing. On success, the refresh steps match the tail of
     * onCategorySelected, except that the paid-category text comes from the event rather than from
     * the passed-in data.
     */
    public void handleCategoryDataReceivedEvent(SyiCategoryDataReceivedEvent syiCategoryDataReceivedEvent, SyiCategoryData syiCategoryData, PartialSyiAd partialSyiAd) {
        if (!syiCategoryDataReceivedEvent.hasError()) {
            updateShippingAttributes(syiCategoryData);
            view.updateRunningSubscriptionsView(syiCategoryData);
            handleCategoryHintText(syiCategoryData);
            view.updateWebsiteText(syiCategoryData);
            updateFeatureFeesForPaidCategory(partialSyiAd, syiCategoryData);
            handlePaidCategoryWarning(syiCategoryDataReceivedEvent);
        }
    }

    /**
     * Does nothing unless license-plate detection is enabled. Text items are copied onto the first
     * local picture whose fileLocation equals the processed image's uri, the plate dialog opens
     * only when at least one item was found, and the loop stops after that first match.
     */
    public void handleImageAnalysisEvent(ImageAnalysisEvent imageAnalysisEvent, PartialSyiAd partialSyiAd) {
        if (!FeatureMatrix.instance().getHasLicensePlateDetection()) {
            return;
        }

        if (!imageAnalysisEvent.hasError()) {
            for (PartialSyiAdPicture syiAdPicture : partialSyiAd.getLocalePictures()) {
                if (imageAnalysisEvent.processedImage.uri.equals(syiAdPicture.fileLocation)) {
                    syiAdPicture.textItems = imageAnalysisEvent.processedImage.textItems;
                    if (syiAdPicture.textItems.size() > 0) {
                        view.showLicensePlateDetectedDialog(imageAnalysisEvent.licenseplateData);
                    }

                    return;
                }
            }

        }
    }

    /**
     * Accepted plate data sets the title and builds category data carrying only the plate's
     * attributes. The event action records whether the plate came from an image or from browsing.
     */
    public void handleLicensePlateUsageEvent(LicensePlateUsageEvent licensePlateUsageEvent, PartialSyiAd partialSyiAd, MpCategory category) {
        if (!licensePlateUsageEvent.isCancelled()) {
            LicensePlateData licensePlateData = licensePlateUsageEvent.getLicensePlateData();

            view.setTitleText(licensePlateData.title);

            SyiFormDataRepo.SyiFormDataResponse response = new SyiFormDataRepo.SyiFormDataResponse();
            response.setSyiAttributes(licensePlateData.syiAttributes);
            SyiCategoryData syiCategoryData = new SyiCategoryData(licensePlateData.categoryId, response);

            String eventValue = licensePlateUsageEvent.getFromImage()
                    ? GoogleAnalyticsEvents.CATEGORY_LICENSEPLATE_SELECT.getValue()
                    : GoogleAnalyticsEvents.CATEGORY_BROWSE_SELECT.getValue();
            CategorySelectedEvent categorySelectedEvent = new CategorySelectedEvent(
                    getCategoryFromCacheById(licensePlateData.categoryId),
                    false,
                    eventValue
            );
            onCategorySelected(categorySelectedEvent, partialSyiAd, syiCategoryData);

            // Stored after onCategorySelected, which resets category-specific data on the draft
            // unless the selection comes from saleability.
            partialSyiAd.setLicensePlate(licensePlateData.licensePlate);
            view.updateAdInProgress(partialSyiAd);
        } else if (category != null && category.isL1()) {
            view.showL2DialogFragment();
        } else {
            view.dismissLicensePlateFragmentIfVisible();
        }

        view.hideKeyboard(true);
    }

    /**
     * Begin tracking runs only for a new post, while the page view is tracked on every launch. A
     * new post that already has a category replays the selection with fresh, empty category data,
     * passing the saleability flag so a saleability draft keeps its category-specific data.
     */
    public void handleNewLaunch(boolean newPost, boolean noCameraPermission, PartialSyiAd partialSyiAd, boolean fromMyAds, boolean fromSaleability) {
        if (newPost) {
            trackPostAdBeginEvent(partialSyiAd, fromMyAds, fromSaleability);
        }

        if (noCameraPermission) {
            view.startPhotoActivityForResult(partialSyiAd.id, true);
        }

        trackPageViewWithCategory(partialSyiAd);

        if (newPost && partialSyiAd.hasCategorySelected()) {
            MpApplication.getInstance();
            onCategorySelected(
                    partialSyiAd,
                    MpApplication.categoryCache.getCachedCategory(partialSyiAd.getCategoryId()),
                    false,
                    fromSaleability,
                    new SyiCategoryData()
            );
        }
    }

    /**
     * The draft is pushed to the view first, and again after a title prefill. A license plate
     * takes priority over a category id when detection is enabled. A category id must parse as an
     * int above zero and exist in the cache, so "0" is ignored and "abc" throws
     * NumberFormatException, which is caught and logged, leaving any earlier prefill in place.
     */
    public void handleUriQueryParamsAsPrefills(String uriAdTitle, String uriLicensePlate, String uriCategoryId, PartialSyiAd partialSyiAd, SyiCategoryData syiCategoryData) {

        try {
            view.updateAdInProgress(partialSyiAd);
            if (uriAdTitle != null && !uriAdTitle.isEmpty()) {
                partialSyiAd.title = uriAdTitle;
                view.updateAdInProgress(partialSyiAd);
            }

            if (FeatureMatrix.instance().getHasLicensePlateDetection() && uriLicensePlate != null && !uriLicensePlate.isEmpty()) {
                view.showLicensePlateFragment(uriLicensePlate);
            } else if (uriCategoryId != null && !uriCategoryId.isEmpty()) {
                final int categoryId = Integer.parseInt(uriCategoryId);
                if (categoryId > 0 && getCategoryFromCacheById(categoryId) != null) {
                    partialSyiAd.setCategoryId(categoryId);

                    view.updateAdInProgress(partialSyiAd);

                    // Marked as from suggestions with the link action, which makes
                    // trackCategorySelectedGA report it under the POSTAD category.
                    CategorySelectedEvent categorySelectedEvent = new CategorySelectedEvent(
                            getCategoryFromCacheById(categoryId),
                            true,
                            GoogleAnalyticsEvents.CATEGORY_ULINK_SELECT.getValue()
                    );
                    onCategorySelected(categorySelectedEvent, partialSyiAd, syiCategoryData);
                }
            }
        } catch (Exception e) {
            logException(e, "Exception while parsing uri params");
        }
    }

    /**
     * Not cancelled opens the attributes dialog so mileage can be added; cancelled continues
     * placing the ad without it.
     */
    public void handleWarningMissingMileageEvent(SellerWasWarnedAboutMissingMileageAttribute event) {
        if (!event.isCancelled()) {
            view.showAttributesDialog();
        } else {
            view.placeAd();
        }
    }

    void leaveBreadcrumb(String breadcrumb) {
        MpCrashAnalytics.leaveBreadcrumb(breadcrumb);
    }

    /**
     * Package-private wrappers around the static crash-reporting calls; every breadcrumb and
     * logged exception in this class goes through them.
     */
    void logException(Exception exception, String senderPresenterInfo) {
        MpCrashAnalytics.logException(exception, senderPresenterInfo);
    }

    /**
     * Called by activity or activity view when a category has been selected.
     *
     * @param categorySelectedEvent Category that was selected.
     */
    public void onCategorySelected(CategorySelectedEvent categorySelectedEvent, PartialSyiAd partialSyiAd, SyiCategoryData syiCategoryData) {
        // Always passes isFromSaleability false, so category-specific data on the draft is reset,
        // and tracks the selection only after the view has been updated.
        onCategorySelected(partialSyiAd, categorySelectedEvent.getChosenCategory(), categorySelectedEvent.isFromSuggestions(), false, syiCategoryData);
        trackCategorySelectedGA(partialSyiAd, categorySelectedEvent);
    }

    /**
     * Only the description is stored on the draft; the title is used just for the suggestion text.
     * A suggestion request goes out only when a category id is set, and the call's return value is
     * not used here.
     */
    public void onDescriptionAndTitleUpdate(String adTitle, String description, PartialSyiAd newPartialSyiAd, MergedApi mergedApi) {
        final String titleAndDescrText = getTitleAndDescriptionText(adTitle, description);

        newPartialSyiAd.localDescription = description;
        view.updateAdInProgress(newPartialSyiAd);

        Integer selectedCategoryD = newPartialSyiAd.getCategoryId();

        if (selectedCategoryD != null) {
            AttributeValueSuggestion body = new AttributeValueSuggestion();
            body.setText(titleAndDescrText);
            body.setCategoryId(selectedCategoryD);
            mergedApi.getAttributeValuesSuggestion(body);
        }
    }

    @Override
    public void onPostCreate(@NonNull final SyiCategoryData syiCategoryData) {
        handleCategoryHintText(syiCategoryData);
    }

    /**
     * Three outcomes: no location gives null text; a location without details shows only the
     * location; otherwise the text is formatted with location and price, or without a price when
     * the display price is empty. A drawable of 0 means no icon.
     */
    public void prepareShippingDetails(ShippingDetails shippingDetails, @Nullable String location) {
        String shippingDeliveryText = null;
        int drawableDelivery = 0;

        if (location == null) {
            view.displayShipping(shippingDeliveryText, drawableDelivery);
            return;
        }

        if (shippingDetails == null) {
            view.displayShipping(location, drawableDelivery); // Only show the location
            return;
        }

        if (shippingDetails != null && !shippingDetails.getDisplayPrice().isEmpty()) {
            String format = view.getContext().getString(R.string.newSyiDeliveryTextWithPrice);
            // The carrier logo appears only when the details name that carrier, the feature matrix
            // enables the shipping flow and the A/B feature switch is off.
            boolean useNewFlow = FeatureMatrix.instance().getHasPostNLShipping()
                    && !MpApplication.getAbbaTestController().isFeatureSwitchEnabled(AbTestLabels.Exp.PLACING_POSTNL_SWITCH.getValue());

            if (shippingDetails.isPostNL() && useNewFlow) {
                drawableDelivery = R.drawable.logo_postnl;
            }

            shippingDeliveryText = String.format(format, location, shippingDetails.getDisplayPrice());
        } else {
            shippingDeliveryText = String.format(view.getContext().getString(R.string.newSyiDeliveryTextNoPrice), location);
        }

        view.displayShipping(shippingDeliveryText, drawableDelivery);
    }

    /**
     * Always starts with the email-or-post label, then appends the call-or-text label, the website
     * label and the postcode, each only when non-empty and each preceded by ", ", giving for
     * example "<emailOrPost>, <callOrText>, <postcode>".
     */
    public void prepareUserInfo(PartialSyiAd partialSyiAd) {
        StringBuilder result = new StringBuilder(view.getContext().getString(R.string.emailOrPost));
        if (partialSyiAd.phoneNumber != null && !partialSyiAd.phoneNumber.isEmpty()) {
            result.append(", " + view.getContext().getString(R.string.callOrText));
        }
        if (partialSyiAd.url != null && !partialSyiAd.url.isEmpty()) {
            result.append(", " + view.getContext().getString(R.string.website));
        }
        if (partialSyiAd.postcode != null && !partialSyiAd.postcode.isEmpty()) {
            result.append(", " + partialSyiAd.postcode);
        }

        view.displayUserInfo(result.toString());
    }

    /**
     * Tracks the attempt as paid or free, using the same value as both action and label. The
     * features' user profile is stored on the draft and passed to feature analytics. The draft,
     * with its attributes flag, is pushed to the view and preview is disabled before the placing
     * service is started.
     */
    public void startPlacingAd(PartialSyiAd partialSyiAd, SyiCategoryData syiCategoryData, List<AttributeValue> attributeValues) {
        postAdTracker.trackAttempt(partialSyiAd, syiCategoryData.syiFormData.isPaid ? PostAdTracker.CategoryKind.PAID : PostAdTracker.CategoryKind.FREE);

        // Track start posting ad
        GoogleAnalyticsEvents gaEventAction = syiCategoryData.syiFormData.isPaid ? GoogleAnalyticsEvents.POST_AD_PAID_ATTEMPT : GoogleAnalyticsEvents.POST_AD_FREE_ATTEMPT;
        MpAnalyticsTracker.trackEventForSyiAd(partialSyiAd, GAEventCategory.SYI, gaEventAction.getValue(), gaEventAction.getValue(), partialSyiAd.getCategoryId());

        // Track analytics for advertisement features
        final String userProfile = syiCategoryData != null && syiCategoryData.syiFormData.getFeatures() != null ? syiCategoryData.syiFormData.getFeatures().getUserProfile() : null;
        partialSyiAd.setUserProfile(userProfile);
        AnalyticsForFeatures.trackAttempt(GAEventCategory.SYI, partialSyiAd.getSelectedFeatures(), userProfile);

        partialSyiAd.categoryHasAttributes = syiCategoryData.hasAttributesOtherThanShipping();
        view.updateAdInProgress(partialSyiAd);
        view.enablePreview(false);
        view.startAdPlacingService();
    }

    /**
     * The waiting dialog is shown before the request is sent; the suggestions come back outside
     * this method.
     */
    public void suggestCategoriesFromTitle(String adTitle) {
        view.showWaitingDialog();
        ApiProvider.getInstance().getMergedApi().getCategorySuggestions(adTitle);
    }

    public void trackAnalyticsOnAdCancel(PartialSyiAd partialSyiAd, SyiCategoryData syiCategoryData) {
        // A category id of 0 or below counts as no category: the generic cancel event is sent with
        // a null category id; otherwise the paid or free cancel event is chosen.
        Integer categoryId = syiCategoryData.categoryId > 0 ? syiCategoryData.categoryId : null;
        GoogleAnalyticsEvents analyticsEvent = (categoryId != null)
                ? (syiCategoryData.syiFormData.isPaid ? GoogleAnalyticsEvents.POST_AD_PAID_CANCEL : GoogleAnalyticsEvents.POST_AD_FREE_CANCEL)
                : GoogleAnalyticsEvents.POST_AD_CANCEL;
        MpAnalyticsTracker.trackEventForSyiAd(partialSyiAd, GAEventCategory.SYI, analyticsEvent.getValue(), analyticsEvent.getValue(), categoryId);
    }

    public void trackAnalyticsOnFailure(PartialSyiAd partialSyiAd, AdPlacedResultEvent adPlacedResultEvent, SyiCategoryData syiCategoryData) {
        // A null SyiCategoryData counts as a free category. Nothing is tracked unless the event
        // carries an error message, which becomes the event label after the session id dimension
        // is set.
        final boolean isPaidCategory = (syiCategoryData != null && syiCategoryData.syiFormData.isPaid);
        final GoogleAnalyticsEvents analyticsEvent = isPaidCategory ? GoogleAnalyticsEvents.POST_AD_PAID_FAIL : GoogleAnalyticsEvents.POST_AD_FREE_FAIL;

        if (adPlacedResultEvent != null && adPlacedResultEvent.getErrorMessage() != null) {
            MpAnalyticsTracker.setCustomDimension(CustomDimension.SYI_SESSION_ID, partialSyiAd.syiSessionId);
            MpAnalyticsTracker.trackEvent(GAEventCategory.NEW_SYI, analyticsEvent.getValue(), adPlacedResultEvent.getErrorMessage());
        }
    }

    public void trackCategorySelectedGA(PartialSyiAd partialSyiAd, CategorySelectedEvent categorySelectedEvent) {
        GAEventCategory eventCategory = GAEventCategory.POSTAD_CATEGORY;
        // Missing actions default to browse select; the value is the category index as text when
        // above 0, else "".
        final String eventAction = categorySelectedEvent.getEventAction() == null ? GoogleAnalyticsEvents.CATEGORY_BROWSE_SELECT.getValue() : categorySelectedEvent.getEventAction();
        final String eventValue = categorySelectedEvent.getCategoryIndex() > 0 ? Integer.toString(categorySelectedEvent.getCategoryIndex()) : "";

        // Because && binds tighter than ||, the POSTAD category is used when both suggestion flags
        // are set or when the action is the URI link action.
        if (categorySelectedEvent.isFromSuggestions() && categorySelectedEvent.isFromSyiSuggestions()
                || eventAction.equals(GoogleAnalyticsEvents.CATEGORY_ULINK_SELECT.getValue())) {
            eventCategory = GAEventCategory.POSTAD;
        }

        MpAnalyticsTracker.setCustomDimension(CustomDimension.SYI_SESSION_ID, partialSyiAd.syiSessionId);
        MpAnalyticsTracker.trackEventForCategories(eventCategory, eventAction, eventValue, categorySelectedEvent.getChosenCategory());
    }

    /**
     * The page URL is built from the pattern with the draft's category id and whether any feature
     * is selected.
     */
    public void trackPageViewWithCategory(PartialSyiAd partialSyiAd) {
        MpAnalyticsTracker.setCustomDimension(CustomDimension.SYI_SESSION_ID, partialSyiAd.syiSessionId);
        MpAnalyticsTracker.trackPageViewWithCategory(GoogleAnalyticsUrlBuilder.buildSyiPageUrl("/SYI/MAKELISTING/%s:%s/%s:%s", partialSyiAd.getCategoryId(), partialSyiAd.hasSelectedFeature()), partialSyiAd.getCategoryId(), PageType.SYI);
    }

    public void trackPostAdBeginEvent(PartialSyiAd partialSyiAd, boolean fromMyAds, boolean fromSaleability) {
        // A saleability launch replaces the label with "fromSaleability", and a launch from my ads
        // switches the event category; the action is always POST_AD_BEGIN.
        String eventValue = fromSaleability ? "fromSaleability" : GoogleAnalyticsEvents.POST_AD_BEGIN.getValue();
        MpAnalyticsTracker.setCustomDimension(CustomDimension.SYI_SESSION_ID, partialSyiAd.syiSessionId);
        MpAnalyticsTracker.trackEvent(fromMyAds ? GAEventCategory.MY_ADS : GAEventCategory.SYI, GoogleAnalyticsEvents.POST_AD_BEGIN.getValue(), eventValue);
    }

    public void updateAdButtonsState(String adTitle, String adDescription, PartialSyiAd partialSyiAd, MpCategory selectedCategory) {
        // Preview needs a non-empty title and a non-L1 category.
        boolean isPreviewEnabled = !adTitle.isEmpty() && selectedCategory != null && !selectedCategory.isL1();
        // Draft stays enabled unless title and description are both empty and the draft is null or
        // cannot be saved; an empty title with description "x" enables draft but not preview.
        boolean isDraftEnabled = !(adTitle.isEmpty() && adDescription.isEmpty() && (partialSyiAd == null || !partialSyiAd.canSave()));

        if (this.view != null) {
            view.updateAdButtonsState(isPreviewEnabled, isDraftEnabled);
        } else {
            logException(new Exception(), "View is null in presenter when updateAdButtonsState");
        }
    }

    /**
     * A non-L1 category shows its name plus its parent's name through the line-break format, so it
     * must have a parent. A null category leaves the text unchanged, but the category frame is
     * hidden in both cases.
     */
    public void updateCategoryView(MpCategory category) {
        if (category != null) {
            boolean isL1Category = category.isL1();

            StringBuilder categoryBuilder = new StringBuilder();
            categoryBuilder.append(category.getName());
            if (!isL1Category) {
                categoryBuilder.append(
                        view.getContext().getString(
                                R.string.lineBreakInValue, category.getParentCategory().getName()));
            }

            view.setCategoryText(categoryBuilder.toString());
        }

        view.hideCategoryFrame();
    }

    /**
     * Feature selection appears only when form data exists and at least one feature is for sale;
     * otherwise it is hidden.
     */
    public void updateFeatureFeesForPaidCategory(PartialSyiAd partialSyiAd, SyiCategoryData syiCategoryData) {
        if (syiCategoryData != null && syiCategoryData.syiFormData != null && hasAnySyiFeatureForSale(syiCategoryData.syiFormData.getFeatures())) {
            displayFeatureSelection(partialSyiAd, syiCategoryData.syiFormData);
        } else {
            view.hideFeatureSelection();
        }
    }

    public void updateShippingAttributes(SyiCategoryData syiCategoryData) {
        // Null category data hides the shipping attribute layout.
        view.showShippingAttributeLayout(syiCategoryData != null && syiCategoryData.hasShippingAttribute());
    }

    /**
     * Every check runs and sends its result to the view even after an earlier failure, so all
     * errors appear together and a null message clears a previous error.
     */
    public boolean updateValidationErrors(String adTitle, MpCategory category, SyiAttributesValidator syiAttributesValidator, PriceChangeController priceChangeController, PartialSyiAd partialSyiAd, boolean needsShippingAttribute) {
        // Stays true only if no validation error was found.
        boolean result = true;

        final String titleError = validateTitle(adTitle);
        result = result && titleError == null;
        view.showTitleError(titleError);

        final String categoryError = validateCategory(category);
        result = result && categoryError == null;
        view.showCategoryError(categoryError);

        final String askingPriceError = priceChangeController.validateAskingPrice();
        result = result && askingPriceError == null;
        view.showAskingPriceError(askingPriceError);

        final String minBidPriceError = priceChangeController.validateMinBidPrice();
        result = result && minBidPriceError == null;
        view.showMinBidPriceError(minBidPriceError);

        // Missing a bundle is an error only when no shipping attribute is needed.
        boolean hasBundleSelectionError = partialSyiAd.selectedBundle == null && !needsShippingAttribute;
        result = result && !hasBundleSelectionError;
        view.showBundleSelectionError(hasBundleSelectionError);

        AttributeValidationResult attributesError =
                syiAttributesValidator.validate();

        // Compared by reference with the OK constant, so only that exact instance counts as
        // passing.
        final boolean hasAttributesError = attributesError != SyiAttributesValidator.OK;
        result = result && !hasAttributesError;
        if (hasAttributesError) {
            view.showMandatoryAttributesError(attributesError.getErrorMessage());
        } else{
            view.showMandatoryAttributesError(null);
        }

        return result;
    }

    public String validateCategory(MpCategory category) {
        // Null and L1 categories fail with the "not filled in" message; a null return means valid.
        if (category == null || category.isL1()) {
            return view.getContext().getString(R.string.categoryNotFilledIn);
        } else {
            return null;
        }
    }

    public String validateTitle(final String input) {
        // Whitespace-only titles fail; the input must be non-null.
        if (input.trim().isEmpty()) {
            return view.getContext().getString(R.string.titleNotFilledIn);
        } else {
            return null;
        }
    }

    @Override
    public void attachView(SyiActivityView view) {
        // The breadcrumb includes this presenter's toString, so attaches can be matched to
        // presenter instances.
        leaveBreadcrumb("SyiActivityPresenter : attaching " + (view == null ? "null view" : "not null viewon presenter " + this.toString()));
        this.view = view;
    }

    /**
     * Start the process of reporting that a user selected a particular category.
     * @param partialSyiAd Draft information about the ad being placed / syi'd.
     * @param categorySelected Category that was selected from categories.
     * @param fromSuggestions True if selected from the list of suggested categories.
     */
    @VisibleForTesting
    public void onCategorySelected(final PartialSyiAd partialSyiAd, final MpCategory categorySelected, final boolean fromSuggestions, boolean isFromSaleability, SyiCategoryData syiCategoryData) {
        if (categorySelected != null) {

            // Post-start tracking needs form data to know whether the category is paid; data
            // without form data skips it.
            if (syiCategoryData.syiFormData != null) {
                postAdTracker.trackPostAdStart(partialSyiAd, syiCategoryData.syiFormData.isPaid ? PostAdTracker.CategoryKind.PAID : PostAdTracker.CategoryKind.FREE, categorySelected.categoryId, isFromSaleability);
            }

            partialSyiAd.setCategoryId(categorySelected.categoryId);
            // Read before the reset so the license plate fragment can be prefilled with the
            // previous plate.
            final String previousLicensePlate = partialSyiAd.getLicensePlate();

            // for category change the specificData has to be reset
            if (!isFromSaleability) {
                // Saleability launches keep the draft's category-specific data; every other
                // selection clears it.
                partialSyiAd.resetCategorySpecificData();
            }

            view.updateAdInProgress(partialSyiAd);

            // If we selected an L1, so open an L2 selection dialog immediately.
            if (categorySelected.isL1()) {
                // Replaced with empty data so the refresh below does not show the previous
                // category's data for an L1.
                syiCategoryData = new SyiCategoryData();
                // Category 91 opens the license plate fragment when detection is available.
                if (categorySelected.categoryId == 91 && FeatureMatrix.instance().getHasLicensePlateDetection() == true) {
                    view.showLicensePlateFragment(previousLicensePlate);
                } else {
                    view.showL2DialogFragment();
                }
            } else {
                // For an L2 below category 91, show the license plate fragment
                // or continue with the attributes.
                boolean isLicensePlateCategory = categorySelected.getParentCategory().categoryId == 91;

                // From suggestions with detection on, the plate fragment opens; otherwise an L2
                // under that parent opens the attributes dialog with the current data.
                if (fromSuggestions && isLicensePlateCategory && FeatureMatrix.instance().getHasLicensePlateDetection()) {
                    view.showLicensePlateFragment(previousLicensePlate);
                } else if (isLicensePlateCategory) {
                    view.updateSyiCategoryData(syiCategoryData);
                    view.showAttributesDialog();
                }

                // Data belonging to another category is replaced with empty data; categoryId is
                // unboxed here.
                if (syiCategoryData == null || syiCategoryData.categoryId.intValue() != categorySelected.categoryId) {
                    syiCategoryData = new SyiCategoryData();
                }

                // Hide suggestions.
                view.showCategoriesSuggestions(false);
            }

            // Update the view and trigger a background request for category data.
            updateCategoryView(categorySelected);
            view.updateSyiCategoryData(syiCategoryData);
            updateShippingAttributes(syiCategoryData);
            view.updateRunningSubscriptionsView(syiCategoryData);
            handleCategoryHintText(syiCategoryData);
            view.updateWebsiteText(syiCategoryData);
            updateFeatureFeesForPaidCategory(partialSyiAd, syiCategoryData);

            // Requested after the view has been refreshed; the response is applied in
            // handleCategoryDataReceivedEvent.
            view.requestCategoryData();

        } else {
            // We've selected no category, which means the user wants to change the category.
            // Open the categories menu.
            view.startSyiL1CategoriesActivity();
        }

        // The category error is cleared whether a category was chosen or the category screen was
        // opened.
        view.showCategoryError(null);

        // And based on the title / category, update whether preview and draft are enabled.
        updateAdButtonsState(view.getAdTitle(), view.getAdDescription(), partialSyiAd, categorySelected);
    }
}
