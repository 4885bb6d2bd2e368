/*
 * Holds values saved from the legacy SYI1 form. Most values sit in a single map keyed by the
 * string constants below. Pictures, shipping details and attribute types are kept in their own
 * fields. Every key starts with the same prefix, and titles and descriptions get one key per
 * locale.
 */
package nl.brisabex.android.persistence

import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.datamodel.ShippingDetails

/**
 * This class is used to save all data that was persisted from SYI's legacy SYI1 input form.
 * Basically, all values from the old form must be able to be saved.
 */
class Syi2DraftDaoLegacy(
    val map: Map<String, Any>? = null,
    val pictures: List<Picture>? = null,
    val shippingDetails: ShippingDetails? = null,
    val attributeTypes: Map<String, String>? = null,
) {
    /**
     * These keys name entries in `map`, so renaming a key's text would stop values that were saved
     * earlier from being found.
     */
    companion object {
        const val BID_ENABLED = "form_bid_enabled"
        const val BUNDLE = "form_bundle"
        const val CATEGORY = "form_category"
        const val DIY_PRICE_IN_CENTS = "form_dyi_price_in_cents"
        const val DRAFT_ID = "form_draft_id"
        const val EMAIL = "form_email"
        const val FEATURES = "form_features"
        /**
         * This is the common start of every key in this class, including the keys built per
         * locale.
         */
        const val FORM_PREFIX = "form_"
        const val LICENCE_PLATE = "form_lp"
        const val MAX_WEIGHT_FOR_PACKAGE_OPTION = "form_max_weight_for_package_option"
        const val MICROTIP = "form_microtip"
        const val MIN_BID = "form_min_bid"
        const val PACKAGE_OPTION = "form_package_option"
        const val PHONE_CALLS_ENABLED = "form_phone_calls_switch"
        const val PHONE_NUMBER = "form_phone_number"
        const val PICTURES = "form_pictures"
        const val POST_CODE = "form_post_code"
        const val PRICE = "form_price"
        const val PRICE_TYPE = "form_price_type"
        const val SELECTED_CARRIERS = "form_selected_carriers"
        const val SESSION_ID = "form_session_id"
        const val SHIPPING_DETAILS = "form_shipping_details"
        const val SHIPPING_METHOD = "form_shipping_method"
        const val SHIPPING_OPTION = "form_shipping_option"
        const val SIMILAR_ADS = "form_similar_ads"
        const val USER_ID = "form_user_id"
        const val USER_NAME = "form_user_name"
        const val WEBSITE = "form_website"
        const val WEBSITE_ENABLED = "form_website_enabled"

        /**
         * The locale follows a "#", so "nl" gives "form_description#nl", and each locale's
         * description is stored under its own entry.
         */
        fun descriptionForLocale(locale: String) = "form_description#$locale"
        fun titleForLocale(locale: String) = "form_title#$locale"
    }
}
