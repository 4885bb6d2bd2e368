/*
 * Holds the state of the sell form in one LiveData of Syi2Data, and each change publishes a new
 * Syi2Data to observers. All writes go through set and setValues, which derive the next state from
 * the current one. Setters store keyed entries in Values. Setters for checked fields first
 * register a validator from the injected factory under the same key in the shared Validators
 * object. Getters read the current state and rely on the LiveData never being null. setForm and
 * setCategoryAndResetForm keep the form definition tied to the chosen category, and the attribute
 * helpers do nothing until a form is set.
 */
package com.evtetec.android.feature.textinput

import com.evtetec.android.feature.syi.filterAttributes
import com.evtetec.android.feature.syi.findAttributeWithKey
import com.evtetec.android.feature.syi.replace
import com.evtetec.android.feature.syi.setTranslatedDescription
import com.evtetec.android.feature.syi.setTranslatedTitle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.datamodel.ShippingDetails
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.price.PriceType
import com.evtetec.android.feature.syi.shipping.tabs.ShippingState
import com.evtetec.android.feature.syi.validation.Validator
import com.evtetec.android.feature.syi.validation.Validators
import nl.brisabex.android.capi.json.SimilarAdsResponse
import unnamed.SyiApi.AttributeSuggestionsResponse
import com.evtetec.android.feature.syi.attributes.selection.add
import com.evtetec.android.feature.syi.attributes.selection.remove

class Syi2Model {

    /**
     * Starting from Syi2Data.EMPTY keeps the value non-null from construction on, which every `!!`
     * read in this class depends on; nothing here ever sets it back to null.
     */
    private val liveSyiData: MutableLiveData<Syi2Data> = MutableLiveData<Syi2Data>().apply { value = Syi2Data.EMPTY }

    /**
     * Both dependencies are read once when the model is constructed, and `!!` throws if Syi2Di has
     * not been filled in first, so the DI setup must run before the model is created.
     */
    private val validatorFactory: Validator.ValidatorFactory = Syi2Di.validatorFactory!!
    private val validators: Validators = Syi2Di.validators!!

    /**
     * Applies [transform] to the current data and publishes the result.
     */
    private fun set(transform: (Syi2Data) -> Syi2Data) {
        // MutableLiveData.value may only be assigned on the main thread, so every setter in this
        // class must be called from it; the transform always receives the latest published state.
        liveSyiData.value = transform(liveSyiData.value!!)
    }

    /**
     * copies and applies [block] to [Syi2Data.values]
     */
    private fun setValues(block: (Values) -> Values) {
        // Replaces only the values part of the state and keeps the form; nearly every setter below
        // is built on this.
        set { it.copy(values = block(it.values)) }
    }

    /**
     * Never null, because the LiveData starts with Syi2Data.EMPTY and is only ever replaced by
     * transform results.
     */
    val data: Syi2Data get() = liveSyiData.value!!

    /**
     * Stored values go through filterAttributes with the new form. When the form has fewer than
     * two locales, or the form is null (an empty set), translations are forced off: one locale
     * gives false, while two locales leave the flag unchanged.
     */
    fun setForm(form: Syi2Form?) {
        set {
            val values = it.values
                .filterAttributes(form)
                .let { v -> if ((form?.locales ?: emptySet()).size < 2) v.setBoolean("form_translations_enabled", false) else v }
            it.copy(
                values = values,
                form = form
            )
        }
    }

    fun setSuggestedAttributeValues(attributeSuggestions: List<AttributeSuggestionsResponse.Suggestion>) {
        // Does nothing without a form; values is read once before the loop, so the emptiness check
        // does not see values added by earlier suggestions in the same call.
        val form = liveSyiData.value?.form ?: return
        val values = liveSyiData.value?.values ?: return
        attributeSuggestions
            .filter { it.attributeKey != null }
            .forEach {
                val attribute = form.findAttributeWithKey(it.attributeKey!!)
                // A suggestion is applied only when the form has an attribute for its key and no
                // raw value is stored under that key yet, so a value already entered is not
                // replaced.
                if (attribute?.key != null && values.getRaw(attribute.key!!) == null) {
                    setAttributeValue(attribute.key!!, it.value, true)
                }
            }
    }

    fun setSimilarAds(ads: SimilarAdsResponse?) = setValues { it.setSimilarAds(ads) }

    val form: Syi2Form? get() = liveSyiData.value!!.form

    // values

    /**
     * Adds or removes [value] for the form attribute with [attributeKey] and registers its validator.
     */
    fun setAttributeValue(attributeKey: String, value: Any?, add: Boolean) {
        // A missing form or an unknown key returns before any validator is registered, so nothing
        // changes; otherwise the attribute's validator replaces any earlier one under its key.
        val attribute = (form?.syiAttributes ?: emptyList()).firstOrNull { it.key == attributeKey } ?: return
        val validator = validatorFactory.forAttribute(attribute)
        validators.set(attribute.key!!, validator)
        if (add) {
            setValues { it.add(attribute, value) }
        } else {
            setValues { it.remove(attribute, value) }
        }
    }

