/*
 * Listener for state updates that carry a ShippingPromotionItem, adding nothing further.
 */
package unnamed;

import nl.brisabex.android.features.search.adapter.ShippingPromotionItem;

public interface ShippingPromotionItemContract extends StateUpdatedListener<ShippingPromotionItem> {
}
