/*
 * Models the Sell Your Item form as one mutable data class whose properties are all nullable or
 * defaulted, so an instance can be created empty and filled in step by step. Nested data classes
 * describe attributes with their allowed values, bundles with their usps, shipping options, legal
 * text, warnings and seller preferences. The nested shipping attribute resolves an option key to
 * its value, its name and whether it needs shipping info. Properties marked @JvmField appear to
 * Java as plain fields rather than through getters and setters.
 */
package com.evtetec.android.feature.textinput

import com.evtetec.android.core.datamodel.Features
import com.evtetec.android.core.datamodel.syi.BuyerProtection
import com.evtetec.android.core.datamodel.syi.DisplayAttributeValue
import com.evtetec.android.core.datamodel.syi.ShippingConfigApiModel

/**
 * All data for the Sell Your Item form, like attributes, bundles, shipping and warnings.
 */
data class Syi2Form(

    var categoryId: Int? = null,

    var hasBarcodeSupport: Boolean? = null,

    /**
     * All syi attributes
     */
    var syiAttributes: List<Attribute>? = null,

    var bundles: List<Bundle>? = null,

    var features: Features? = null,

    /**
     * Freemium message
     */
    var freemiumMessage: String? = null,

    var freemiumAdditionalMessage: String? = null,

    var shipping: ShippingAttribute? = null,

    var legalText: LegalText? = null,

    var warnings: List<Warning> = emptyList(),

    @JvmField
    var isUserPrivateSeller: Boolean? = null,

    val shippingConfig: ShippingConfigApiModel? = null,

    @JvmField
    var isPaid: Boolean? = null,

    @JvmField
    var isMicroTipEnabled: Boolean = false,

    @JvmField
    var isBuyerProtectionBlackListed: Boolean? = null,

    var locales: Set<String>? = null,

    var sellerPreferences: SellerPreferences? = null,

    var uploadLimit: Int? = null,

    var legalMessagesForCategory: List<String>? = null,

    var buyerProtection: BuyerProtection? = null,

    @JvmField
    var isBinAvailable: Boolean? = null,

    ) {

    /**
     * Recomputed on each read by joining every warning message with an HTML line break, so
     * warnings A and B give "A<br/>B"; an empty list gives an empty string and a null message
     * appears as the text "null".
     */
    val warningMessages: String
        get() = warnings.map { it.message }.joinToString(separator = "<br/>")

    // region syiAttributes
    /**
     * Every attribute is represented by the following class.
     */
    data class Attribute(
        var attributeType: Type? = null,
        var editableOnSyi: Boolean = false,
        var editableOnRyi: Boolean = false,
        var autocompletable: Boolean = false,
        var label: String? = null,
        var key: String? = null,
        var mandatory: Boolean = false,
        var unit: String? = null,
        var supportedValues: List<Value>? = null,
        var minAllowedValue: Long? = null,
        var maxAllowedValue: Long? = null,
    ) {

        // region syiAttributes.type
        /**
         * The type of an attribute.
         */
        enum class Type {
            /**
             * Declaration order sets each constant's ordinal, so reordering them changes ordinal()
             * and compareTo results.
             */
            NUMERIC,
            SINGLE_SELECT,
            MULTI_SELECT,
            TEXT,
        }
        // endregion

        // region syiAttributes.supportedValues
        data class Value(
            var key: String? = null,
            var label: String? = null,
        )
        // endregion
    }
    // endregion

    // region bundles
    /**
     * A bundle with its price and usps.
     */
    data class Bundle(
        var key: String? = null,
        var label: String? = null,
        var price: Long? = null,
        var highlight: String? = null,
        var usps: List<Usp>? = null,
    )
    // endregion
    data class Usp(
        var type: String? = null,
        var message: String? = null,
    )

    // region shipping
    data class ShippingAttribute(
        var id: String? = null,
        var name: String? = null,
        var supportedValues: List<Value>? = null,
    ) {

        /**
         * Inherits id, name, label and key from DisplayAttributeValue; key is the field findValue
         * matches against.
         */
        class Value : DisplayAttributeValue() {

            /**
             * Defaults to false, so optionHasPrice counts an option as priced only when this is
             * set to true.
             */
            var shippingInfoRequired: Boolean = false

            /**
             * Lists the inherited fields with their values quoted, followed by the shipping flag.
             */
            override fun toString(): String {
                return "Value{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", label='" + label + '\'' +
                    ", key='" + key + '\'' +
                    ", shippingInfoRequired=" + shippingInfoRequired + '\'' +
                    '}'
            }
        }

        /**
         * Returns null at once for a null key; otherwise scans supportedValues in order and
         * returns the first whose key is equal, so with duplicate keys the earliest wins, and a
         * null list or no match also gives null.
         */
        fun findValue(shippingOptionKey: String?): Value? =
            if (shippingOptionKey == null) {
                null
            } else {
                supportedValues?.firstOrNull { it.key == shippingOptionKey }
            }

        /**
         * Null when the key matches no option or the matched option has no name.
         */
        fun findValueName(key: String?): String? = findValue(key)?.name

        /**
         * False for a null or unknown key; for a known key it follows shippingInfoRequired, so an
         * option with key X and the flag true gives true.
         */
        fun optionHasPrice(key: String?): Boolean {
            val shippingOption = findValue(key)
            return shippingOption != null && shippingOption.shippingInfoRequired
        }
    }
    // endregion

    // region legal text
    data class LegalText(
        var title: String? = null,
        var content: String? = null,
    )
    // endregion

    // region warnings
    data class Warning(
        var message: String? = null,
    )
    // endregion

    // region SellerPreferences
    data class SellerPreferences(
        val priceType: String? = null,
        val telephoneNumber: String? = null,
        val deliveryMethod: String? = null,
    )
    // endregion
}
