/*
 * Search list entry holding an optional NativeAdvertisement; isAdvertisingItem returns true for
 * it.
 */
package nl.brisabex.android.features.search.adapter

import nl.brisabex.android.nativead.model.NativeAdvertisement

data class NativeAdItem(val nativeAdvertisement: NativeAdvertisement?) : SearchRecyclerItem()
