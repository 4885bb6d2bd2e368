/*
 * Static navigation helpers for the ad flows, for routing the result of placing an ad, and for
 * deleting a draft ad. handlePlacementResult branches on the status. PLACED caches the paid ad,
 * saves the draft's postcode, deletes the draft and its pictures, opens My Ads and tracks the
 * success. AWAITING_PAYMENT opens payment and closes the activity. FAILED logs the error and shows
 * an error dialog. In every case the sticky event is removed afterwards. The settings, database
 * adapter and draft repository are fetched from Koin once, when the class is loaded, so Koin must
 * be started before the class is first used.
 */
package unnamed;

import nl.brisabex.android.datamodel.MpRequestCode;
import android.app.Activity;
import nl.brisabex.android.MpApplication;
import nl.brisabex.android.datamodel.PartialSyiAdRepo;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.PaymentOrigin;
import com.evtetec.android.core.datamodel.payments.PaymentItemType;
import com.evtetec.android.core.datamodel.payments.PaymentResult;
import com.evtetec.android.core.datamodel.syi.PartialSyiAdPicture;
import com.evtetec.android.core.datamodel.syi.SyiAdStatus;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.dialog.DialogBuilders;
import com.evtetec.android.core.utils.analytics.AnalyticsForFeatures;
import com.evtetec.android.core.utils.category.CategoryCache;

import nl.brisabex.android.datamodel.PartialSyiAd;
import nl.brisabex.android.event.AdPlacedResultEvent;
import nl.brisabex.android.features.vip.VipItemCache;
import nl.brisabex.android.persistence.BrisabexDbAdapter;

import org.koin.java.KoinJavaComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import de.greenrobot.event.EventBus;
import com.evtetec.android.core.datamodel.payments.PaymentActivityParamsParcelBuilderKt;
import com.evtetec.android.core.navigation.feature.payment.NavigationActionsPayment;
import nl.brisabex.android.payment.ga.PaymentsAnalyticsKt;

public class SyiNavigation {
    private static HzUserSettings hzUserSettings = (HzUserSettings) KoinJavaComponent.get(HzUserSettings.class);
    private static BrisabexDbAdapter dbAdapter = (BrisabexDbAdapter) KoinJavaComponent.get(BrisabexDbAdapter.class);
    private static PartialSyiAdRepo partialSyiAdRepo = (PartialSyiAdRepo) KoinJavaComponent.get(PartialSyiAdRepo.class);

    public static void startMyAds(@NonNull Activity activity) {
        // This overload passes no payment notice and no payment origin.
        startMyAds(activity, false, null);
    }

    /**
     * Both overloads use the same request code, so results arrive identically whether started
     * from a fragment or an activity.
     */
    public static void startRyi(Fragment activity, String adId, boolean primaryOption, boolean secondaryOption) {
        activity.startActivityForResult(NavigationActionsSyi.openRyi(adId, primaryOption, secondaryOption), MpRequestCode.RYI_REQUEST);
    }

    public static void startRyi(Activity activity, String adId, boolean primaryOption, boolean secondaryOption) {
        activity.startActivityForResult(NavigationActionsSyi.openRyi(adId, primaryOption, secondaryOption), MpRequestCode.RYI_REQUEST);
    }

    /**
     * categoryId may be null and is passed to openSyi unchanged.
     */
    public static void startSyi(Activity activity, @Nullable Long categoryId) {
        activity.startActivity(NavigationActionsSyi.openSyi(categoryId));
    }

    public static void startIm(Activity activity) {
        activity.startActivity(NavigationActionsSyi.openIm());
    }

    public static void restoreLastSyi(Activity activity) {
        activity.startActivity(NavigationActionsSyi.restoreLastSyi());
    }

    public static void startMyAds(@NonNull Activity activity, boolean paymentSuccessNotification, @Nullable PaymentOrigin paymentOrigin) {
        // The refresh request is posted as a sticky event, so a subscriber that registers later
        // still receives it.
        refreshMyActiveAds();
        Intent intent = MyMpIntents.openMyMpClearTop("myads", true);
        intent.putExtra("paymentSuccessNotification", paymentSuccessNotification);
        intent.putExtra("paymentOrigin", paymentOrigin);
        activity.startActivity(intent);
        // The calling activity is finished after the start, so pressing back does not return to
        // it.
        activity.finish();
    }

