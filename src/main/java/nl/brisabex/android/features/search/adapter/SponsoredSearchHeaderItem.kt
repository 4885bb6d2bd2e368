/*
 * Search list entry holding an optional NativeAdvertisement and implementing FullRowItem; unlike
 * NativeAdItem, isAdvertisingItem returns false for it.
 */
package nl.brisabex.android.features.search.adapter

import nl.brisabex.android.features.search.model.FullRowItem
import nl.brisabex.android.nativead.model.NativeAdvertisement

data class SponsoredSearchHeaderItem(val nativeAdvertisement: NativeAdvertisement?) : SearchRecyclerItem(), FullRowItem
