/*
 * Fragment that lists the user's bid ads in the My MP section, backed by a bids data store that
 * Koin supplies. The store provides the items for both the adapter and getItems, and every refresh
 * path calls its refresh(). When a BidsReceivedEvent arrives on the main thread, the list is
 * redrawn and the event is removed as a sticky event. Deleting selected rows gathers their urns
 * and opens a delete dialog aimed back at this fragment with request code 1109, whose result in
 * onActivityResult either reloads the bids or shows an error. The chosen sort order is saved under
 * LIST_NAME.
 */
package unnamed;

import androidx.annotation.Nullable;
import de.greenrobot.event.EventBus;
import org.jetbrains.annotations.NotNull;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evtetec.android.core.datamodel.PartialAd;
import com.evtetec.android.core.datamodel.mymp.MyAdType;
import com.evtetec.android.core.eventbus.BidsReceivedEvent;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.analytics.PageViewGaEvent;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.feature.mympvertical.core.MyMpSelectableListFragment;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.activity.vip.SingleVipFragmentActivity;

import org.koin.java.KoinJavaComponent;

public class MyBidsFragment extends MyMpSelectableListFragment<PartialAd> {

    public static final String LIST_NAME = "MyBids";

    /**
     * Shared source of bid ads: the adapter is built on its current items, and refresh,
     * refreshInBackground and a successful delete all call its refresh().
     */
    private final BidsDataStore myBidsController = KoinJavaComponent.get(BidsDataStore.class);
    private final CategoryCache categoryCache = KoinJavaComponent.get(CategoryCache.class);
    private final DeleteAdsDialogFactory deleteDialogFactory = KoinJavaComponent.get(DeleteAdsDialogFactory.class);
    private final DialogProvider loginOptionsDialogFactory = KoinJavaComponent.get(DialogProvider.class);

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_MY_MP_BIDS;
    }

    @Override
    public void handleItemClicked(PartialAd ad, int position, View view) {
        // Clicks on unpublished ads are tracked as ExpiredBidAd; clicks on published ads are
        // tracked under the bids navigation item's name.
        if (!ad.isPublished) {
            analyticsTracker.sendEvent(GAEventCategory.MYMP, "ExpiredBidAd", "clicked");
        } else {
            analyticsTracker.sendEvent(GAEventCategory.MYMP, NavigationDrawerItem.NAVIGATION_MY_MP_BIDS.name(), "ClickedAd");
        }
        // The clicked view is passed only for published ads, so unpublished ones open with null
        // instead.
        SingleVipFragmentActivity.startVipActivityForItemAndTitle(getActivity(), ad.urn, ad.title,
                ad.pageLocation, (!ad.isPublished) ? null : view);
    }

    @Override
    public SelectableItemAdapter<PartialAd> createAdapter() {
        return new MyBidsListAdapter(getActivity(), loginOptionsDialogFactory, categoryCache, userSettings,
                myBidsController, this, myBidsController.getItems());
    }

    @Override
    public void deleteItems(List<Integer> itemIds) {
        ArrayList<String> urns = new ArrayList<>();
        // itemIds are adapter positions; a position with no item is skipped, so urns can end up
        // shorter than itemIds.
        for (Integer position : itemIds) {
            PartialAd myAd = adapter.getItem(position);
            if (myAd != null) {
                urns.add(myAd.urn);
            }
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        // The dialog gets the urns, the BID ad type and a bundle tagged finishActionMode; target
        // request code 1109 matches the check in onActivityResult.
        DialogFragment deleteDialogFragment = deleteDialogFactory.createDialog(urns, MyAdType.BID.name(),
                BundleUtils.getSimpleBundleWithTag("finishActionMode"));
        deleteDialogFragment.setTargetFragment(this, 1109);
        deleteDialogFragment.show(fragmentManager, "delete_ads_fragment");
    }

    @Override
    public String getGaFragmentTag() {
        return LIST_NAME;
    }

    @Override
    public List<PartialAd> getItems() {
        return myBidsController.getItems();
    }

    @Override
    public String getLatestSortingName() {
        // Sort order is read and written under the LIST_NAME key, so it is kept for this list on
        // its own.
        return myMpSettings.getMyMpLatestSorting(LIST_NAME);
    }

    @Nullable
    @Override
    public PageViewGaEvent getPageViewEvent() {
        String pageUrl = MyMpPageUrls.buildMyMpPageUrl("/MYMP/BIDS%s", null);
        return new PageViewGaEvent(pageUrl, AnalyticsPageType.MY_BIDS);
    }

    @Override
    public void initSortMenu(Menu menu) {
        // Distance, own-bid and price sorting in both directions are always offered for bids.
        menu.findItem(MyMpResources.Id.distance).setVisible(true);
        menu.findItem(MyMpResources.Id.hiOwnBid).setVisible(true);
        menu.findItem(MyMpResources.Id.lowOwnBid).setVisible(true);
        menu.findItem(MyMpResources.Id.hiPrice).setVisible(true);
        menu.findItem(MyMpResources.Id.lowPrice).setVisible(true);

        // Show sort by category if rootCategory is loaded
        if (categoryCache.getRootCategory().isLoaded()) {
            menu.findItem(MyMpResources.Id.category).setVisible(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The waiting dialog is hidden for every result, before the request code is checked.
        WaitingDialogFragment.hideWaitingDialog(getActivity());

        if (requestCode == 1109) {
            // A missing intent or a null or empty error string counts as success and reloads the
            // bids; any other text is shown in an error dialog under the delete-bids error title.
            if (data == null || data.getStringExtra("bundleDeleteAdFavoriteError") == null
                    || data.getStringExtra("bundleDeleteAdFavoriteError").isEmpty()) {
                myBidsController.refresh();
            } else {
                showErrorDialog(CoreResources.IDS.myMpErrorDeletingBidsTitle, data.getStringExtra("bundleDeleteAdFavoriteError"));
            }
        }

        // The superclass is called for every request code, 1109 included.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewgroup, Bundle bundle) {
        return inflater.inflate(MyMpResources.Layout.my_ads, viewgroup, false);
    }

    /**
     * The list is redrawn even when the event carries an error, then the loading error is shown;
     * removing the sticky event stops it from being delivered again.
     */
    public void onEventMainThread(BidsReceivedEvent event) {
        updateView();
        if (event.hasError()) {
            showLoadingError();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void refresh() {
        // Unlike refreshInBackground, this also sets the refresh layout to its refreshing state.
        myBidsController.refresh();
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void refreshInBackground() {
        myBidsController.refresh();
    }

    @Override
    public void setLatestSortingName(@NotNull String sortPageMode) {
        myMpSettings.setMyMpLatestSorting(LIST_NAME, sortPageMode);
    }
}
