package unnamed;

import com.evtetec.android.core.base.TenantType;

/**
 * Fixed values for this build's tenant; the private constructor leaves INSTANCE as the only
 * instance.
 */
public final class TenantConfig {
    @NonNullValue
    public static final TenantConfig INSTANCE = new TenantConfig();

    @NonNullValue
    @ExposedField
    public static final TenantType THIS_TENANT = TenantType.TWH;

    @NonNullValue
    public static final java.lang.String P2P_PAYMENTS_EXTERNAL_COMPONENT = "OBP";

    @NonNullValue
    public static final java.lang.String TMX_ENDPOINT = "faas.marketapp.example";

    @NonNullValue
    public static final java.lang.String TMX_ORG_ID = "YOUR_TMX_ORG_ID";

    @NonNullValue
    public static final java.lang.String DATABASE_NAME = "tenant.db";

    @NonNullValue
    public static final java.lang.String FEED_BRAND_TILE_TEMPLATE_ID = "11841240";

    /**
     * Same template ID as the brand tile, so both feed slots use one template.
     */
    @NonNullValue
    public static final java.lang.String FEED_ONBOARDING_TEMPLATE_ID = "11841240";

    /**
     * Exactly four digits with no leading zero: "1000" matches, while "0999" and "10000" do not.
     */
    @NonNullValue
    public static final java.lang.String POSTCODE_FOR_SYI_REGULAR_EXPRESSION = "^[1-9][0-9]{3}$";

    /**
     * Same pattern as the SYI postcode but kept separate, so changing one leaves the other as is.
     */
    @NonNullValue
    public static final java.lang.String POSTCODE_FOR_SEARCH_REGULAR_EXPRESSION = "^[1-9][0-9]{3}$";

    @NonNullValue
    public static final java.lang.String TENANT_SCHEME = "marketapp";

    @NonNullValue
    public static final java.lang.String PLAY_STORE_WEB_URL = "http://play.google.com/store/apps/details?id=be.marketapp.m";

    /**
     * Same package ID as the web URL, in the market scheme instead of http.
     */
    @NonNullValue
    public static final java.lang.String TENANTS_GOOGLE_MARKET_STORE_URL = "market://details?id=be.marketapp.m";

    @NonNullValue
    public static final java.lang.String PHONE_COUNTRY_CODE = "+32";

    @NonNullValue
    public static final java.lang.String DEFAULT_LOCALE_LANGUAGE = "nl";

    @NonNullValue
    public static final java.lang.String LEAD_GENERATOR_TEMPLATE_ID = "11841246";

    @NonNullValue
    public static final java.lang.String SECOND_LEAD_GENERATOR_TEMPLATE_ID = "11841934";

    private TenantConfig() {
    }
}
