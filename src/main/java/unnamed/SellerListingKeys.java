/*
 * Groups five private string keys, each a short lowercase identifier, hyphenated or a single word,
 * visible only inside this class.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SellerListingKeys {
    @NotNull
    private static final String KEY_SELL_FASTER = "sell-faster";

    @NotNull
    private static final String KEY_SELLER_PAGE = "seller-page";

    @NotNull
    private static final String KEY_PLUS = "plus";

    @NotNull
    private static final String KEY_TIME = "time";

    @NotNull
    private static final String KEY_VISIBILITY = "visibility";
}
