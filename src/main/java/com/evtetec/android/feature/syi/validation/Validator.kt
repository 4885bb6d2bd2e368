/*
 * Each validator here checks one part of a listing form: it reads entries from the values of a
 * Syi2Data, sometimes along with its form description, and returns a ValidationResult tagged with
 * a key. The result is Valid, a Failure subtype (some carry the bound that was broken), or a
 * Warning. Several checks apply only when the buy-it-now status is on or a related switch is set,
 * and pass otherwise. UserInfoValidator and AttributesValidator do no checks of their own: they
 * ask the shared Validators registry from Syi2Di for other results and fold them into one. That
 * registry must be set before those two are constructed.
 */
package com.evtetec.android.feature.syi.validation

import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.textinput.Values
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.price.PriceType
import unnamed.PatternDetector
import com.evtetec.android.core.utils.PostcodeUtils
import com.evtetec.android.feature.syi.shipping.mapper.shippingAttribute
import com.evtetec.android.feature.syi.shipping.mapper.shippingInfoRequired
import com.evtetec.android.feature.syi.shipping.mapper.shippingOption

/**
 * Model for different validations.
 */
abstract class Validator(val key: String, val isMandatory: Boolean) {

    /**
     * Reads only from the given data and returns a result whose key is the field the result is
     * reported against.
     */
    abstract fun validate(data: Syi2Data): ValidationResult

    /**
     * Checked only when buy-it-now is on and the price type resolves to FIXED; every other
     * combination is Valid.
     */
    class PriceTypeValidator : Validator("form_price_type", false) {
        companion object {
            /**
             * Prices are stored in cents, so this bound is 250000 and inclusive: 250000 passes,
             * 250001 gives PriceTooHigh.
             */
            private const val PRICE_2500_IN_CENTS: Int = 2500 * 100
        }

        override fun validate(data: Syi2Data): ValidationResult {
            if (data.values.getBuyItNowStatus()) {
                val price = data.values.getInt("form_price")
                val priceType = data.values.getInt("form_price_type")
                if (PriceType.byId(priceType) == PriceType.FIXED) {
                    return when {
                        // A missing price is reported the same way as zero or a negative price.
                        price == null || price == 0 || price < 0 -> ValidationResult.Failure.PriceNotPositive(key)
                        price > PRICE_2500_IN_CENTS -> ValidationResult.Failure.PriceTooHigh(key)
                        else -> ValidationResult.Valid(key)
                    }
                }
            }
            return ValidationResult.Valid(key)
        }
    }

    /**
     * When microtips are enabled on the form, a filled in microtip may only contain word characters,
     * whitespace and the symbols ()_%&-=+.
     */
    class MicrotipValidator : Validator("form_microtip", false) {
        /**
         * The anchors and the + force every character of a non-empty tip to be in the set, so "tip
         * 10%" passes while "tip!" fails on the '!'.
         */
        private val pattern = Regex("^[\\w\\d\\s()_%&\\-=+]+$")

        override fun validate(data: Syi2Data): ValidationResult {
            val microTip = data.values.getString("form_microtip")
            // A null form counts as microtips disabled because the comparison is with true. A null
            // or empty tip is accepted before the pattern is tried.
            return if (data.form?.isMicroTipEnabled != true || microTip.isNullOrEmpty() || microTip.matches(pattern)) {
                ValidationResult.Valid(key)
            } else {
                ValidationResult.Failure.MalformedMicrotip(key)
            }
        }
    }

    /**
     * Only requires a price to be present when the price type is FIXED; it does not check the
     * amount.
     */
    class PriceValidator : Validator("form_price", false) {
        override fun validate(data: Syi2Data): ValidationResult {
            // A missing price becomes -1, so a stored -1 is treated the same as no price at all.
            val price = data.values.getInt("form_price") ?: -1
            // The price type must be set before this runs, otherwise validation throws instead of
            // returning a Failure.
            val priceType = data.values.getInt("form_price_type") ?: throw IllegalStateException("Price type not set")
            return if (price == -1 && PriceType.byId(priceType) == PriceType.FIXED) {
                ValidationResult.Failure.PriceRequired("form_price")
            } else {
                ValidationResult.Valid("form_price")
            }
        }
    }

