/*
 * Operations a presenter can call on the ad placing screen; through MVPView the presenter can also
 * obtain a Context. The methods cover navigation and dialogs, text and visibility updates, error
 * display, and two getters that return the current ad title and description strings. Because it is
 * an interface, the presenter depends only on these calls, and any class implementing them can
 * stand in as the screen.
 */
package nl.brisabex.android.features.placing.syi;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import com.evtetec.android.core.datamodel.AdFeatureType;
import nl.brisabex.android.datamodel.Features;
import nl.brisabex.android.datamodel.LicensePlateData;
import nl.brisabex.android.datamodel.PartialSyiAd;
import nl.brisabex.android.datamodel.SyiCategoryData;
import nl.brisabex.android.event.AdPlacedResultEvent;

public interface SyiActivityView extends MVPView {

    void requestCategoryData();

    void startSyiL1CategoriesActivity();

    void showWaitingDialog();

    void showL2DialogFragment();

    void placeAd();

    void scrollToView(@IdRes int view);

    void startPhotoActivityForResult(long ssid, boolean showTips);

    void hideKeyboard(boolean delayed);

    void startAdPlacingService();

    /**
     * Accepts null category data, so implementations must handle the case where no category is
     * available.
     */
    void updateWebsiteText(@Nullable SyiCategoryData syiCategoryData);

    void setCategoryText(String selectedNodeName);

    void showAttributesDialog();

    void setTitleText(String value);

    /**
     * Visibility is passed as an int rather than a boolean, together with the pickup attributes
     * text to show.
     */
    void displayShipping(String pickupAttributesString, int layoutsVisibility);

    void updateSyiCategoryData(SyiCategoryData syiCategoryData);

    void dismissLicensePlateFragmentIfVisible();

    void showLicensePlateFragment(String selectedImageUri);

    void showLicensePlateDetectedDialog(LicensePlateData licensePlateData);

    String getAdDescription();

    String getAdTitle();

    void showPaidCategoryText();

    void showFreemiumHintText(@NonNull String text);

    void displayUserInfo(String userInfo);

    /**
     * Both flags are passed together, so the implementation decides the button states from the
     * combination of placed and complete.
     */
    void updateAdButtonsState(boolean advertismentPlaced, boolean hasAllSyiData);

    /**
     * The price, title and category error methods accept null, which lets the same call set or
     * clear an error.
     */
    void showAskingPriceError(@Nullable String errorMessage);

    void showMinBidPriceError(@Nullable String errorMessage);

    void showTitleError(@Nullable String errorMessage);

    void showCategoryError(@Nullable String message);

    void showMandatoryAttributesError(String error);

    void showAdPlacedFail(AdPlacedResultEvent adPlacedOptions);

    void showAdPlacedSuccess(AdPlacedResultEvent adPlacedOptions);

    void enablePreview(boolean enabled);

    void hideCategoryFrame();

    void hideCategoriesHintText();

    void showShippingAttributeLayout(boolean visible);

    void updateAdInProgress(PartialSyiAd partialAd);

    void showCategoriesSuggestions(boolean hide);

    /**
     * All data needed for the feature selection arrives in one call: whether the category is the
     * lowest level, its id, the features and the feature types.
     */
    void showFeatureSelection(boolean isLowestLevelCategory, String categoryId,
                              Features features,
                              List<AdFeatureType> adFeatureTypes);

    void hideFeatureSelection();

    void updateRunningSubscriptionsView(SyiCategoryData syiCategoryData);

    void showWarningsHintText(@NonNull String text);

    void showMileageWarning();

    void showBundleSelectionError(boolean bundleError);

    void hidePaidCategoryText();
}
