package nl.brisabex.android.datamodel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.MpBaseJobService;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.payments.PaymentActivityParamsParcelBuilderKt;
import com.evtetec.android.core.datamodel.PaymentOrigin;
import com.evtetec.android.core.datamodel.payments.PaymentItemType;
import com.evtetec.android.core.datamodel.syi.PartialSyiAdPicture;
import com.evtetec.android.core.datamodel.syi.SyiAdStatus;
import com.evtetec.android.core.navigation.feature.mymp.NavigationActionsMyMp;
import com.evtetec.android.core.navigation.feature.payment.NavigationActionsPayment;
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.dialog.MpAlertDialog;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.MpApplication;
import com.evtetec.android.core.datamodel.payments.PaymentResult;
import nl.brisabex.android.event.AdPlacedResultEvent;
import nl.brisabex.android.features.placing.syi.ImageUploadJobIntentService;
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4Fragment;
import nl.brisabex.android.features.vip.VipItemCache;
import nl.brisabex.android.payment.ga.PaymentsAnalyticsKt;
import nl.brisabex.android.persistence.BrisabexDbAdapter;
import nl.brisabex.android.utils.CategoryCache;
import nl.brisabex.android.utils.analytics.AnalyticsForFeatures;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

/**
 * Static entry points for the SYI flow: handling a placement result, cleaning up partial ads and
 * opening the related screens.
 */
public class SyiWizardController {

