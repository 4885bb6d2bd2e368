/*
 * Holds fixed per-tenant settings as compile-time constants on a singleton that cannot be
 * instantiated from outside. They cover the tenant type, database file name, store links, phone
 * country code, default language, feed and lead template identifiers, and postcode patterns.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.evtetec.android.core.base.TenantType;

public final class TenantConfig {
    @NonNull
    public static final TenantConfig INSTANCE = new TenantConfig();

    @NonNull
    public static final TenantType THIS_TENANT = TenantType.TWH;

    @NonNull
    public static final java.lang.String P2P_PAYMENTS_EXTERNAL_COMPONENT = "OBP";

    @NonNull
    public static final java.lang.String TMX_ENDPOINT = "faas.marketapp.example";

    @NonNull
    public static final java.lang.String TMX_ORG_ID = "YOUR_TMX_ORG_ID";

    @NonNull
    public static final java.lang.String DATABASE_NAME = "tenant.db";

    @NonNull
    public static final java.lang.String FEED_BRAND_TILE_TEMPLATE_ID = "11841240";

    @NonNull
    public static final java.lang.String FEED_ONBOARDING_TEMPLATE_ID = "11841240";

    /**
     * Matches exactly four digits with a nonzero first digit: 1000 and 9999 match, while 0999 and
     * 10000 do not.
     */
    @NonNull
    public static final java.lang.String POSTCODE_FOR_SYI_REGULAR_EXPRESSION = "^[1-9][0-9]{3}$";

    /**
     * Uses the same pattern as POSTCODE_FOR_SYI_REGULAR_EXPRESSION, so both accept the same
     * postcodes.
     */
    @NonNull
    public static final java.lang.String POSTCODE_FOR_SEARCH_REGULAR_EXPRESSION = "^[1-9][0-9]{3}$";

    @NonNull
    public static final java.lang.String TENANT_SCHEME = "marketapp";

    @NonNull
    public static final java.lang.String PLAY_STORE_WEB_URL = "http://play.google.com/store/apps/details?id=be.marketapp.m";

    @NonNull
    public static final java.lang.String TENANTS_GOOGLE_MARKET_STORE_URL = "market://details?id=be.marketapp.m";

    @NonNull
    public static final java.lang.String PHONE_COUNTRY_CODE = "+32";

    /**
     * Two-letter ISO 639-1 language code.
     */
    @NonNull
    public static final java.lang.String DEFAULT_LOCALE_LANGUAGE = "nl";

    @NonNull
    public static final java.lang.String LEAD_GENERATOR_TEMPLATE_ID = "11841246";

    @NonNull
    public static final java.lang.String SECOND_LEAD_GENERATOR_TEMPLATE_ID = "11841934";

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private TenantConfig() {
    }
}
