/*
 * Parcel read helpers for the instant-match model; calls must follow the order in which the values
 * were written.
 */
package com.evtetec.android.feature.instantmatch

import android.os.Parcel
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.capi.json.SimilarAdsResponse

fun Image?.isNullOrEmpty(): Boolean = this?.uri.isNullOrEmpty()

/**
 * Rebuilds a Resource from a stored status ordinal, with no data or message; a non-Int value gives
 * null.
 */
internal fun Parcel.readNetworkState(): Resource<LoadingType>? = (readValue(Int::class.java.classLoader) as? Int)?.let { Resource(ResourceStatus.values()[it], null, null) }

internal fun Parcel.readListOfAds(): List<SimilarAdsResponse.Ad> =
    arrayListOf<SimilarAdsResponse.Ad>()
        .also { readList(it, SimilarAdsResponse.Ad::class.java.classLoader) }

/**
 * Unlike readListOfAds, an empty list comes back as null.
 */
internal fun Parcel.readSuggestedCategories(): List<CategoryData>? =
    arrayListOf<CategoryData>()
        .also { readList(it, CategoryData::class.java.classLoader) }
        .takeIf { it.isNotEmpty() }

internal fun Parcel.readSingleBoolean() = readByte().toInt() == 1
