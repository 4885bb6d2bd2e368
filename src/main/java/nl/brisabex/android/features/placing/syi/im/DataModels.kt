/*
 * Parcel read helpers that restore fields of the IM data model, plus a null-safe emptiness check
 * on Image.
 */
package nl.brisabex.android.features.placing.syi.im

import android.os.Parcel

import nl.brisabex.android.capi.json.SimilarAdsResponse
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.mpapi.ResourceStatus

fun Image?.isNullOrEmpty() = this?.uri.isNullOrEmpty()

internal fun Parcel.readSingleBoolean() = readByte() == 1.toByte()

/**
 * An absent int array and a zero-length one both read back as null, never as an empty list.
 */
internal fun Parcel.readSuggestedCategories(): List<Int>? =
    (createIntArray()?.asList() ?: emptyList()).run { if (isEmpty()) null else this }

internal fun Parcel.readNetworkState(): Resource<LoadingType>? =
    (readValue(Int::class.java.classLoader) as? Int)?.let { Resource(ResourceStatus.values()[it], null, null) }

internal fun Parcel.readListOfAds(): List<SimilarAdsResponse.Ad> =
    ArrayList<SimilarAdsResponse.Ad>().apply {
        readList(this, SimilarAdsResponse.Ad::class.java.classLoader)
    }
