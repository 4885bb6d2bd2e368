/*
 * Drives a phone call to an automatic upcall number for an ad. startPhoneUpcallWithPopup stores
 * the action data in a static field and shows a confirmation dialog when config and ad data allow
 * it. handleUpcallEvent then cancels, dials, asks for CALL_PHONE, or first shows a rationale
 * dialog. handlePermissionResult dials after a grant by passing null, so it relies on
 * tempActionData having been stored by an earlier popup call. Each dial or cancel also sends an
 * analytics event built from page, position and category.
 */
package nl.brisabex.android.service;

import com.evtetec.android.core.datamodel.MpRequestCode;
import android.content.pm.PackageManager;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.ExternalIntent;
import com.evtetec.android.core.datamodel.app.UpcallConfig;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.ui.dialog.GenericDialogHelper;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.fragment.MpFragment;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.activity.vip.UpcallDialogFragment;
import nl.brisabex.android.event.UpcallRequestedEvent;
import nl.brisabex.android.intentdata.UpcallActionData;

import org.koin.java.KoinJavaComponent;

public class PhoneUpcallController {

    /**
     * The last action data given to startPhoneUpcallWithPopup, shared by all callers; doUpcall
     * falls back to it and getUpcallDialog reads its URN.
     */
    private static UpcallActionData tempActionData;

    /**
     * Analytics for the popup are sent only when page, position and category are all present.
     */
    private static boolean canSendUpcallGaEvent(UpcallActionData upcallActionData) {
        return upcallActionData != null && upcallActionData.getPage() != null && upcallActionData.getPosition() != null && upcallActionData.getAdCategory() != null;
    }

    /**
     * The dialog needs a configured price and number as well as an ad URN.
     */
    private static boolean canShowUpcallDialog(UpcallActionData upcallActionData) {
        UpcallConfig upcallConfig = MpApplication.getUpcallConfig();

        return upcallConfig != null && upcallConfig.getUpcallPriceInCents() != null && upcallActionData != null && upcallActionData.getAdUrn() != null && upcallConfig.getAutomaticUnformattedNumber() != null;
    }

    public static void cancelUpcall(UpcallActionData upcallActionData) {
        // The event action is prefixed with UpcallCancel_, so position 3 gives UpcallCancel_3.
        getAnalyticsTracker().sendEvent(upcallActionData.getPage(), "UpcallCancel_" + upcallActionData.getPosition(), upcallActionData.getAdCategory());
    }

    @SuppressLint("MissingPermission")
    @ExternalIntent
    public static void doUpcall(FragmentActivity activity, UpcallActionData upcallActionData) {
        String dialNumber;
        // Null arrives from handlePermissionResult, and the data stored by the popup is used
        // instead.
        if (upcallActionData == null) {
            upcallActionData = tempActionData;
        }
        String adUrn = upcallActionData.getAdUrn();
        // With an empty URN no call starts, but the Upcall_ event is still sent. Example: number
        // 0900 and URN m123 give 0900,123, which is URI-encoded into a tel: URI for the CALL
        // intent.
        if (!TextUtils.isEmpty(adUrn)) {
            dialNumber = getUpcallNumber() + "," + adUrn.substring(1);
            activity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + Uri.encode(dialNumber))));
        }
        getAnalyticsTracker().sendEvent(upcallActionData.getPage(), "Upcall_" + upcallActionData.getPosition(), upcallActionData.getAdCategory());
    }

    private static AnalyticsTracker getAnalyticsTracker() {
        return KoinJavaComponent.get(AnalyticsTracker.class);
    }

    private static UpcallDialogFragment getUpcallDialog(UpcallActionData upcallActionData, boolean z) {
        UpcallRequestedEvent upcallRequestedEvent = new UpcallRequestedEvent().setUpcallActionData(upcallActionData);
        // Takes the URN from tempActionData rather than the argument, drops its first character
        // and appends #, so m123 becomes 123#.
        String substring = tempActionData.getAdUrn().substring(1);
        substring = substring.substring(0, substring.length()) + "#";
        return UpcallDialogFragment.newInstance(upcallRequestedEvent, z, getUpcallNumber(), substring);
    }

    @Nullable
    private static String getUpcallNumber() {
        UpcallConfig upcallConfig = MpApplication.getUpcallConfig();
        // Null when no upcall config is available.
        return upcallConfig != null ? upcallConfig.getAutomaticUnformattedNumber() : null;
    }

    public static void handlePermissionResult(final FragmentActivity activity, int[] iArr) {
        // At least one result is required.
        if (iArr[0] == PackageManager.PERMISSION_GRANTED) {
            doUpcall(activity, null);
        } else {
            // On denial, the denied-permission message is shown on the activity after a 500 ms
            // delay.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (activity != null) {
                        InfoDialogFragment.showWithMessage(0, R.string.permissionUpcallDenied, activity);
                    }
                }
            }, 500);
        }
    }

    public static void handleUpcallEvent(FragmentActivity activity, UpcallRequestedEvent upcallRequestedEvent, MpFragment mpFragment) {
        if (upcallRequestedEvent.isCancelled()) {
            cancelUpcall(upcallRequestedEvent.upcallActionData);
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED) {
            doUpcall(activity, upcallRequestedEvent.upcallActionData);
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CALL_PHONE") || upcallRequestedEvent.hadRationale) {
            mpFragment.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, MpRequestCode.CALL_PHONE_PERMISSION);
        } else {
            // The rationale dialog carries this same event object, so when it comes back the flag
            // sends it straight to the permission request.
            upcallRequestedEvent.hadRationale = true;
            GenericDialogHelper.showWithMessage(0, R.string.explainPermissionUpcall, R.string.ok, R.string.cancel, activity, null, upcallRequestedEvent);
        }
    }

    public static void startPhoneUpcallWithPopup(FragmentActivity activity, UpcallActionData upcallActionData, Boolean bool) {
        // Stored before the check, so the later permission path can read it even if no dialog is
        // shown. bool must be non-null because it is unboxed.
        tempActionData = upcallActionData;
        if (canShowUpcallDialog(upcallActionData)) {
            getUpcallDialog(upcallActionData, bool.booleanValue()).show(activity.getSupportFragmentManager(), "UpcallDialogFragment");
            if (canSendUpcallGaEvent(upcallActionData)) {
                getAnalyticsTracker().sendEvent(upcallActionData.getPage(), "UpcallPopUp_" + upcallActionData.getPosition(), upcallActionData.getAdCategory());
            }
        }
    }
}