    /**
     * The minimum bid is only checked when bidding is enabled for the price type and switched on.
     */
    class MinBidValidator : Validator("form_min_bid", false) {
        override fun validate(data: Syi2Data): ValidationResult {
            // Price, price type and minimum bid are all read with !! before bidding is checked, so
            // all three must be present even when bidding is off.
            val price = data.values.getInt("form_price")!!
            val priceType = PriceType.byId(data.values.getInt("form_price_type")!!)
            val minBid = data.values.getInt("form_min_bid")!!
            val bidChecked = data.values.getBoolean("form_bid_enabled")

            if (!priceType.bidEnabled || !bidChecked) {
                return ValidationResult.Valid(key)
            }

            // A negative bid fails for every bid-enabled type. FAST_BID skips the comparison with
            // the price. For other types, with a price of 1000, a bid of 1500 gives BidTooHigh and
            // a bid of 1000 is Valid.
            return when {
                minBid < 0 -> ValidationResult.Failure.NegativeBid(key)
                priceType == PriceType.FAST_BID -> ValidationResult.Valid(key)
                minBid > price -> ValidationResult.Failure.BidTooHigh(key)
                else -> ValidationResult.Valid(key)
            }
        }
    }

    /**
     * Although marked mandatory, the title is only required when translations are switched on.
     */
    class TranslatedTitleValidator : Validator(Values.TRANSLATED_TITLE, true) {
        override fun validate(data: Syi2Data): ValidationResult = if (data.values.getBoolean("form_translations_enabled")) {
            val title = data.values.getString(key)
            if (title.isNullOrEmpty()) {
                ValidationResult.Failure.TranslatedTitleMissing(key)
            } else {
                ValidationResult.Valid(key)
            }
        } else {
            ValidationResult.Valid(key)
        }
    }

    open class StringValidator(key: String, isMandatory: Boolean) : Validator(key, isMandatory) {
        /**
         * Null and empty strings both count as missing. A non-mandatory validator returns Valid
         * whatever the value.
         */
        override fun validate(data: Syi2Data): ValidationResult = if (data.values.getString(key).orEmpty().isNotEmpty() || !isMandatory) {
            ValidationResult.Valid(key)
        } else {
            ValidationResult.Failure.ValueMissing(key)
        }
    }

    open class IntValidator(key: String, isMandatory: Boolean) : Validator(key, isMandatory) {
        /**
         * Only checks that an int is present; any value, including zero or a negative one, passes.
         */
        override fun validate(data: Syi2Data): ValidationResult = if (data.values.getInt(key) != null || !isMandatory) {
            ValidationResult.Valid(key)
        } else {
            ValidationResult.Failure.ValueMissing(key)
        }
    }

    /**
     * A null bound is replaced with the Long extreme, so it can never fail. With min 1 and max
     * 100, 0 fails carrying 1, 101 fails carrying 100, and both 1 and 100 pass.
     */
    class LongRangeValidator(key: String, private val minValue: Long?, private val maxValue: Long?, isMandatory: Boolean) : Validator(key, isMandatory) {
        override fun validate(data: Syi2Data): ValidationResult {
            val value = data.values.getLong(key)
            return when {
                value == null && isMandatory -> ValidationResult.Failure.ValueMissing(key)
                value == null -> ValidationResult.Valid(key)
                else -> {
                    val min = minValue ?: Long.MIN_VALUE
                    val max = maxValue ?: Long.MAX_VALUE

                    when {
                        value < min -> ValidationResult.Failure.MinimumNotMet(key, min)
                        value > max -> ValidationResult.Failure.MaximumExceeded(key, max)
                        else -> ValidationResult.Valid(key)
                    }
                }
            }
        }
    }

    class RawValueValidator(key: String, isMandatory: Boolean) : Validator(key, isMandatory) {
        override fun validate(data: Syi2Data): ValidationResult =
            if (data.values.getRaw(key) != null || !isMandatory) {
                ValidationResult.Valid(key)
            } else {
                ValidationResult.Failure.ValueMissing(key)
            }
    }

    class PostCodeValidator(private val postCodeUtils: PostcodeUtils) : Validator("form_post_code", true) {
        override fun validate(data: Syi2Data): ValidationResult {
            val postCode = data.values.getString("form_post_code").orEmpty()
            return when {
                // The empty check comes first, so PostcodeUtils is only asked about non-empty
                // codes. A blank field reports ValueMissing rather than InvalidPostCode.
                postCode.isEmpty() -> ValidationResult.Failure.ValueMissing("form_post_code")
                postCodeUtils.isValidForSyi(postCode) -> ValidationResult.Valid("form_post_code")
                else -> ValidationResult.Failure.InvalidPostCode("form_post_code")
            }
        }
    }

