/*
 * Common accessor for search rows that carry an ad.
 */
package nl.brisabex.android.features.search.adapter

import com.evtetec.android.core.datamodel.CapiAd

interface Listing {
    val listing: CapiAd
}