    /**
     * Pairs the category id with the text that is sent for attribute suggestions.
     */
    data class DataForAttributeSuggestions(val l2Id: Int, val text: String)

    /**
     * Returns null when no category is set or both title and description are null or blank. Title
     * "Bike" with a blank description gives "Bike"; with both present it gives "Bike,Red bike".
     */
    fun getDataForAttributeSuggestions(): DataForAttributeSuggestions? {
        val l2Id = getCategoryId() ?: return null
        val text = listOf(
            getMainTitle(),
            getMainDescription(),
        )
            .filter { !it.isNullOrBlank() }
            .joinToString(separator = ",")
        if (text.isEmpty()) {
            return null
        }
        return DataForAttributeSuggestions(l2Id, text)
    }

    fun setFeatures(features: List<String>) {
        setValues {
            // The feature set is cleared first and then rebuilt from the list, so duplicates
            // collapse and an empty list leaves the key removed; this also drops
            // ADVERTISEMENT_BOOSTER set by setBooster, which shares the key.
            it.remove("form_features").let { map ->
                features.fold(map) { acc, feature -> acc.addToSet("form_features", feature) }
            }
        }
    }
    fun getFeatures(): Set<String>? = liveSyiData.value!!.values.getStringSet("form_features")

    fun setDraftId(id: Long?) = setValues { it.setLong("form_draft_id", id) }
    fun getDraftId(): Long? = liveSyiData.value!!.values.getLong("form_draft_id")

    fun setUrn(urn: String?) = setValues { it.setString("form_urn", urn) }
    fun getUrn(): String? = liveSyiData.value!!.values.getString("form_urn")

    fun setOriginalAdUrn(urn: String) = setValues { it.setString("form_original_ad_urn", urn) }
    fun getOriginalAdUrn(): String? = liveSyiData.value!!.values.getString("form_original_ad_urn")

    fun setSessionId(id: String) = setValues { it.setString("form_session_id", id) }
    fun setUserId(id: String?) = setValues { it.setString("form_user_id", id) }
    fun setUserName(userName: String?) = setValues { it.setString("form_user_name", userName) }
    fun getUserName(): String? = liveSyiData.value!!.values.getString("form_user_name")

    fun setCategoryAndResetForm(id: Int?): Boolean {
        validators.set("form_category", validatorFactory.forCategory())
        // The form is kept only when its categoryId equals the new id; any other category clears
        // it.
        set { syiData ->
            syiData.copy(
                form = if (syiData.form?.categoryId == id) syiData.form else null,
                values = syiData.values.setInt("form_category", id),
            )
        }
        // True whenever no form remains, including when none was set before, which signals that a
        // form must be loaded for this category.
        return data.form == null
    }
    fun getCategoryId(): Int? = liveSyiData.value!!.values.getInt("form_category")

    fun setMainTitle(value: String) {
        // The title validator is registered under the same key the value is stored under,
        // replacing any earlier one.
        validators.set(Values.MAIN_TITLE, validatorFactory.forMainTitle())
        setValues {
            it.setString(Values.MAIN_TITLE, value)
        }
    }
    fun getMainTitle(): String? = liveSyiData.value!!.values.getString(Values.MAIN_TITLE)

    fun setMainDescription(value: String) {
        validators.set(Values.MAIN_DESCRIPTION, validatorFactory.forMainDescription())
        setValues {
            it.setString(Values.MAIN_DESCRIPTION, value)
        }
    }
    fun getMainDescription(): String? = liveSyiData.value!!.values.getString(Values.MAIN_DESCRIPTION)

    /**
     * Read fresh from the current state on each access.
     */
    val pictures: List<Picture> get() = liveSyiData.value!!.values.getPictures()

    fun setPictures(pictures: List<Picture>) {
        setValues { it.setPictures(pictures) }
    }

    fun replacePicture(uri: String, picture: Picture?) {
        // Swaps the picture matched by uri through the replace helper and stores the result as the
        // new picture list.
        setValues { it.setPictures(it.getPictures().replace(uri, picture)) }
    }

    fun removePicture(picture: Picture) {
        // List minus an element removes only its first equal occurrence.
        setValues { it.setPictures(it.getPictures() - picture) }
    }

    /**
     * Price is stored as an Int amount in cents, with its validator registered first.
     */
    fun setPrice(priceInCents: Int) {
        validators.set("form_price", validatorFactory.forPrice())
        setValues { it.setInt("form_price", priceInCents) }
    }

