/*
 * Bundles images, category choice, tags, licence plate, mileage, network status, similar ads,
 * price range and car details into one immutable value that can travel in a Parcel. writeToParcel
 * and the Parcel constructor must keep the same field order, because each read consumes the next
 * written value. Adding a field means inserting it at matching positions in both. CREATOR rebuilds
 * instances through that constructor.
 */
package nl.brisabex.android.features.placing.syi.im

import android.os.Parcel
import android.os.Parcelable

import nl.brisabex.android.capi.json.SimilarAdsResponse
import nl.brisabex.android.mpapi.Resource

data class ImDataModel(
    val images: List<Image>? = null,
    val categoryId: Int? = null,
    val isCategoryExcluded: Boolean = false,
    val suggestedCategories: List<Int>? = null,
    val attribute: SupportedAttribute? = null,
    val tagsContent: Content? = null,
    val tags: String? = null,
    val licencePlate: String? = null,
    val detectedLicensePlate: String? = null,
    val mileage: Int? = null,
    val networkState: Resource<LoadingType>? = null,
    val ads: List<SimilarAdsResponse.Ad>? = null,
    val priceRange: PriceRange? = null,
    val carDetails: CarDetails? = null,
    val noPriceContent: Content? = null,
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel wrote them. The nullable Ints use readValue
     * with a safe cast, so a written null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Image.CREATOR),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readSingleBoolean(),
        parcel.readSuggestedCategories(),
        parcel.readSerializable() as? SupportedAttribute,
        parcel.readSerializable() as? Content,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readNetworkState(),
        parcel.readListOfAds(),
        parcel.readSerializable() as? PriceRange,
        parcel.readSerializable() as? CarDetails,
        parcel.readSerializable() as? Content,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(images)
        parcel.writeValue(categoryId)
        // Stored as a single byte: 1 for true, 0 for false.
        parcel.writeByte(if (isCategoryExcluded) 1.toByte() else 0)
        // A null list is written as an empty array, so writeIntArray never receives null.
        parcel.writeIntArray((suggestedCategories ?: emptyList()).toIntArray())
        parcel.writeSerializable(attribute)
        parcel.writeSerializable(tagsContent)
        parcel.writeString(tags)
        parcel.writeString(licencePlate)
        parcel.writeString(detectedLicensePlate)
        parcel.writeValue(mileage)
        // only the status of the network state is kept
        parcel.writeValue(networkState?.status?.ordinal)
        // writeList writes each ad through writeValue, which records each element's type along
        // with it.
        parcel.writeList(ads)
        parcel.writeSerializable(priceRange)
        parcel.writeSerializable(carDetails)
        parcel.writeSerializable(noPriceContent)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ImDataModel> {

        /**
         * Every field keeps its default: all nullable fields are null and isCategoryExcluded is
         * false.
         */
        val EMPTY = ImDataModel()

        override fun createFromParcel(source: Parcel) = ImDataModel(source)
        override fun newArray(size: Int) = arrayOfNulls<ImDataModel>(size)
    }
}
