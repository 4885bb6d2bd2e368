/*
 * Shows recently viewed ad listings from the local database in a selectable staggered grid.
 * Clicking an ad opens its detail screen, and selected entries are deleted after a confirmation
 * dialog. The base fragment drives the screen through these overrides: getItems reads the list,
 * createAdapter wraps it, and both refresh paths just call updateView. Deletion runs from
 * deleteItems through showDeleteDialog to the database, then ends the action mode and redraws.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.analytics.PageViewGaEvent;
import com.evtetec.android.core.ui.dialog.DialogBuilders;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.feature.mympvertical.core.MyMpSelectableListFragment;

import java.util.List;

import nl.brisabex.android.activity.vip.SingleVipFragmentActivity;
import nl.brisabex.android.persistence.BrisabexDbAdapter;

import org.koin.java.KoinJavaComponent;

public class MyRecentlyViewedFragment extends MyMpSelectableListFragment<AdListingItem> {
    @Override
    public SelectableItemAdapter<AdListingItem> createAdapter() {
        return new RecentlyViewedAdapter(getActivity(), userSettings, this, getItems());
    }

    @Override
    public void deleteItems(List<Integer> list) {
        showDeleteDialog(list);
    }

    @Override
    public String getGaFragmentTag() {
        return "MyRecentlyViewed";
    }

    @Override
    public List<AdListingItem> getItems() {
        // The database adapter is looked up through Koin on each call, so the list is read fresh
        // every time.
        return ((BrisabexDbAdapter) KoinJavaComponent.get(BrisabexDbAdapter.class)).getRecentViewsList();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Column count is the screen width in dp divided by the configured column width converted
        // to dp, rounded down. For example, a 411 dp screen with 160 dp columns gives 2.56, which
        // becomes 2.
        int floor = (int) Math.floor((double) getContext().getResources().getConfiguration().screenWidthDp / DisplayUtils.convertPixelsToDp(getResources().getDimension(CoreResources.DimenIds.recentlyViewedColumnWidth)));
        // A screen narrower than one column gives 0, which is raised to 1 so the grid always has a
        // column. The second argument 1 is the vertical orientation.
        return new StaggeredGridLayoutManager(floor == 0 ? 1 : floor, 1);
    }

    @Override
    public @Nullable PageViewGaEvent getPageViewEvent() {
        return new PageViewGaEvent(MyMpUrlBuilder.buildMyMpPageUrl("/MYMP/RECENTLY_VIEWED%s", null), AnalyticsPageType.MY_RECENTLY_VIEWED);
    }

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_MY_MP_RECENTLY_VIEWED;
    }

    @Override
    public boolean isRefreshPossible() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(ResourceIds7.Layout2.my_recently_viewed, viewGroup, false);
    }

    @Override
    public void refresh() {
        updateView();
    }

    @Override
    public void handleItemClicked(AdListingItem adListingItem, int i, View view) {
        // The event action is the drawer item's enum name, not a fixed string.
        this.analyticsTracker.sendEvent(GAEventCategory.MYMP, NavigationDrawerItem.NAVIGATION_MY_MP_RECENTLY_VIEWED.name(), "ClickedAd");
        SingleVipFragmentActivity.startVipActivityForItemAndTitle(getActivity(), adListingItem.getAdId(), adListingItem.getTitle(), null, view);
    }

    @Override
    public void refreshInBackground() {
        updateView();
    }

    private void showDeleteDialog(List<Integer> list) {
        // An empty selection shows no dialog and deletes nothing.
        if (!list.isEmpty()) {
            AlertDialog.Builder themedAlertDialogBuilder = new DialogBuilders.ThemedAlertDialogBuilder(getActivity());
            // The message is picked by plural quantity from the selection size. The dialog cannot
            // be cancelled, so the user must press a button, and Cancel has no listener, so it
            // only closes the dialog.
            themedAlertDialogBuilder.setTitle((CharSequence) null).setMessage(getResources().getQuantityText(CoreResources.StringResources.eraseRecentlyViewedAreYouSure, list.size())).setCancelable(false).setNegativeButton(CoreResources.StringIds.cancel, (DialogInterface.OnClickListener) null).setPositiveButton(CoreResources.StringIds.remove, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Selecting every real item is treated as delete-all, which means one bulk
                    // delete and one event. For example, 5 shown with 5 selected calls
                    // deleteAllRecentViews.
                    if (MyRecentlyViewedFragment.this.adapter.realItemCount() == list.size()) {
                        MyRecentlyViewedFragment.this.analyticsTracker.sendEvent(GAEventCategory.MYMP, "Delete_All_recently_viewed", "Success");
                        ((BrisabexDbAdapter) KoinJavaComponent.get(BrisabexDbAdapter.class)).deleteAllRecentViews();
                    } else {
                        // Otherwise each selected position is resolved to its ad through the
                        // adapter before the view is updated, so positions still match the
                        // displayed list. One event is sent per item.
                        for (Integer num : list) {
                            MyRecentlyViewedFragment.this.analyticsTracker.sendEvent(GAEventCategory.MYMP, "Delete_Single_recently_viewed", "Success");
                            ((BrisabexDbAdapter) KoinJavaComponent.get(BrisabexDbAdapter.class)).deleteRecentView(((AdListingItem) MyRecentlyViewedFragment.this.adapter.getItem(num.intValue())).getAdId());
                        }
                    }
                    ((ActionModeCallbacks) MyRecentlyViewedFragment.this.requireActivity()).finishActionMode();
                    // The hosting activity must implement ActionModeCallbacks, or the cast above
                    // throws. The view is redrawn after the action mode ends.
                    MyRecentlyViewedFragment.this.updateView();
                }
            });
            themedAlertDialogBuilder.create().show();
        }
    }
}