    fun getPrice(): Int? = liveSyiData.value!!.values.getInt("form_price")

    fun setPriceType(id: Int) {
        // Choosing FAST_BID also switches bidding on; other types leave form_bid_enabled as it
        // was.
        setValues { it.setInt("form_price_type", id).let { v -> if (PriceType.FAST_BID.id == id) v.setBoolean("form_bid_enabled", true) else v } }
    }

    fun setReserved(isReserved: Boolean) {
        // Overwrites the price type with RESERVED or FIXED, so unreserving replaces whatever type
        // was stored before, including FAST_BID.
        setValues { it.setInt("form_price_type", (if (isReserved) PriceType.RESERVED else PriceType.FIXED).id) }
    }

    fun getPriceType(): Int? = liveSyiData.value!!.values.getInt("form_price_type")

    fun setEmail(email: String?) = setValues { it.setString("form_email", email) }

    fun setMicrotip(microtip: String?) {
        validators.set("form_microtip", validatorFactory.forMicrotip())
        setValues { it.setString("form_microtip", microtip) }
    }

    fun setWebsite(value: String?) = setValues { it.setString("form_website", value) }
    fun getWebsite(): String? = liveSyiData.value!!.values.getString("form_website")

    fun setWebsiteEnabled(enabled: Boolean) = setValues { it.setBoolean("form_website_enabled", enabled) }
    fun setPhoneCallsEnabled(enabled: Boolean?) = setValues { it.setBoolean("form_phone_calls_switch", enabled) }

    fun setPhoneNumber(phoneNumber: String?) = setValues { it.setString("form_phone_number", phoneNumber) }
    fun getPhoneNumber(): String? = liveSyiData.value!!.values.getString("form_phone_number")

    fun getStatus(): String? = liveSyiData.value!!.values.getString("form_status")
    fun setStatus(source: String?) = setValues { it.setString("form_status", source) }

    fun setUploadProgress(progress: Syi2Repo.UploadProgress) = setValues { it.setUploadProgress(progress) }

    fun setPostCode(postCode: String?) {
        validators.set("form_post_code", validatorFactory.forPostCode())
        setValues { it.setString("form_post_code", postCode) }
    }
    fun getPostCode(): String? = liveSyiData.value!!.values.getString("form_post_code")

    fun setBuyItNowStatus(isEnabled: Boolean) = setValues { it.setBuyItNowStatus(isEnabled) }
    fun getBuyItNowStatus(): Boolean = data.values.getBuyItNowStatus()

    /**
     * The booster is kept as one entry in the same form_features set that setFeatures rebuilds.
     */
    fun setBooster(enabled: Boolean) {
        setValues {
            when (enabled) {
                true -> it.addToSet("form_features", "ADVERTISEMENT_BOOSTER")
                false -> it.removeFromSet("form_features", "ADVERTISEMENT_BOOSTER")
            }
        }
    }

    fun setBidEnabled(isEnabled: Boolean) = setValues { it.setBoolean("form_bid_enabled", isEnabled) }
    fun getBidEnabled(): Boolean = liveSyiData.value!!.values.getBoolean("form_bid_enabled")

    fun setMinBid(priceInCents: Int) {
        validators.set("form_min_bid", validatorFactory.forBid())
        setValues { it.setInt("form_min_bid", priceInCents) }
    }
    fun getMinBid(): Int? = liveSyiData.value!!.values.getInt("form_min_bid")

    fun setBundle(key: String?) {
        validators.set("form_bundle", validatorFactory.forBundles())
        setValues { it.setString("form_bundle", key) }
    }
    fun getBundle(): String? = liveSyiData.value!!.values.getString("form_bundle")

    fun getBarcode(): String? = liveSyiData.value!!.values.getString("form_barcode")
    fun setBarcode(barcode: String?) = setValues { it.setString("form_barcode", barcode) }

    fun getSelectedCarrierOptions(): Set<String>? = liveSyiData.value!!.values.getStringSet("form_selected_carriers")
    fun setSelectedCarrierOptions(ids: List<String>) = setValues { it.setSelectedCarrierOptions(ids) }

    fun addSelectedCarrierOption(carrierOptionId: String) = setValues { it.addToSet("form_selected_carriers", carrierOptionId) }

    fun removeSelectedCarrierOption(carrierOptionId: String) {
        setValues {
            val v = it.removeFromSet("form_selected_carriers", carrierOptionId)
            // When removing a carrier leaves the carrier set reading back as null and a package
            // option is stored, the package option is cleared in the same publish.
            if (v.getStringSet("form_selected_carriers") == null && v.getString("form_package_option") != null) {
                v.setString("form_package_option", null)
            } else {
                v
            }
        }
    }

