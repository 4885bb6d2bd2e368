/*
 * Immutable holder for three consent SDK objects that are fixed at construction and never
 * reassigned. Callers read each one through a static accessor that takes the holder as its
 * argument rather than through instance getters. The accessors do not check for a null holder, so
 * passing null throws a NullPointerException.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzaj;
import com.google.android.gms.internal.consent_sdk.zzal;

/** Container to keep SDK consent tools. */
public final class ConsentComponents {
    private final com.google.android.gms.internal.consent_sdk.zze consentService;
    private final zzaj consentHelper;
    private final zzal consentLoader;

    public ConsentComponents(
            com.google.android.gms.internal.consent_sdk.zze consentService,
            zzaj consentHelper,
            zzal consentLoader) {
        this.consentService = consentService;
        this.consentHelper = consentHelper;
        this.consentLoader = consentLoader;
    }

    public static zzal getConsentLoader(ConsentComponents consentComponents) {
        return consentComponents.consentLoader;
    }

    public static zzaj getConsentHelper(ConsentComponents consentComponents) {
        return consentComponents.consentHelper;
    }

    public static com.google.android.gms.internal.consent_sdk.zze getConsentService(ConsentComponents consentComponents) {
        return consentComponents.consentService;
    }
}
