/*
 * Holds the state of a listing form: a map of arbitrary values, a picture list, shipping details
 * and a map of attribute types, all of them nullable and fixed at construction. The string
 * constants are form keys, and LocalizedKeys builds the per-locale title and description keys in
 * the same style. Besides the full constructor, a mask constructor nulls any chosen arguments, and
 * the no-argument constructor uses it to leave every field null.
 */
package unnamed;

import com.evtetec.android.core.datamodel.Picture;
import com.evtetec.android.core.datamodel.ShippingDetails;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class ListingForm {

    @NotNull
    public static final String BID_ENABLED = "form_bid_enabled";
    @NotNull
    public static final String BUNDLE = "form_bundle";
    @NotNull
    public static final String BUY_IT_NOW_ENABLED = "form_buy_it_now_enabled";
    @NotNull
    public static final String CATEGORY = "form_category";
    @NotNull
    public static final String DIY_PRICE_IN_CENTS = "form_dyi_price_in_cents";
    @NotNull
    public static final String DRAFT_ID = "form_draft_id";
    @NotNull
    public static final String EMAIL = "form_email";
    @NotNull
    public static final String FEATURES = "form_features";
    /**
     * Every key in this class starts with this prefix, and so do the locale keys built by
     * LocalizedKeys.
     */
    @NotNull
    public static final String FORM_PREFIX = "form_";
    @NotNull
    public static final String LICENCE_PLATE = "form_lp";
    @NotNull
    public static final String MAX_WEIGHT_FOR_PACKAGE_OPTION = "form_max_weight_for_package_option";
    @NotNull
    public static final String MICROTIP = "form_microtip";
    @NotNull
    public static final String MIN_BID = "form_min_bid";
    @NotNull
    public static final String PACKAGE_OPTION = "form_package_option";
    @NotNull
    public static final String PHONE_CALLS_ENABLED = "form_phone_calls_switch";
    @NotNull
    public static final String PHONE_NUMBER = "form_phone_number";
    @NotNull
    public static final String PICTURES = "form_pictures";
    @NotNull
    public static final String POST_CODE = "form_post_code";
    @NotNull
    public static final String PRICE = "form_price";
    @NotNull
    public static final String PRICE_TYPE = "form_price_type";
    @NotNull
    public static final String SELECTED_CARRIERS = "form_selected_carriers";
    @NotNull
    public static final String SESSION_ID = "form_session_id";
    @NotNull
    public static final String SHIPPING_DETAILS = "form_shipping_details";
    @NotNull
    public static final String SHIPPING_METHOD = "form_shipping_method";
    @NotNull
    public static final String SHIPPING_OPTION = "form_shipping_option";
    @NotNull
    public static final String SIMILAR_ADS = "form_similar_ads";
    @NotNull
    public static final String USER_ID = "form_user_id";
    @NotNull
    public static final String USER_NAME = "form_user_name";
    @NotNull
    public static final String WEBSITE = "form_website";
    @NotNull
    public static final String WEBSITE_ENABLED = "form_website_enabled";

    /**
     * The single shared LocalizedKeys instance, built through the marker constructor because its
     * no-argument constructor is private.
     */
    @NotNull
    public static final LocalizedKeys Companion = new LocalizedKeys(null);

    public static final int $stable;

    /**
     * Values are typed Object, so callers must cast whatever they read from this map.
     */
    @Nullable
    private final Map<String, Object> map;

    @Nullable
    private final List<Picture> pictures;

    @Nullable
    private final ShippingDetails shippingDetails;

    @Nullable
    private final Map<String, String> attributeTypes;

    static {
        $stable = 8;
    }

    /**
     * Mask 15 is 1|2|4|8, so all four arguments are replaced and every field starts out null.
     */
    public ListingForm() {
        this(null,null,null,null,15,null);
    }

    /**
     * The unchecked casts only widen the wildcard types; both collections are stored as given, so
     * changes made to them elsewhere show through the getters.
     */
    public ListingForm(@Nullable Map<String, ?> map, @Nullable List<? extends Picture> pictures, @Nullable ShippingDetails shippingDetails, @Nullable Map<String, String> attributeTypes) {
        this.map = (Map<String, Object>)map;
        this.pictures = (List<Picture>) pictures;
        this.shippingDetails = shippingDetails;
        this.attributeTypes = attributeTypes;
    }

    // Each bit of the mask replaces the matching argument with null.
    public ListingForm(Map map, List pictures, ShippingDetails shippingDetails, Map attributeTypes, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 is 1|4, which nulls map and shippingDetails while keeping pictures
        // and attributeTypes as passed.
        this((mask & 1) != 0 ? null : map, (mask & 2) != 0 ? null : pictures, (mask & 4) != 0 ? null : shippingDetails,
                (mask & 8) != 0 ? null : attributeTypes);
    }

    /**
     * May return null, as can every getter here, since each field is nullable.
     */
    @Nullable
    public final Map<String, String> getAttributeTypes() {
        return this.attributeTypes;
    }

    @Nullable
    public final Map<String, Object> getMap() {
        return this.map;
    }

    @Nullable
    public final List<Picture> getPictures() {
        return this.pictures;
    }

    @Nullable
    public final ShippingDetails getShippingDetails() {
        return this.shippingDetails;
    }

    /**
     * Holds no state and only builds strings, so one instance serves every caller.
     */
    public static final class LocalizedKeys {

        public LocalizedKeys(DefaultConstructorMarker marker) {
            this();
        }

        private LocalizedKeys() {}

        @NotNull
        public final String descriptionForLocale(@NotNull String locale) {
            Intrinsics.checkNotNullParameter(locale, "locale");
            // The locale follows a '#' separator, so "nl" gives "form_description#nl"; a null
            // locale is rejected with an exception first.
            return "form_description#" + locale;
        }

        @NotNull
        public final String titleForLocale(@NotNull String locale) {
            Intrinsics.checkNotNullParameter(locale, "locale");
            // Same pattern as the description key, so "en" gives "form_title#en".
            return "form_title#" + locale;
        }
    }
}
