package unnamed;

/**
 * Ties the listener to ShippingPromotionItem and adds no members of its own.
 */
public interface ShippingPromotionItemContract extends StateUpdatedListener<ShippingPromotionItem> {
}