    class UserInfoValidator : Validator("form_user_info", false) {
        /**
         * Resolved once at construction; the !! throws if Syi2Di has no registry yet.
         */
        private val validators: Validators = Syi2Di.validators!!

        override fun validate(data: Syi2Data): ValidationResult {
            val nameResult = validators.validate("form_user_name", data)

            // The name is checked before the post code, so a bad name hides a bad post code. Any
            // result other than Valid, including a Warning, counts as a failure.
            if (nameResult !is ValidationResult.Valid) {
                return ValidationResult.Failure.UserNameInvalid("form_user_info")
            }

            // Uses whatever validator the registry holds for the post code key, and collapses any
            // non-Valid result into UserInfoInvalid.
            val locationResult = validators.validate("form_post_code", data)

            return if (locationResult !is ValidationResult.Valid) {
                ValidationResult.Failure.UserInfoInvalid("form_user_info")
            } else {
                ValidationResult.Valid(key)
            }
        }
    }

    class PackageOptionValidator : Validator("form_package_option", false) {
        override fun validate(data: Syi2Data): ValidationResult {
            // Outside buy-it-now no package option is needed.
            if (data.values.getBuyItNowStatus()) {
                val shipping = data.form?.shipping
                // Without a priced shipping option no package option is needed
                if (shipping == null || !shipping.optionHasPrice(data.shippingOption())) {
                    return ValidationResult.Valid(key)
                }
                // Only a null package option counts as missing; an empty string passes.
                if (data.shippingOption().shippingInfoRequired(data.shippingAttribute()) &&
                    data.values.getString("form_package_option") == null
                ) {
                    return ValidationResult.Failure.PackageOptionMissing(key)
                }
            }
            return ValidationResult.Valid(key)
        }
    }

    class AttributesValidator : Validator("form_attributes", false) {
        private val validators: Validators = Syi2Di.validators!!

        override fun validate(data: Syi2Data): ValidationResult {
            // A null form gives an empty list and so a Valid result. Each attribute is validated
            // through the registry under its key, and a null key throws.
            val detailedValidations = data.form?.syiAttributes.orEmpty().map { validators.validate(it.key!!, data) }

            val firstMalformedValidation = detailedValidations.findFirstMalformedValidation()
            val namesOfMissingAttributes = detailedValidations.getMissingAttributeNames(data)

            return when {
                // A malformed value wins over missing ones. The key of that same result object is
                // overwritten with this validator's key rather than copied, so the error is
                // reported against the attributes section.
                firstMalformedValidation != null -> {
                    firstMalformedValidation.key = key
                    firstMalformedValidation
                }

                namesOfMissingAttributes.isNotEmpty() -> ValidationResult.Failure.MissingAttributes(key, namesOfMissingAttributes)

                else -> ValidationResult.Valid(key)
            }
        }

        /**
         * Only Failures other than ValueMissing qualify; Warnings are ignored. The first one in
         * attribute order is returned.
         */
        private fun List<ValidationResult>.findFirstMalformedValidation(): ValidationResult? =
            find { it is ValidationResult.Failure && it !is ValidationResult.Failure.ValueMissing }

        /**
         * Maps each missing value back to its attribute's label. A missing value whose attribute
         * has no label adds no name, and if no names remain the overall result falls through to
         * Valid.
         */
        private fun List<ValidationResult>.getMissingAttributeNames(data: Syi2Data): List<String> =
            filterIsInstance<ValidationResult.Failure.ValueMissing>()
                .mapNotNull { findAttribute(data, it.key)?.label }

        /**
         * Returns the first attribute whose key matches, or null when the form or the key is
         * absent.
         */
        private fun findAttribute(data: Syi2Data, id: String): Syi2Form.Attribute? =
            data.form?.syiAttributes.orEmpty().find { it.key == id }
    }

