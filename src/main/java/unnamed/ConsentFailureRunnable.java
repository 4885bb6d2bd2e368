/*
 * Holds a failure listener and a zzk so a consent-update failure can be reported later, when the
 * runnable is run.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzk;

public final class ConsentFailureRunnable implements Runnable {
    private final ConsentInformation.OnConsentInfoUpdateFailureListener callback;
    private final zzk formError;

    public ConsentFailureRunnable(ConsentInformation.OnConsentInfoUpdateFailureListener callback, zzk formError) {
        this.callback = callback;
        this.formError = formError;
    }

    @Override
    public final void run() {
        // Each run passes the stored zzk's zza() result to the listener, so running twice reports
        // twice.
        this.callback.onConsentInfoUpdateFailure(this.formError.zza());
    }
}
