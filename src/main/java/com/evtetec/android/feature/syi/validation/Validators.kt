/*
 * Keeps a map of validators keyed by form field and runs them against a form snapshot. A factory
 * builds the validators. setForEveryAttribute turns each form attribute into a validator based on
 * its type, and the other factory methods build validators for fixed fields. Several of those
 * check for flagged words, ticket categories or alcohol categories before falling back to the base
 * check. Looking up an unregistered key gives a non-mandatory raw value validator, so validate
 * works for any key. validateAll, however, covers only keys that were registered.
 * DefaultFactoryForSyi relaxes the bundle and main-description rules.
 */
package com.evtetec.android.feature.syi.validation

import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.textinput.Values
import com.evtetec.android.feature.syi.config.ModuleConfig
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.di.inject
import unnamed.AppResources
import com.evtetec.android.core.base.StringProvider

class Validators {

    private val validators = mutableMapOf<String, Validator>()

    /**
     * The fallback is created on each call and never stored, so validateAll does not see it and
     * remove cannot affect it.
     */
    fun get(key: String) = validators[key] ?: Validator.RawValueValidator(key, false)

    fun remove(key: String) {
        validators.remove(key)
    }

    /**
     * Replaces any validator already registered under the same key.
     */
    operator fun set(key: String, validator: Validator) {
        validators[key] = validator
    }

    /**
     * Generates and adds a validator based on an attribute type for every attribute in [form].
     */
    fun setForEveryAttribute(
            form: Syi2Form?,
            factory: Validator.ValidatorFactory
    ) {
        // A null form registers nothing. If attributes share a key, the validator for the last one
        // stays in the map.
        val items = form?.syiAttributes.orEmpty()
                .map(factory::forAttribute)
        items.forEach {
            set(it.key, it)
        }
    }

    /**
     * Validates the item with the key [key]. Falls back to a non-mandatory raw value validator
     * if no validator was added for the key.
     */
    fun validate(key: String, data: Syi2Data): Validator.ValidationResult = get(key).validate(data)

    /**
     * Validates all items for which a validator was added.
     */
    fun validateAll(data: Syi2Data) = validators.map { (key) -> validate(key, data) }

    /**
     * Each injected field is resolved through the inject delegate, and the !! in its lambda throws
     * if the referenced value is null when that lambda runs.
     */
    open class FactoryForSyi : Validator.ValidatorFactory {

        // Injectables
        private val categoryCache: CategoryCache by inject { categoryCache!! }
        private val stringProvider: StringProvider by inject { stringProvider!! }
        private val moduleConfig: ModuleConfig by inject { moduleConfig!! }

        /**
         * Numeric attributes get a range check using the attribute's min and max, text attributes
         * get a string check, and every other type gets a raw value check. attribute.key!! throws
         * for an attribute without a key.
         */
        override fun forAttribute(attribute: Syi2Form.Attribute): Validator {
            return when (attribute.attributeType) {
                Syi2Form.Attribute.Type.NUMERIC -> Validator.LongRangeValidator(
                        attribute.key!!,
                        attribute.minAllowedValue,
                        attribute.maxAllowedValue,
                        attribute.mandatory
                )
                Syi2Form.Attribute.Type.TEXT -> Validator.StringValidator(
                        attribute.key!!,
                        attribute.mandatory
                )
                else -> Validator.RawValueValidator(
                        attribute.key!!,
                        attribute.mandatory
                )
            }
        }

        override fun forCarrierOption() = Validator.SelectedCarriersValidator()

        override fun forPackageOption() = Validator.PackageOptionValidator()

        override fun forAskingPriceMandatoryForBin() = Validator.PriceTypeValidator()

        override fun forBundles(): Validator = Validator.StringValidator(
                "form_bundle",
                isMandatory = true
        )

        override fun forAttributes() = Validator.AttributesValidator()

        override fun forMainTitle() = object : Validator.StringValidator(
                Values.MAIN_TITLE,
                isMandatory = true
        ) {
            // Checks run in a fixed order: the flagged-word warning comes first, then the ticket
            // warning, and only then the mandatory string check. A title with a flagged word
            // therefore returns that warning without reaching super.validate.
            override fun validate(data: Syi2Data): Validator.ValidationResult {
                val title = data.values.getString(Values.MAIN_TITLE).orEmpty()
                return if (containsCertainConditionsProducts(title)) {
                    Validator.ValidationResult.Warning.CertainConditionsProductsWarning(key)
                } else {
                    val containsTicketsWord = title.contains(
                            other = stringProvider.getTranslatedString(AppResources.string.syiTitleWarningTicketsGezochtWord),
                            ignoreCase = true)
                    val categoryId = data.values.getInt("form_category")
                    // A category missing from the cache gives null, and then no ticket warning is
                    // raised.
                    val category = categoryCache.getCachedCategory(categoryId)

                    // Both conditions are needed, so a ticket word in a non-ticket category falls
                    // through to the normal check.
                    if (category?.isTicket == true && containsTicketsWord) {
                        Validator.ValidationResult.Warning.TicketsWarning(key)
                    } else {
                        super.validate(data)
                    }
                }
            }
        }

