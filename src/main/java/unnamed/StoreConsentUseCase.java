package unnamed;

import com.evtetec.android.feature.consent.model.Vendor;
import com.sourcepoint.cmplibrary.data.network.model.optimized.GCMStatus;
import com.sourcepoint.cmplibrary.data.network.model.optimized.GoogleConsentMode;
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent;
import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent;

import java.util.Map;

@SourceDebugExtension("SMAP\nStoreConsentUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StoreConsentUseCase.kt\ncom/horizon/android/feature/consent/usecase/StoreConsentUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,81:1\n1855#2,2:82\n*S KotlinDebug\n*F\n+ 1 StoreConsentUseCase.kt\ncom/horizon/android/feature/consent/usecase/StoreConsentUseCase\n*L\n18#1:82,2\n*E\n")
public final class StoreConsentUseCase {

    @NonNull
    private final ConsentManager hzConsentSettings;

    @NonNull
    private final ConsentStore consentMemoryCache;

    public StoreConsentUseCase(@NonNull ConsentManager hzConsentSettings, @NonNull ConsentStore consentMemoryCache) {
        Intrinsics.checkNotNullParameter(hzConsentSettings, "hzConsentSettings");
        Intrinsics.checkNotNullParameter(consentMemoryCache, "consentMemoryCache");
        this.hzConsentSettings = hzConsentSettings;
        this.consentMemoryCache = consentMemoryCache;
    }

    /**
     * Order matters: TC string, then every vendor flag, then Google consent mode, and the flow is
     * marked completed only after all of them are written. If an earlier write throws, the flow
     * stays unmarked.
     */
    public final void store(@NonNull SPConsents consent) {
        Intrinsics.checkNotNullParameter(consent, "consent");
        GoogleConsentMode googleConsentMode = null;
        SPGDPRConsent gdpr = consent.getGdpr();
        GDPRConsent gdprConsent = gdpr != null ? gdpr.getConsent() : null;
        // A missing GDPR section or consent stores a null TC string rather than keeping the old
        // one.
        storeTcString(gdprConsent != null ? gdprConsent.getEuconsent() : null);
        // Every vendor entry is written on each call. A vendor absent from the grants map is
        // stored as not consented, which overwrites any earlier true.
        for (Vendor it : Vendor.getEntries()) {
            SPGDPRConsent vendorGdpr = consent.getGdpr();
            GDPRConsent vendorConsent = vendorGdpr != null ? vendorGdpr.getConsent() : null;
            Map<String, GDPRPurposeGrants> grants = vendorConsent != null ? vendorConsent.getGrants() : null;
            GDPRPurposeGrants vendorGrants = grants != null ? grants.get(it.getId()) : null;
            boolean granted = false;
            if (vendorGrants != null && vendorGrants.getGranted()) {
                granted = true;
            }
            storeConsentForVendor(it.getId(), granted);
        }
        SPGDPRConsent modeGdpr = consent.getGdpr();
        if (modeGdpr != null) {
            GDPRConsent modeConsent = modeGdpr.getConsent();
            if (modeConsent != null) {
                googleConsentMode = modeConsent.getGoogleConsentMode();
            }
        }
        storeGoogleConsentMode(googleConsentMode);
        this.consentMemoryCache.setConsentFlowCompleted();
    }

    /**
     * Matches by vendor id. An id not listed here is ignored without error.
     */
    private final void storeConsentForVendor(String vendorId, boolean isConsented) {
        if (Intrinsics.areEqual(vendorId, Vendor.GOOGLE_ADS_PRODUCTS.getId())) {
            this.hzConsentSettings.setGoogleAdsConsent(isConsented);
            return;
        }
        if (Intrinsics.areEqual(vendorId, Vendor.GOOGLE_ANALYTICS.getId())) {
            this.hzConsentSettings.setGoogleAnalyticsConsent(isConsented);
            return;
        }
        if (Intrinsics.areEqual(vendorId, Vendor.NOBO.getId())) {
            this.hzConsentSettings.setNoboConsent(isConsented);
            return;
        }
        if (Intrinsics.areEqual(vendorId, Vendor.ADJUST.getId())) {
            this.hzConsentSettings.setAdjustConsent(isConsented);
            return;
        }
        if (Intrinsics.areEqual(vendorId, Vendor.CRITEO.getId())) {
            this.hzConsentSettings.setCriteoConsent(isConsented);
            return;
        }
        if (Intrinsics.areEqual(vendorId, Vendor.FACEBOOK.getId())) {
            this.hzConsentSettings.setFacebookConsent(isConsented);
        } else if (Intrinsics.areEqual(vendorId, Vendor.GEMIUS.getId())) {
            this.hzConsentSettings.setGemiusConsent(isConsented);
        }
    }

    private final void storeGoogleConsentMode(GoogleConsentMode googleConsentMode) {
        // A null consent mode turns all four flags false.
        this.hzConsentSettings.setGoogleConsentMode(new unnamed.GoogleConsentMode(toBoolean(googleConsentMode != null ? googleConsentMode.getAdStorage() : null), toBoolean(googleConsentMode != null ? googleConsentMode.getAdUserData() : null), toBoolean(googleConsentMode != null ? googleConsentMode.getAdPersonalization() : null), toBoolean(googleConsentMode != null ? googleConsentMode.getAnalyticsStorage() : null)));
    }

    private final void storeTcString(String tcString) {
        this.hzConsentSettings.setConsentTcString(tcString);
    }

    /**
     * Only GRANTED maps to true. Any other status, or null, is false.
     */
    private final boolean toBoolean(GCMStatus gcmStatus) {
        return gcmStatus == GCMStatus.GRANTED;
    }
}
