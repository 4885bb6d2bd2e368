/*
 * Shows the ads the user recently viewed as a staggered grid, reading them from the local database
 * adapter obtained through Koin, and lets the user open or delete them. The base list fragment
 * drives it: getItems reads the stored list, createAdapter wraps that list in a
 * RecentlyViewedGridAdapter, and both refresh paths only redraw through updateView. Deletion goes
 * through a confirmation dialog whose positive action removes rows from the database, ends the
 * host's action mode and redraws.
 */
package nl.brisabex.android.features.placing.mymp.recentlyviewed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.analytics.PageViewGaEvent;
import com.evtetec.android.core.ui.dialog.MpAlertDialog;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.core.utils.Utils;

import java.util.List;

import nl.brisabex.android.activity.vip.SingleVipFragmentActivity;
import unnamed.ActionModeCallbacks;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemsAdapter;
import nl.brisabex.android.features.placing.mymp.core.MyMpListFragment;
import nl.brisabex.android.features.placing.mymp.core.MyMpScreen;
import nl.brisabex.android.persistence.BrisabexDbAdapter;
import unnamed.AdListingItem;

import org.koin.java.KoinJavaComponent;

public class MyRecentlyViewedFragment extends MyMpListFragment<AdListingItem> {

    @Override
    public void refresh() {
        // Redraws from the database only; nothing is requested from the network here, and
        // isRefreshPossible reports false.
        updateView();
    }

    @Override
    public void deleteItems(final List<Integer> positions) {
        showDeleteDialog(positions);
    }


    @Override
    public String getGaFragmentTag() {
        return "MyRecentlyViewed";
    }

    @Override
    public List<AdListingItem> getItems() {
        // Each call queries the database afresh; createAdapter relies on it for the adapter's
        // initial list.
        return KoinJavaComponent.<BrisabexDbAdapter>get(BrisabexDbAdapter.class).getRecentViewsList();
    }

    @Override
    public MyMpItemsAdapter<AdListingItem> createAdapter() {
        return new RecentlyViewedGridAdapter(getActivity(), this, getItems());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(nl.brisabex.android.R.layout.my_recently_viewed, container, false);
    }

    @Override
    public void refreshInBackground() {
        updateView();
    }


    /**
     * Positions are adapter positions picked in action mode; an empty list returns before any
     * dialog appears.
     */
    private void showDeleteDialog(final List<Integer> positions) {
        //no delete necessary when no items selected
        if (positions.isEmpty()) {
            return;
        }

        AlertDialog.Builder dialog;
        dialog = new MpAlertDialog.Builder(getActivity());
        // The message is a plural resource chosen by the selection size, and the dialog is not
        // cancelable, so the user must press cancel or remove.
        dialog.setTitle(null).setMessage(getResources().getQuantityText(R.plurals.eraseRecentlyViewedAreYouSure, positions.size()))
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.remove, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // When every real item is selected, one bulk delete and one analytics
                        // event replace the per-item loop; for example 5 items with 5 selected
                        // takes this branch, while 5 items with 3 selected deletes three rows and
                        // sends three events.
                        if(adapter.realItemCount() == positions.size()) {
                            analyticsTracker.sendEvent(GAEventCategory.MYMP, "Delete_All_recently_viewed", "Success");
                            KoinJavaComponent.<BrisabexDbAdapter>get(BrisabexDbAdapter.class).deleteAllRecentViews();
                        }
                        else {
                            for (Integer integer : positions) {
                                analyticsTracker.sendEvent(GAEventCategory.MYMP, "Delete_Single_recently_viewed", "Success");
                                // Ad ids are read from the adapter before updateView reloads it,
                                // so the positions still match the displayed list.
                                KoinJavaComponent.<BrisabexDbAdapter>get(BrisabexDbAdapter.class).deleteRecentView(adapter.getItem(integer).getAdId());
                            }
                        }
                        ((ActionModeCallbacks) getActivity()).finishActionMode();
                        // Reloads from the database after the deletes; the host activity must
                        // implement ActionModeCallbacks for the cast on the line above to succeed.
                        updateView();
                    }
                });
        dialog.create().show();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Column count is the screen width in dp divided by the column width resource passed
        // through Utils.convertPixelsToDp, rounded down: 360 dp over 160 dp gives floor(2.25) = 2
        // columns.
        int spanCount = (int) Math.floor((double)getContext().getResources().getConfiguration().screenWidthDp /
                Utils.convertPixelsToDp(getResources().getDimension(R.dimen.recentlyViewedColumnWidth)));
        // A screen narrower than one column gives 0, which StaggeredGridLayoutManager rejects, so
        // at least one column is kept.
        if (spanCount == 0) {
            spanCount = 1;
        }
        return new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public boolean isRefreshPossible() {
        return false;
    }

    @Override
    public void trackPageView() {
        PageViewGaEvent pageViewEvent = MyMpScreen.RECENTLY_VIEWED.getPageViewEvent();
        if (pageViewEvent != null) {
            analyticsTracker.sendPageView(pageViewEvent.getUrl(), pageViewEvent.getPageType());
        }
    }

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_MY_MP_RECENTLY_VIEWED;
    }


    @Override
    public void handleItemClicked(AdListingItem item, int position, View view) {
        // Sends the click event, then opens the ad detail screen with the item's ad id and title,
        // passing the tapped view along.
        analyticsTracker.sendEvent(GAEventCategory.MYMP, NavigationDrawerItem.NAVIGATION_MY_MP_RECENTLY_VIEWED.name(), "ClickedAd");
        SingleVipFragmentActivity.startVipActivityForItemAndTitle(getActivity(), item.getAdId(), item.getTitle(), null, view);
    }
}
