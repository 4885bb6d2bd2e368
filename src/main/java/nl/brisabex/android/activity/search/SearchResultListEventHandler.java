package nl.brisabex.android.activity.search;

import android.view.View;

import androidx.annotation.Nullable;

import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.RelevantItem;

/**
 * Allows Fragment to handle the clicks done on items in the {@link SearchResultListFragment}
 * <p/>
 * A decoupling pattern. Think of the "OnAdSelectedListener" that the ListFragment holds.
 */
public interface SearchResultListEventHandler {
    void endOfListReached();

    void firstPageOfListReached();

    void handleSaveSearchButton();

    /**
     * The view is nullable here. Implementations must handle a click that arrives without a view.
     */
    void listItemClicked(final int searchSessionId, final MpAd mpAd, @Nullable final View view);

    void listItemWebsiteClicked(final MpAd mpAd);

    void onCompareCheckChange(final int searchSessionId, final boolean isChecked, final MpAd mpAd);

    void onDisclaimerDismissClick();

    void onDisclaimerLoadMoreClick();

    void onListItemCollapse(int right);

    void onNamInfoClick(String uuid);

    void onShippingPromotionClick(String itemid);

    void onShippingPromotionDismissClick(String promotionId);

    void onDAC7BannerDisplayed();

    void onDAC7BannerClick();

    void relevantItemClicked(final int searchSessionId, final RelevantItem relevantItem, final View view);
}