    fun setBuyerProtectionAvailableStatus(enabled: Boolean) = setValues { it.setBoolean("form_buyer_protection_available", enabled) }
    fun getBuyerProtectionAvailableStatus(): Boolean = liveSyiData.value!!.values.getBoolean("form_buyer_protection_available")

    fun setBuyerProtectionCheckStatus(checked: Boolean) = setValues { it.setBoolean("form_buyer_protection_checked", checked) }
    fun getBuyerProtectionCheckStatus(): Boolean = liveSyiData.value!!.values.getBoolean("form_buyer_protection_checked")

    fun setBuyerProtectionNewStatus(checked: Boolean) = setValues { it.setBoolean("form_buyer_protection_new", checked) }

    fun setTranslationsEnabled(enabled: Boolean) = setValues { it.setBoolean("form_translations_enabled", enabled) }
    fun getTranslationsEnabled(): Boolean = liveSyiData.value!!.values.getBoolean("form_translations_enabled")

    /**
     * The auto-translated flag is handed to the setTranslatedTitle helper together with the text.
     */
    fun setTranslatedTitle(value: String, isAutoTranslated: Boolean = false) {
        validators.set(Values.TRANSLATED_TITLE, validatorFactory.forTranslatedTitle())
        setValues {
            it.setTranslatedTitle(value, isAutoTranslated)
        }
    }
    fun getTranslatedTitle(): String? = liveSyiData.value!!.values.getString(Values.TRANSLATED_TITLE)

    fun setTranslatedDescription(value: String, isAutoTranslated: Boolean = false) {
        validators.set(Values.TRANSLATED_DESCRIPTION, validatorFactory.forTranslatedDescription())
        setValues {
            it.setTranslatedDescription(value, isAutoTranslated)
        }
    }
    fun getTranslatedDescription(): String? = liveSyiData.value!!.values.getString(Values.TRANSLATED_DESCRIPTION)

    fun setShippingOption(option: String?) = setValues { it.setString("form_shipping_option", option) }
    fun getShippingOption(): String? = liveSyiData.value!!.values.getString("form_shipping_option")

    /**
     * True when any of title, description, category or at least one picture is present; price,
     * shipping or contact fields alone do not count.
     */
    fun hasDataForDraft(): Boolean {
        val values = liveSyiData.value!!.values
        return values.getString(Values.MAIN_TITLE) != null ||
            values.getString(Values.MAIN_DESCRIPTION) != null ||
            values.getInt("form_category") != null ||
            values.getPictures().isNotEmpty()
    }

    /**
     * Amount in cents; the key name is used as it stands by any reader of this field.
     */
    fun setDiyShippingPrice(priceInCents: Int?) = setValues { it.setInt("form_dyi_price_in_cents", priceInCents) }

    fun setShippingMethod(method: String) = setValues { it.setString("form_shipping_method", method) }
    fun getShippingMethod(): String? = liveSyiData.value!!.values.getString("form_shipping_method")

    fun setPackageOption(packageOption: String?) = setValues { it.setString("form_package_option", packageOption) }
    fun getPackageOption(): String? = liveSyiData.value!!.values.getString("form_package_option")

    fun setMaxWeightForChosenPackageOption(weight: Long?) = setValues { it.setLong("form_max_weight_for_package_option", weight) }
    fun getMaxWeightForChosenPackageOption(): Long? = liveSyiData.value!!.values.getLong("form_max_weight_for_package_option")

    /**
     * Shipping details are stored through a dedicated Values helper rather than a plain keyed
     * setter.
     */
    fun setShippingDetails(details: ShippingDetails?) = setValues { it.setShippingDetails(details) }
    fun getShippingDetails(): ShippingDetails? = liveSyiData.value!!.values.getShippingDetails()

    fun setSelectedShippingStateTab(shippingState: ShippingState) = setValues { it.setSelectedShippingStateTab(shippingState) }
    fun getSelectedShippingStateTab(): ShippingState? = data.values.getSelectedShippingStateTab()

    // network requests

    enum class NetworkRequest {
        TITLE_TRANSLATION,
        DESCRIPTION_TRANSLATION,
    }

    /**
     * Pending translation requests are kept in Values, so they are published with each new state
     * like any other field.
     */
    fun addNetworkRequest(request: NetworkRequest) = setValues { it.addNetworkRequest(request) }
    fun removeNetworkRequest(request: NetworkRequest) = setValues { it.removeNetworkRequest(request) }

    // live data

    fun asLiveData(): LiveData<Syi2Data> = liveSyiData

    /**
     * Reads the Values of whichever state is current at the moment of access.
     */
    val values: Values get() = liveSyiData.value!!.values

    /**
     * Merges the given Values into the current ones through Values.plus, in a single publish.
     */
    fun addValues(values: Values) = setValues { it.plus(values) }
}