    /**
     * Follows the same gating as PackageOptionValidator, but requires a selected carrier set: a
     * null set fails and an empty set passes.
     */
    class SelectedCarriersValidator : Validator("form_selected_carriers", false) {
        override fun validate(data: Syi2Data): ValidationResult {
            if (data.values.getBuyItNowStatus()) {
                val shipping = data.form?.shipping
                // Without a priced shipping option no carrier needs to be selected
                if (shipping == null || !shipping.optionHasPrice(data.shippingOption())) {
                    return ValidationResult.Valid(key)
                }
                if (data.shippingOption().shippingInfoRequired(data.shippingAttribute()) &&
                    data.values.getStringSet("form_selected_carriers") == null
                ) {
                    return ValidationResult.Failure.CarrierNotSelected(key)
                }
            }
            return ValidationResult.Valid(key)
        }
    }

    /**
     * The key is var so an aggregating validator can move a detailed result onto its own key.
     */
    sealed class ValidationResult(var key: String) {
        class Valid(key: String) : ValidationResult(key)

        sealed class Failure(key: String) : ValidationResult(key) {
            class CarrierNotSelected(key: String) : Failure(key)

            class MaximumExceeded(key: String, val max: Long) : Failure(key)

            class MinimumNotMet(key: String, val min: Long) : Failure(key)

            class PriceNotPositive(key: String) : Failure(key)

            class MalformedMicrotip(key: String) : Failure(key)

            class PriceTooHigh(key: String) : Failure(key)

            class NegativeBid(key: String) : Failure(key)

            class InvalidPostCode(key: String) : Failure(key)

            class PriceRequired(key: String) : Failure(key)

            class ValueMissing(key: String) : Failure(key)

            class BidTooHigh(key: String) : Failure(key)

            class MissingAttributes(key: String, val attrNames: List<String>) : Failure(key)

            class TranslatedTitleMissing(key: String) : Failure(key)

            class PackageOptionMissing(key: String) : Failure(key)

            class UserInfoInvalid(key: String) : Failure(key)

            class UserNameInvalid(key: String) : Failure(key)

            class WebsiteNotAllowed(key: String) : Failure(key)
        }

        /**
         * No validator here returns a Warning, but UserInfoValidator treats a Warning like any
         * other non-Valid result.
         */
        sealed class Warning(key: String) : ValidationResult(key) {
            class CertainConditionsProductsWarning(key: String) : Warning(key)

            class TicketsWarning(key: String) : Warning(key)

            class AlcoholWarning(key: String) : Warning(key)
        }
    }

    /**
     * Rejects descriptions containing a website, unless the matched part mentions facebook or
     * the website option is enabled.
     */
    abstract class WebsiteValidator(key: String, private val websiteDetector: PatternDetector) : Validator(key, false) {
        /**
         * Subclasses choose the text to scan; null is treated as an empty description.
         */
        abstract fun getDescription(data: Syi2Data): String?

        override fun validate(data: Syi2Data): ValidationResult {
            val description = getDescription(data) ?: ""
            val matchesPattern: Boolean = websiteDetector.matchesPattern(description)
            val matchedPart: String? = websiteDetector.getMatchedPart(description)
            // The check is case-sensitive, so a matched part containing "Facebook" with a capital
            // F is still rejected.
            val isFacebookLink: Boolean = matchedPart?.contains("facebook") ?: false
            val websiteEnabled: Boolean = data.values.getBoolean("form_website_enabled")
            // Rejects only when all three hold: a website is found, it is not a facebook link, and
            // the website option is off.
            return if (matchesPattern && !isFacebookLink && !websiteEnabled) {
                ValidationResult.Failure.WebsiteNotAllowed(key)
            } else {
                ValidationResult.Valid(key)
            }
        }
    }

    /**
     * Provides one validator per form section, plus forAttribute for each attribute of a form.
     */
    interface ValidatorFactory {
        fun forTranslatedTitle(): Validator
        fun forTranslatedDescription(): Validator
        fun forCategory(): Validator
        fun forMainTitle(): Validator
        fun forMainDescription(): Validator
        fun forPrice(): Validator
        fun forMicrotip(): Validator
        fun forBid(): Validator
        fun forPostCode(): Validator
        fun forUserInfo(): Validator
        fun forPackageOption(): Validator
        fun forAttributes(): Validator
        fun forBundles(): Validator
        fun forAttribute(attribute: Syi2Form.Attribute): Validator
        fun forCarrierOption(): Validator
        fun forAskingPriceMandatoryForBin(): Validator
    }
}
