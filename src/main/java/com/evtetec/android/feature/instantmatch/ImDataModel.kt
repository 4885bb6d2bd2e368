/*
 * Holds one screen's state as an immutable value that can be passed through a Parcel: images,
 * category choice, tags, plate and mileage, network state, similar ads, price data, product text
 * and attributes. writeToParcel and the Parcel constructor must handle the shared fields in
 * exactly the same order, so any field added to one must be added at the same position in the
 * other.
 */
package com.evtetec.android.feature.instantmatch

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.android.core.datamodel.ProductInfo
import com.evtetec.android.core.datamodel.resource.Resource
import nl.brisabex.android.capi.json.SimilarAdsResponse

/**
 * The out projection lets a Resource of any NetworkResult subtype be stored here.
 */
typealias NetworkState = Resource<out NetworkResult>

data class ImDataModel(
    val images: List<Image>? = null,
    val categoryId: Int? = null,
    val isCategoryExcluded: Boolean = false,

    val suggestedCategories: List<CategoryData>? = null,

    val attribute: SupportedAttribute? = null,
    val tagsContent: Content? = null,

    val tags: String? = null,

    val licencePlate: String? = null,

    val detectedLicensePlate: String? = null,

    val mileage: Int? = null,
    val networkState: NetworkState? = null,
    val adsHeader: String? = null,
    val ads: List<SimilarAdsResponse.Ad>? = null,

    val priceRange: PriceRange? = null,
    val carDetails: CarDetails? = null,
    val noPriceContent: Content? = null,

    val title: String? = null,
    val description: String? = null,
    val barcode: String? = null,

    val attributes: List<ProductInfo.Attribute>? = null,

    val categoryHasBarcodeSupport: Boolean = false,
) : Parcelable {
    // Reads fields in writeToParcel's order, and the fields it does not pass keep their defaults
    // (null or false).
    constructor(parcel: Parcel) : this(
        images = parcel.createTypedArrayList(Image.CREATOR),
        categoryId = parcel.readValue(Int::class.java.classLoader) as? Int,
        isCategoryExcluded = parcel.readSingleBoolean(),
        suggestedCategories = parcel.readSuggestedCategories(),
        attribute = parcel.readSerializable() as? SupportedAttribute,
        tagsContent = parcel.readSerializable() as? Content,
        tags = parcel.readString(),

        licencePlate = parcel.readString(),
        detectedLicensePlate = parcel.readString(),

        mileage = parcel.readValue(Int::class.java.classLoader) as? Int,
        networkState = parcel.readNetworkState(),

        adsHeader = parcel.readString(),
        ads = parcel.readListOfAds(),

        priceRange = parcel.readSerializable() as? PriceRange,
        carDetails = parcel.readSerializable() as? CarDetails,
        noPriceContent = parcel.readSerializable() as? Content,
    )

    /**
     * The ids of the suggested categories; every suggested category is expected to have an id.
     */
    val suggestedCategoriesLegacy get() = suggestedCategories?.map { it.id!! }

    // title, description, barcode, attributes and categoryHasBarcodeSupport are not parcelled
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeTypedList(images)
        // writeValue keeps a null Int distinguishable from a number, which is why the constructor
        // reads it back with readValue and a safe cast.
        parcel.writeValue(categoryId)
        // Written as one byte, 1 for true.
        parcel.writeByte(if (isCategoryExcluded) 1 else 0)
        // A null list is written as an empty one, so the parcel cannot tell null from empty.
        parcel.writeList(suggestedCategories ?: emptyList<CategoryData>())
        parcel.writeSerializable(attribute)
        parcel.writeSerializable(tagsContent)
        parcel.writeString(tags)
        parcel.writeString(licencePlate)
        parcel.writeString(detectedLicensePlate)
        parcel.writeValue(mileage)
        // Only the status ordinal is written, not the Resource's payload, so reordering that enum
        // changes what restored values mean.
        parcel.writeValue(networkState?.status?.ordinal)
        parcel.writeString(adsHeader)
        parcel.writeList(ads)
        parcel.writeSerializable(priceRange)
        parcel.writeSerializable(carDetails)
        parcel.writeSerializable(noPriceContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Parcelable requires.
    companion object CREATOR : Parcelable.Creator<ImDataModel> {
        override fun createFromParcel(parcel: Parcel): ImDataModel {
            return ImDataModel(parcel)
        }

        override fun newArray(size: Int): Array<ImDataModel?> {
            return arrayOfNulls(size)
        }

        /**
         * A shared instance with every field at its default.
         */
        val EMPTY = ImDataModel()
    }
}