        override fun forMicrotip(): Validator = Validator.MicrotipValidator()

        override fun forMainDescription(): Validator {
            return object : Validator.WebsiteValidator(
                    Values.MAIN_DESCRIPTION,
                    Syi2Di.websiteDetector!!
            ) {
                /**
                 * The website check runs first. The flagged-word warning only replaces a Valid
                 * result, so an invalid website result is returned as it is.
                 */
                override fun validate(data: Syi2Data): Validator.ValidationResult {
                    val resultFromSuper = super.validate(data)

                    return if (
                            resultFromSuper is Validator.ValidationResult.Valid &&
                            containsCertainConditionsProducts(
                                    getDescription(data).orEmpty())) {
                        Validator.ValidationResult.Warning.CertainConditionsProductsWarning(key)
                    } else {
                        resultFromSuper
                    }
                }

                override fun getDescription(data: Syi2Data): String? {
                    return data.values.getString(Values.MAIN_DESCRIPTION)
                }
            }
        }

        override fun forUserInfo() = Validator.UserInfoValidator()

        override fun forCategory() = object : Validator.IntValidator("form_category", true) {
            private val ALCOHOL_WARNING_CATEGORIES = listOf(907, 1968)

            // The listed category ids only cause a warning while the module config enables it.
            // Otherwise, or for any other id, the base int check decides.
            override fun validate(data: Syi2Data): Validator.ValidationResult {
                return if (moduleConfig.shouldShowSyiAlcoholWarning() &&
                        ALCOHOL_WARNING_CATEGORIES.contains(data.values.getInt(key))
                ) {
                    Validator.ValidationResult.Warning.AlcoholWarning(key)
                } else {
                    super.validate(data)
                }
            }
        }

        override fun forPrice() = Validator.PriceValidator()

        override fun forBid() = Validator.MinBidValidator()

        override fun forTranslatedTitle() = Validator.TranslatedTitleValidator()

        /**
         * Syi2Di.websiteDetector!! is read when this method runs and throws if it is null then.
         */
        override fun forTranslatedDescription(): Validator.WebsiteValidator {
            return TranslatedDescriptionValidator(
                    Values.TRANSLATED_DESCRIPTION,
                    Syi2Di.websiteDetector!!)
        }

        /**
         * Syi2Di.postCodeUtils!! is read when this method runs and throws if it is null then.
         */
        override fun forPostCode() = Validator.PostCodeValidator(Syi2Di.postCodeUtils!!)

        /**
         * Matches each translated word as a case-insensitive substring. For example, a listed
         * "Foo" matches the text "a fOO bar", and any single hit is enough.
         */
        fun containsCertainConditionsProducts(text: String): Boolean {
            val words = stringProvider.getTranslatedStringArray(AppResources.array.syiCertainConditionsProductsWarningWords)

            return words.any { word ->
                text.contains(other = word, ignoreCase = true)
            }
        }
    }

    /**
     * Makes the bundle optional and replaces the mandatory, website-checked description with an
     * optional one.
     */
    class DefaultFactoryForSyi : FactoryForSyi() {

        override fun forBundles() = Validator.RawValueValidator(
                "form_bundle",
                isMandatory = false
        )

        override fun forMainDescription(): Validator {
            return object : Validator(
                    Values.MAIN_DESCRIPTION,
                    isMandatory = false
            ) {
                /**
                 * Never returns an invalid result: the only outcomes are the flagged-word warning
                 * or Valid, even for an empty description.
                 */
                override fun validate(data: Syi2Data): ValidationResult {
                    val title = data.values.getString(Values.MAIN_DESCRIPTION).orEmpty()

                    return if (containsCertainConditionsProducts(title)) {
                        Validator.ValidationResult.Warning.CertainConditionsProductsWarning(key)
                    } else {
                        Validator.ValidationResult.Valid(key)
                    }
                }
            }
        }
    }
}