    public static void handlePlacementResult(AdPlacedResultEvent adPlacedResultEvent, FragmentActivity activity, boolean isPaid) {
        SyiAdStatus syiAdStatus = adPlacedResultEvent.getSyiAdStatus();
        if (syiAdStatus == SyiAdStatus.PLACED) {
            handleSuccessfulPlacement(activity, adPlacedResultEvent);
        } else {
            // The draft is read before branching so that both the payment path and the failure
            // path can use it; it may be null, and each use checks for that.
            PartialSyiAd partialAd = partialSyiAdRepo.getSyiAdInProgress();
            if (syiAdStatus == SyiAdStatus.AWAITING_PAYMENT) {
                AdPlacedResultEvent.InitPaymentData initPaymentData = adPlacedResultEvent.getInitPaymentData();

                // Precondition: an AWAITING_PAYMENT event carries init payment data, which is read
                // here without a null check and passed on as an AD payment from SYI with request
                // code 1.
                activity.startActivityForResult(NavigationActionsPayment.openPaymentAfterSyi(PaymentActivityParamsParcelBuilderKt.getPaymentActivityParamParcel(initPaymentData.order, initPaymentData.paymentMethodsAdyen, initPaymentData.ocpBlocked, PaymentItemType.AD, PaymentOrigin.SYI.name(), initPaymentData.featuresInvolved, null, null, initPaymentData.partialAdId), null), 1);

                if (partialAd != null) {
                    PaymentsAnalyticsKt.trackPaymentPageViewAdyen(partialAd.getCategoryId(), initPaymentData.featuresInvolved, initPaymentData.paymentMethodsAdyen);
                }
                activity.finish();
                // A feature attempt is logged only when the draft has a feature that was chosen
                // through a package.
                if (partialAd != null && partialAd.getSelectedFeatureThroughPackage() != null) {
                    AnalyticsForFeatures.trackAttempt(GAEventCategory.NEW_SYI, "FeatureAdAttempt", partialAd.getSelectedFeatureThroughPackage().name(), partialAd.getUserProfile());
                }
            } else if (syiAdStatus == SyiAdStatus.FAILED) {
                // The isPaid flag picks the event name: paid placements log POST_AD_PAID_FAIL and
                // free ones log POST_AD_FREE_FAIL.
                String value = isPaid ? GoogleAnalyticsEvents.POST_AD_PAID_FAIL.getValue() : GoogleAnalyticsEvents.POST_AD_FREE_FAIL.getValue();
                // The analytics event is sent only when there is an error message; the dialog is
                // always shown and falls back to the try-later text.
                if (adPlacedResultEvent.getErrorMessage() != null) {
                    ((AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class)).sendEvent(GAEventCategory.NEW_SYI, value, adPlacedResultEvent.getErrorMessage());
                }
                // The dialog cannot be cancelled, so the user must choose a button: OK sets the
                // draft's status back to CREATING, and My account opens My Mp with clear-top.
                new DialogBuilders.ThemedAlertDialogBuilder(activity).setTitle(activity.getResources().getString(AppResources.StringIds.errorTitle)).setMessage(activity.getResources().getString(AppResources.StringIds.errorPlacingAdMessage) + adPlacedResultEvent.getErrorMessageWithDefault(AppResources.StringIds.errorTryAgainLater)).setCancelable(false).setPositiveButton(activity.getString(AppResources.StringIds.ok), (dialogInterface, which) -> {
                    if (partialAd != null) {
                        partialAd.status = SyiAdStatus.CREATING;
                    }
                }).setNegativeButton(activity.getString(AppResources.StringIds.myAccount), (dialogInterface, which) -> activity.startActivity(MyMpIntents.openMyMpClearTop())).setInverseBackgroundForced(true).create().show();
            }
        }
        // This runs for every status, including any not handled above, so the same result is not
        // delivered again to later subscribers.
        EventBus.getDefault().removeStickyEvent(adPlacedResultEvent);
    }

    public static void handleSuccessfulPlacement(FragmentActivity activity, AdPlacedResultEvent adPlacedResultEvent) {
        // When a payment result is present, its advertisement is stored in VipItemCache; otherwise
        // it is null and is passed on to tracking as null.
        PaymentResult paymentResults = adPlacedResultEvent.getPaymentResult();

        if (paymentResults != null) {
            VipItemCache.setVipAd(paymentResults.getAdvertisement());
        }
        // The draft's postcode is copied into the user settings before the draft and its pictures
        // are deleted.
        PartialSyiAd previousPartialAd = partialSyiAdRepo.getSyiAdInProgress();
        if (previousPartialAd != null) {
            hzUserSettings.setPostcodeFromSyi(previousPartialAd.postcode);
            removeSinglePartialAd(previousPartialAd);
        }
        // startMyAds finishes the activity, but finish does not stop this method, so the tracking
        // below still runs.
        startMyAds(activity, true, adPlacedResultEvent.getPaymentOrigin());
        AnalyticsTracker tracker = (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class);
        CategoryCache categoryCache = (CategoryCache) KoinJavaComponent.get(CategoryCache.class);
        new SyiSuccessTracker(partialSyiAdRepo, tracker, categoryCache).trackSuccess(paymentResults);
    }

    private static void refreshMyActiveAds() {
        EventBus.getDefault().postSticky(RefreshMyActiveAdsRequestEvent.INSTANCE);
    }

    private static void removeAdsPictures(PartialSyiAd partialAd) {
        if (partialAd != null) {
            // Null picture entries are skipped, and entries whose location is empty are ignored
            // later in removePicture.
            for (PartialSyiAdPicture ad : partialAd.getLocalePictures()) {
                if (ad != null) {
                    removePicture(ad.fileLocation);
                }
            }
        }
    }

    public static void removePicture(String fileLocation) {
        // TextUtils.isEmpty treats null and "" alike, so neither one reaches deleteFile.
        if (!TextUtils.isEmpty(fileLocation)) {
            // The file is removed by name from the app's private files directory; the boolean
            // result is ignored.
            MpApplication.getAppContext().deleteFile(fileLocation);
        }
    }

    /**
     * A null draft does nothing; otherwise the picture files are deleted before the database row.
     */
    public static void removeSinglePartialAd(PartialSyiAd partialAd) {
        if (partialAd != null) {
            removeAdsPictures(partialAd);
            dbAdapter.deletePartialSyiAd(partialAd.id);
        }
    }
}
