/*
 * Abstract base for feed delegate adapters that mix in advertising. It gives every position the
 * viewTypeFeedCollapsed view type and makes updateSearchTerm a no-op. Item count updates,
 * targeting, mapping positions to ad offsets, clicks, position data and teardown are left to
 * subclasses.
 */
package nl.brisabex.android.features.feeds.advertising;

import com.evtetec.android.core.appresources.R;

import java.util.Map;

import com.evtetec.android.core.datamodel.TargetingConfiguration;
import nl.brisabex.android.features.feeds.FeedDelegateAdapter;
import com.evtetec.android.core.datamodel.BannerTargetingPosition;

public abstract class FeedAdvertisingAdapterBase implements FeedDelegateAdapter {
    /**
     * Returns one id regardless of position; subclasses override this to vary the type.
     */
    public int getItemViewType(int position) {
        return R.id.viewTypeFeedCollapsed;
    }

    public abstract void notifyItemCountChanged(int itemCount);
    public abstract void updateTargeting(Map<BannerTargetingPosition, TargetingConfiguration> targetingData);
    public void updateSearchTerm(String searchTerm, int itemCount, boolean hasResults) {}
    public abstract boolean isAdvertisingPosition(int groupIndex);
    public abstract int getAdvertisingOffsetForAdapterItem(int itemPosition);
    public abstract void onClick(int position);
    public abstract AdvertisingPositionData getAdvertisingPositionData();
    public abstract void onDestroyView();
}
