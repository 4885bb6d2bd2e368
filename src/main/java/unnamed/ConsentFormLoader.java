/*
 * Static entry points that get a component from zzc for the given context. They use it either to
 * read consent information or to load a consent form, and report the load outcome through the
 * success or the failure callback interface.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzc;

public final class ConsentFormLoader {

    private ConsentFormLoader() {
    }

    public static ConsentInfo getConsentInformation(Context context) {
        return zzc.zza(context).zza();
    }

    public static void loadConsentForm(Context context, ConsentFormLoadSuccessCallback successCallback, ConsentFormLoadFailureCallback failureCallback) {
        zzc.zza(context).zzb().zza(successCallback, failureCallback);
    }

    public interface ConsentFormLoadFailureCallback {
        void onConsentFormLoadFailure(ErrorResult errorResult);
    }

    public interface ConsentFormLoadSuccessCallback {
        void onConsentFormLoadSuccess(LoadedConsentForm consentForm);
    }
}
