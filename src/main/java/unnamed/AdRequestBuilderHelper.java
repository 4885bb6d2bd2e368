/*
 * Prepares Prebid consent settings and Google Ad Manager requests for banner ads. The static
 * Companion passes consent to Prebid's TargetingParams: it always marks the user as subject to
 * GDPR, sets the consent string and sets the purpose consents when they are given. It also
 * provides Koin access through the KoinComponent default. The instance method builds an
 * AdManagerAdRequest from the builder that BannerAdsUtils.Companion returns for a location
 * provider and targeting configuration.
 */
package unnamed;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.evtetec.android.core.datamodel.TargetingConfiguration;

import org.koin.core.Koin;
import org.prebid.mobile.TargetingParams;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import timber.log.Timber;

public final class AdRequestBuilderHelper {

    @NonNull
    public static final Companion Companion = new Companion(null);

    @SourceDebugExtension({"SMAP\nBannerRequestUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BannerRequestUtils.kt\ncom/horizon/android/core/advertising/banners/BannerRequestUtils$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,43:1\n1#2:44\n*E\n"})
    public static final class Companion implements KoinComponent {
        @Override
        @NonNull
        public Koin getKoin() {
            return KoinComponent.KoinComponentDefaults.getKoin(this);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // allowPersonalisedAds only appears in the debug log; none of the TargetingParams calls
        // depend on it.
        public final void handleUserConsent(boolean allowPersonalisedAds, @NonNull String consentString, @Nullable String purposeConsents) {
            Intrinsics.checkNotNullParameter(consentString, "consentString");
            TargetingParams.setSubjectToGDPR(Boolean.TRUE);
            TargetingParams.setGDPRConsentString(consentString);
            // A null purposeConsents skips the setter, so this call sets no purpose consents at
            // all.
            if (purposeConsents != null) {
                TargetingParams.setPurposeConsents(purposeConsents);
            }
            // %S prints the CONSENT tag upper-cased and %b prints the flag as true or false.
            Timber.Forest.d("%S: Display banner allowPersonalisedGoogleAds: %b purposeConsents: %s", "CONSENT", Boolean.valueOf(allowPersonalisedAds), purposeConsents);
        }
    }

    @NonNull
    public final AdManagerAdRequest getAdManagerAdRequest(@NonNull LocationProvider locationProvider, @NonNull TargetingConfiguration targetingConfiguration) {
        Intrinsics.checkNotNullParameter(locationProvider, "locationProvider");
        Intrinsics.checkNotNullParameter(targetingConfiguration, "targetingConfiguration");
        AdManagerAdRequest build = BannerAdsUtils.Companion.getAdManagerAdRequestBuilder(locationProvider, targetingConfiguration).build();
        // Confirms the builder did not return null, so the method's @NonNull return holds.
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }
}