    /**
     * These are resolved from Koin when the class loads, so Koin must be started before this class
     * is first used.
     */
    private static HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);
    private static BrisabexDbAdapter dbAdapter = KoinJavaComponent.get(BrisabexDbAdapter.class);
    private static PartialSyiAdRepo partialSyiAdRepo = KoinJavaComponent.get(PartialSyiAdRepo.class);

    /**
     * Handle the result of an attempt to place an ad. Checks if the ad failed and if payment is required.
     *
     * @param event received event{@link AdPlacedResultEvent} to be handled.
     * @param activity the syi activity.
     * @param isPaid true if the user choose the paid option.
     */
    public static void handlePlacementResult(AdPlacedResultEvent event,
                                             FragmentActivity activity,
                                             boolean isPaid) {
        // Any status other than PLACED, AWAITING_PAYMENT or FAILED does nothing except remove the
        // sticky event.
        SyiAdStatus syiAdStatus = event.getSyiAdStatus();

        if (syiAdStatus == SyiAdStatus.PLACED) {

            handleSuccessfulPlacement(activity, event);

        } else {
            // Fetched once, before the branches. The dialog's OK callback reads it later and
            // null-checks it there.
            PartialSyiAd syiAdInProgress = partialSyiAdRepo.getSyiAdInProgress();
            if (syiAdStatus == SyiAdStatus.AWAITING_PAYMENT) {

                AdPlacedResultEvent.InitPaymentData initPaymentData = event.getInitPaymentData();

                // Opens the payment screen for an AD item with origin SYI. The order and partial
                // ad id come from the event.
                Intent intent = NavigationActionsPayment.openPaymentAfterSyi(
                        PaymentActivityParamsParcelBuilderKt.getPaymentActivityParamParcel(initPaymentData.order,
                                initPaymentData.paymentMethodsAdyen,
                                initPaymentData.ocpBlocked,
                                PaymentItemType.AD,
                                PaymentOrigin.SYI.name(),
                                initPaymentData.featuresInvolved,
                                null,
                                null,
                                initPaymentData.partialAdId),
                        null);

                // Request code 1.
                activity.startActivityForResult(intent, 1);

                if (syiAdInProgress != null) {
                    PaymentsAnalyticsKt.trackPaymentPageViewAdyen(syiAdInProgress.getCategoryId(),
                            initPaymentData.featuresInvolved,
                            initPaymentData.paymentMethodsAdyen);
                }

                // The SYI activity closes while the payment screen stays open.
                activity.finish();

                // The feature attempt is tracked only when a feature was chosen through a package.
                if (syiAdInProgress != null && syiAdInProgress.getSelectedFeatureThroughPackage() != null) {
                    AnalyticsForFeatures.trackAttempt(GAEventCategory.NEW_SYI,
                            "FeatureAdAttempt",
                            syiAdInProgress.getSelectedFeatureThroughPackage().name(),
                            syiAdInProgress.getUserProfile());
                }

            } else if (syiAdStatus == SyiAdStatus.FAILED){
                // The failure event name depends on whether the user picked the paid option.
                String eventName = isPaid ? GoogleAnalyticsEvents.POST_AD_PAID_FAIL.getValue() :
                        GoogleAnalyticsEvents.POST_AD_FREE_FAIL.getValue();

                // Analytics is sent only when the event carries an error message. The dialog is
                // shown either way.
                if (event.getErrorMessage() != null) {
                    AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
                    analyticsTracker.sendEvent(GAEventCategory.NEW_SYI, eventName, event.getErrorMessage());
                }

                // The message is the fixed errorPlacingAdMessage text followed by the event's
                // error, or by errorTryAgainLater when there is none. The dialog cannot be
                // cancelled, so the user must pick OK or My Account.
                new MpAlertDialog.Builder(activity)
                        .setTitle(activity.getResources().getString(R.string.errorTitle))
                        .setMessage(activity.getResources().getString
                                (R.string.errorPlacingAdMessage) + event.getErrorMessageWithDefault(R.string.errorTryAgainLater))
                        .setCancelable(false)
                        .setPositiveButton(activity.getString(R.string.ok), (dialogInterface, i) -> {
                            // Tapping OK sets the in-progress ad back to CREATING so placing can
                            // be tried again.
                            if (syiAdInProgress != null) {
                                syiAdInProgress.status = SyiAdStatus.CREATING;
                            }
                        })
                        .setNegativeButton(activity.getString(R.string.myAccount), (dialogInterface, i) -> activity.startActivity(NavigationActionsMyMp.openMyMpClearTop()))
                        .setInverseBackgroundForced(true)
                        .create()
                        .show();
            }
        }

        //Clean up sticky event
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Handle successful placement of an ad.
     * @param activity the syi activity.
     * @param event the event.
     */
    public static void handleSuccessfulPlacement(FragmentActivity activity,
                                                 AdPlacedResultEvent event) {
        PaymentResult paymentResult = event.getPaymentResult();
        // The placed ad is cached only when the event carries a payment result.
        if (paymentResult != null) {
            // Cache the placed advertisement.
            VipItemCache.setVipAd(paymentResult.getAdvertisement());
        }

        final PartialSyiAd syiAdInProgress = partialSyiAdRepo.getSyiAdInProgress();

        // Set postcode from SYI as last used postcode.
        if (syiAdInProgress != null) {
            // The postcode is read before the partial ad and its pictures are deleted.
            hzUserSettings.setPostcodeFromSyi(syiAdInProgress.postcode);
            // Remove the ad.
            removeSinglePartialAd(syiAdInProgress);
        }

        // This finishes the activity, but the tracking below still runs in this call.
        startMyAds(activity, true, event.getPaymentOrigin());

        AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);

        SyiWizardTracker tracker = new SyiWizardTracker(partialSyiAdRepo,
                analyticsTracker,
                KoinJavaComponent.get(CategoryCache.class));
        tracker.trackSuccess(paymentResult);
    }

    /**
     * Remove the stored pictures on the local device.
     *
     * @param syiAd {@link PartialSyiAd}
     */
    private static void removeAdsPictures(PartialSyiAd syiAd) {
        if (syiAd != null) {
            // Null entries in the picture list are skipped.
            for (PartialSyiAdPicture localePicture : syiAd.getLocalePictures()) {
                if (localePicture != null) {
                    removePicture(localePicture.fileLocation);
                }
            }
        }
    }

    /**
     * Remove cropped picture from the device.
     *
     * @param croppedPiPath - the cropped pi path.
     */
    public static void removePicture(String croppedPiPath) {
        // A null or empty path is ignored. Context.deleteFile takes a plain file name in the app's
        // private files directory and throws if the name contains a path separator.
        if (!TextUtils.isEmpty(croppedPiPath)) {
            MpApplication.getAppContext().deleteFile(croppedPiPath);
        }
    }

    /**
     * Remove the {@link PartialSyiAd}.
     *
     * @param syiAd {@link PartialSyiAd}
     */
    public static void removeSinglePartialAd(PartialSyiAd syiAd) {
        if (syiAd != null) {
            // Local pictures are removed first, then the database row keyed by the ad id.
            removeAdsPictures(syiAd);
            dbAdapter.deletePartialSyiAd(syiAd.id);
        }
    }

    /**
     * Uploads the picture at this position of the ad in progress in the background.
     */
    public static void uploadSelectedImageInBackground(int pictureIndex) {
        Intent service = new Intent(MpApplication.getAppContext(), ImageUploadJobIntentService.class);
        service.putExtra(ImageUploadJobIntentService.IS_IMAGE_UPLOAD_FOR_SYI, true);
        service.putExtra(ImageUploadJobIntentService.PICTURE_INDEX, pictureIndex);
        // The same job id as the other picture uploads, as work for one service must share it.
        MpBaseJobService.enqueueWork(ImageUploadJobIntentService.class, service, 1009);
    }

    /**
     * Call this method to restore the last used SYI data.
     */
    public static void restoreLastSyi(Activity activity) {
        activity.startActivity(NavigationActionsSyi.restoreLastSyi());
    }

    /**
     * Call this method to Start Im instead of Syi
     */
    public static void startIm(Activity activity) {
        activity.startActivity(NavigationActionsSyi.openIm());

    }

    /**
     * Call this method to start MyAds.
     */
    public static void startMyAds(@NotNull Activity activity) {
        // Opens MyAds with no payment notification and no payment origin.
        startMyAds(activity, false, null);
    }


    /**
     * Call this method to start Ryi from a Fragment.
     */
    public static void startRyi(Fragment fragment, String adId, GAEventCategory category,
                                boolean showAlwaysOnTop, int adType, boolean specialCategory) {
        Intent intent = NavigationActionsSyi.openRyi(adId, showAlwaysOnTop, specialCategory);
        // The same request code as the Activity overload. category and adType are not used
        // here.
        fragment.startActivityForResult(intent, MpRequestCode.RYI_REQUEST);
    }

    /**
     * Builds the SYI extras from a redirect uri: each query parameter becomes a string extra.
     */
    public static Bundle createSyiBundle(Uri data) {
        Bundle bundle = new Bundle();
        for (String name : data.getQueryParameterNames()) {
            bundle.putString(name, data.getQueryParameter(name));
        }
        return bundle;
    }

    public static void startSyi(Activity activity, @Nullable Long partialAdId) {
        activity.startActivity(NavigationActionsSyi.openSyi(partialAdId));
    }

    /**
     * Call this method to start Ryi.
     *
     * @param showAlwaysOnTop   The Boolean indicating whether the ad is always on top or not.
     * @param adType            The ad type.
     * @param specialCategory   The special category flag passed on to Ryi.
     */
    public static void startRyi(Activity activity, String adId, GAEventCategory category,
                                boolean showAlwaysOnTop, int adType, boolean specialCategory) {

        Intent intent = NavigationActionsSyi.openRyi(adId, showAlwaysOnTop, specialCategory);
        activity.startActivityForResult(intent, MpRequestCode.RYI_REQUEST);
    }

    /** Replace the old MyAds and bring it back to the top of the "MyAds hierarchy".  */
    public static void startMyAds(@NotNull Activity activity, boolean withSuccessfulPaymentNotification, @Nullable PaymentOrigin paymentOrigin) {
        // A refresh is requested before navigating, so the ads list reloads when it is shown.
        MyAds4Fragment.requestRefresh();

        // Opens My Brisabex with clear-top, so activities stacked above an existing instance
        // are dropped.
        Intent intent = NavigationActionsMyMp.openMyMpClearTop("myads", true);
        intent.putExtra("paymentSuccessNotification", withSuccessfulPaymentNotification);
        // paymentOrigin may be null. The enum is passed as a Serializable extra.
        intent.putExtra("paymentOrigin", paymentOrigin);

        activity.startActivity(intent);
        // The calling activity always closes after navigating.
        activity.finish();
    }
}
