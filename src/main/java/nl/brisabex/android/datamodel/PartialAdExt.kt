/*
 * Reports missing coordinates when the address, latitude or longitude is null.
 */
package nl.brisabex.android.datamodel

import com.evtetec.android.core.datamodel.PartialAd

fun PartialAd.hasInvalidCoordinates(): Boolean = this.adAddress?.let { adAddress ->
    adAddress.latitude == null || adAddress.longitude == null
} ?: true
