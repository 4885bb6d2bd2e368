/*
 * Reads and writes per-vendor consent choices through HzSettings: each vendor choice is a boolean
 * toggle under its own key that reads as false when nothing was stored, and the consent TC string
 * is a nullable string read from the settings preferences. Each getter and setter pair uses the
 * same key constant. The four Google consent mode flags are stored as separate toggles and rebuilt
 * into one GoogleConsentMode on read. canShowAdsense has no key of its own and follows the Google
 * Ads flag.
 */
package unnamed;

import com.evtetec.android.core.base.settings.HzSettings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentManager {
    /**
     * These values are the storage keys, so changing one makes choices saved under the old key
     * read as the false default.
     */
    @NotNull
    private static final String ADJUST_HAS_CONSENT = "adjust_has_consent";
    @NotNull
    private static final String CONSENT_TC_STRING = "consent_tc_string";
    @NotNull
    private static final String CRITEO_HAS_CONSENT = "criteo_has_consent";
    @NotNull
    private static final String FACEBOOK_HAS_CONSENT = "facebook_has_consent";
    @NotNull
    private static final String GCM_AD_PERSONALIZATION_HAS_CONSENT = "gcm_ad_personalization_has_consent";
    @NotNull
    private static final String GCM_AD_STORAGE_HAS_CONSENT = "gcm_ad_storage_has_consent";
    @NotNull
    private static final String GCM_AD_USER_DATA_HAS_CONSENT = "gcm_ad_user_data_has_consent";
    @NotNull
    private static final String GCM_ANALYTICS_STORAGE_HAS_CONSENT = "gcm_analytics_storage_has_consent";
    @NotNull
    private static final String GEMIUS_HAS_CONSENT = "gemius_has_consent";
    @NotNull
    private static final String GOOGLE_ADS_HAS_CONSENT = "google_ads_has_consent";
    @NotNull
    private static final String GOOGLE_ANALYTICS_HAS_CONSENT = "google_analytics_has_consent";
    @NotNull
    private static final String NOBO_HAS_CONSENT = "nobo_has_consent";
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * The only store this class uses; every getter and setter goes through it.
     */
    @NotNull
    private final HzSettings hzSettings;

    public ConsentManager(@NotNull HzSettings hzSettings) {
        // Throws at construction on a null argument, so the methods below never see a null store.
        Intrinsics.checkNotNullParameter(hzSettings, "hzSettings");
        this.hzSettings = hzSettings;
    }

    /**
     * Changing the Google Ads consent with setGoogleAdsConsent also changes this result.
     */
    public final boolean canShowAdsense() {
        return hasGoogleAdsConsent();
    }

    @Nullable
    public final String getConsentTcString() {
        // Returns null when no TC string has been stored, since null is passed as the default.
        return this.hzSettings.settingsPrefs().getString(CONSENT_TC_STRING, null);
    }

    @NotNull
    public final GoogleConsentMode getGoogleConsentMode() {
        // The arguments go in this order: ad storage, ad user data, ad personalization, analytics
        // storage. This order must match the GoogleConsentMode constructor, or the flags come
        // back swapped.
        return new GoogleConsentMode(this.hzSettings.getToggleForKey(GCM_AD_STORAGE_HAS_CONSENT, false), this.hzSettings.getToggleForKey(GCM_AD_USER_DATA_HAS_CONSENT, false), this.hzSettings.getToggleForKey(GCM_AD_PERSONALIZATION_HAS_CONSENT, false), this.hzSettings.getToggleForKey(GCM_ANALYTICS_STORAGE_HAS_CONSENT, false));
    }

    /**
     * The vendor getters all default to false, so a choice that was never saved counts as no
     * consent.
     */
    public final boolean hasAdjustConsent() {
        return this.hzSettings.getToggleForKey(ADJUST_HAS_CONSENT, false);
    }

    public final boolean hasCriteoConsent() {
        return this.hzSettings.getToggleForKey(CRITEO_HAS_CONSENT, false);
    }

    public final boolean hasFacebookConsent() {
        return this.hzSettings.getToggleForKey(FACEBOOK_HAS_CONSENT, false);
    }

    public final boolean hasGemiusConsent() {
        return this.hzSettings.getToggleForKey(GEMIUS_HAS_CONSENT, false);
    }

    public final boolean hasGoogleAdsConsent() {
        return this.hzSettings.getToggleForKey(GOOGLE_ADS_HAS_CONSENT, false);
    }

    public final boolean hasGoogleAnalyticsConsent() {
        return this.hzSettings.getToggleForKey(GOOGLE_ANALYTICS_HAS_CONSENT, false);
    }

    public final boolean hasNoboConsent() {
        return this.hzSettings.getToggleForKey(NOBO_HAS_CONSENT, false);
    }

    public final void setAdjustConsent(boolean z) {
        this.hzSettings.setToggleForKey(ADJUST_HAS_CONSENT, z);
    }

    public final void setConsentTcString(@Nullable String str) {
        // Writes through hzSettings.set, while getConsentTcString reads through
        // settingsPrefs().getString with the same key.
        this.hzSettings.set(CONSENT_TC_STRING, str);
    }

    public final void setCriteoConsent(boolean z) {
        this.hzSettings.setToggleForKey(CRITEO_HAS_CONSENT, z);
    }

    public final void setFacebookConsent(boolean z) {
        this.hzSettings.setToggleForKey(FACEBOOK_HAS_CONSENT, z);
    }

    public final void setGemiusConsent(boolean z) {
        this.hzSettings.setToggleForKey(GEMIUS_HAS_CONSENT, z);
    }

    public final void setGoogleAdsConsent(boolean z) {
        this.hzSettings.setToggleForKey(GOOGLE_ADS_HAS_CONSENT, z);
    }

    public final void setGoogleAnalyticsConsent(boolean z) {
        this.hzSettings.setToggleForKey(GOOGLE_ANALYTICS_HAS_CONSENT, z);
    }

    public final void setGoogleConsentMode(@NotNull GoogleConsentMode googleConsentMode2) {
        // The null check runs before any write, so a null argument throws and leaves all four
        // stored flags unchanged.
        Intrinsics.checkNotNullParameter(googleConsentMode2, "googleConsentMode");
        // Each flag goes to its own key, one write at a time, in the same order the getter reads
        // them.
        this.hzSettings.setToggleForKey(GCM_AD_STORAGE_HAS_CONSENT, googleConsentMode2.getHasAdStorageConsent());
        this.hzSettings.setToggleForKey(GCM_AD_USER_DATA_HAS_CONSENT, googleConsentMode2.getHasAdUserDataConsent());
        this.hzSettings.setToggleForKey(GCM_AD_PERSONALIZATION_HAS_CONSENT, googleConsentMode2.getHasAdPersonalizationConsent());
        this.hzSettings.setToggleForKey(GCM_ANALYTICS_STORAGE_HAS_CONSENT, googleConsentMode2.getHasAnalyticsStorageConsent());
    }

    public final void setNoboConsent(boolean z) {
        this.hzSettings.setToggleForKey(NOBO_HAS_CONSENT, z);
    }

    /**
     * Has no members; the public constructor taking DefaultConstructorMarker only forwards to the
     * private one, which is how the static Companion field is built with a null argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
