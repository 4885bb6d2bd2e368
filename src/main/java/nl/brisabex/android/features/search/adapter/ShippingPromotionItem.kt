/*
 * Search list entry with optional ShippingPromotion data; isAdvertisingItem returns false for it.
 */
package nl.brisabex.android.features.search.adapter

import nl.brisabex.android.features.search.model.ShippingPromotion

data class ShippingPromotionItem(val promotionData: ShippingPromotion?) : SearchRecyclerItem()
