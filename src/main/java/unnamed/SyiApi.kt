/*
 * Declares the Retrofit suspend calls for the syi/v7 endpoints, together with the request and
 * response bodies they carry. Every call returns Retrofit's Response wrapper, so an HTTP error
 * status arrives as a non-successful response for the caller to inspect; it is not thrown. Ads are
 * created through postAd, with picture ids listed in PostAdBody, and changed through updateAd,
 * which takes the separate UpdateAdBody shape. The suggestion, autocomplete and translate calls
 * are independent lookups.
 */
package unnamed

import retrofit2.Response as ApiResponse2
import com.fasterxml.jackson.annotation.JsonInclude
import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.ShippingDetails
import com.evtetec.android.core.datamodel.syi.BuyerProtection
import com.evtetec.android.core.datamodel.syi.ShippingConfigRequestBody
import com.evtetec.android.feature.textinput.Syi2Form
import nl.brisabex.android.capi.json.AdWrapper
import nl.brisabex.android.capi.json.SimilarAdsResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

@ApiService2
interface SyiApi {

    @GET("syi/v7/{categoryId}")
    suspend fun getSyiForm(@Path("categoryId") categoryId: Int): ApiResponse2<Syi2Form>

    /**
     * The quoted text in the part name closes the name value and appends a filename, so the
     * Content-Disposition header reads name="image_file"; filename="image.jpg". The part's content
     * type comes from the RequestBody's media type.
     */
    @POST("syi/v7/images/upload")
    @Multipart
    suspend fun postPicture(@Part("image_file\"; filename=\"image.jpg") file: RequestBody): ApiResponse2<MpPicture>

    /**
     * The query string is part of the fixed path, so every ad created through this call carries
     * syiType=shortFlow.
     */
    @POST("syi/v7/ads?syiType=shortFlow")
    suspend fun postAd(@Body ad: PostAdBody): ApiResponse2<AdWrapper>

    /**
     * The update is a POST to the same path that getAdForRyi reads with GET. Its body type is
     * Unit, so only the status tells the caller whether it succeeded.
     */
    @POST("syi/v7/ads/{urn}")
    suspend fun updateAd(
        @Path("urn") urn: String,
        @Body update: UpdateAdBody,
    ): ApiResponse2<Unit>

    @GET("syi/v7/ads/{urn}")
    suspend fun getAdForRyi(
        @Path("urn") urn: String,
    ): ApiResponse2<CapiAd>

    @GET("syi/v7/ads/closed/{urn}")
    suspend fun getOriginalAd(@Path("urn") urn: String): ApiResponse2<CapiAd>

    /**
     * Title and category go as query parameters, which Retrofit URL-encodes.
     */
    @GET("syi/v7/price-suggestion")
    suspend fun getSimilarAds(@Query("title") title: String, @Query("category_id") categoryId: Int): ApiResponse2<SimilarAdsResponse>

    @GET("syi/v7/category-suggestions")
    suspend fun getCategorySuggestions(@Query("keywords") keywords: String): ApiResponse2<CategorySuggestionsResponse>

    @POST("syi/v7/attribute-suggestions")
    suspend fun getAttributeSuggestions(@Body body: AttributeSuggestionsBody): ApiResponse2<AttributeSuggestionsResponse>

    @POST("syi/v7/attribute-suggestions/autocomplete")
    suspend fun getAutoCompletions(@Body body: AutoCompletionsBody): ApiResponse2<AutoCompletionsResponse>

    @POST("syi/v7/translate")
    suspend fun translate(@Body body: TranslateBody): ApiResponse2<TranslateResponse>

    data class AttributeSuggestionsBody(val categoryId: Int, val text: String)

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor, and the
     * fields stay mutable after construction.
     */
    data class AttributeSuggestionsResponse(var values: List<Suggestion>? = null) {
        data class Suggestion(var attributeKey: String? = null, var value: String? = null)
    }

    data class AutoCompletionsBody(val attributeKey: String, val partialInput: String, val categoryId: Int)

    data class AutoCompletionsResponse(val suggestions: List<String>? = null)

    class CategorySuggestionsResponse(
        var categories: List<Int>? = null,
        var recentCategories: List<Int>? = null,
    )

    /**
     * Every field has a default, so callers name only what applies. Unlike UpdateAdBody, this
     * class has no NON_NULL annotation, so its null fields are not excluded by an annotation here.
     */
    data class PostAdBody(
        val translations: Set<Translation>? = null,
        val categoryId: Int? = null,
        val postcode: String? = null,
        val phoneNumber: String? = null,
        val sellerName: String? = null,
        val url: String? = null,
        val microTip: String? = null,
        val pictureIds: List<String> = emptyList(),
        val attributes: List<Attribute> = emptyList(),
        val licensePlate: String? = null,
        val featureTypes: Set<Feature> = emptySet(),
        val selectedBundle: String? = null,
        val initialMinimumBid: Int? = null,
        val priceInCents: Int? = null,
        val priceType: String? = null,
        val biddingEnabled: Boolean = false,
        val syiSessionId: String? = null,
        val deliveryMethod: String? = null,
        val shippingDetails: ShippingDetails? = null,
        val buyerProtectionAllowed: Boolean? = null,
        val originalAd: String? = null,
        val addToPaymentCart: Boolean = false,
        val shippingConfig: ShippingConfigRequestBody? = null,
        val buyItNowEnabled: Boolean = false,
    ) {
        /**
         * Data-class equality compares all three fields, so the set drops only identical entries.
         * Two translations for one locale with different text both remain.
         */
        data class Translation(val locale: String, val title: String?, val description: String?)

        data class Attribute(val key: String, val value: String, val attributeType: String)

        data class Feature(val type: String, val value: String? = null)
    }

    /**
     * NON_NULL leaves null fields out of the JSON. buyItNowEnabled is a non-null Boolean, so it is
     * always written, as false unless it is set. The first eight parameters have no defaults and
     * must be passed, even as null. The var fields can be filled in after construction.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class UpdateAdBody(
        val translationsUpdate: Set<PostAdBody.Translation>?,
        val microTip: String?,
        val categoryId: Int?,
        val deliveryMethod: String?,
        val priceUpdate: PriceUpdate?,
        val shippingDetailsUpdate: ShippingDetails?,
        val contactDetailsUpdate: ContactDetailsUpdate?,
        val attributesUpdate: AttributesUpdate?,
        var pictureUpdate: PicturesUpdate? = null,
        var buyerProtection: BuyerProtection? = null,
        var selectedShippingConfig: ShippingConfigRequestBody? = null,
        val buyItNowEnabled: Boolean = false,
    ) {
        data class AttributesUpdate(val attributes: List<PostAdBody.Attribute>)

        data class DescriptionUpdate(val description: String?)

        data class TitleUpdate(val title: String?)

        data class PriceUpdate(
            val biddingEnabled: Boolean,
            val initialMinimumBid: Int?,
            val priceInCents: Int?,
            val priceType: String?,
        )

        /**
         * location is required and non-null, even though the postcode inside it may be null.
         */
        data class ContactDetailsUpdate(
            val location: LocationUpdate,
            val phoneNumber: String?,
            val sellerName: String?,
            val url: String?,
        )

        data class LocationUpdate(val postcode: String?)

        data class PicturesUpdate(val pictureIds: List<String>)
    }

    /**
     * Both locales are required, while title and description may each be null.
     */
    data class TranslateBody(val title: String?, val description: String?, val targetLocale: String, val sourceLocale: String)

    data class TranslateResponse(val title: String? = null, val description: String? = null, val locale: String? = null)

}
