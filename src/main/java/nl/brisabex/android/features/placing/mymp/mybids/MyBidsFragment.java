/*
 * Shows the user's bids as a list built on MyMpListFragment, with the data held by the
 * MyBidsController that the constructor takes from the application. Reloads go through the
 * controller: on a pull refresh, on a background refresh, or after a delete that returns no error.
 * The list is redrawn when onEventMainThread receives a BidsReceivedEvent. Deleting selected rows
 * opens DeleteMyAdsDialogFragment with this fragment as target, so its outcome comes back through
 * onActivityResult. The chosen sort order is stored under LIST_NAME, and tapping a row logs an
 * analytics event before opening the ad's detail activity.
 */
package nl.brisabex.android.features.placing.mymp.mybids;

import com.evtetec.android.core.datamodel.MpRequestCode;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.analytics.PageViewGaEvent;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.core.utils.BundleUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity;
import nl.brisabex.android.datamodel.MpSettings;
import com.evtetec.android.core.datamodel.PartialAd;
import nl.brisabex.android.event.BidsReceivedEvent;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemsAdapter;
import nl.brisabex.android.features.placing.mymp.core.MyMpListFragment;
import nl.brisabex.android.features.placing.mymp.core.MyMpScreen;
import nl.brisabex.android.features.placing.mymp.deletedialog.AdType;
import nl.brisabex.android.features.placing.mymp.deletedialog.DeleteMyAdsDialogFragment;
import nl.brisabex.android.service.MyBidsController;
import nl.brisabex.android.utils.CategoryCache;

import org.koin.java.KoinJavaComponent;

public class MyBidsFragment extends MyMpListFragment<PartialAd> {

    /**
     * Serves as both the analytics tag and the settings key for the saved sort order. Renaming it
     * means a previously stored sorting is no longer read.
     */
    public static final String LIST_NAME = "MyBids";

    /**
     * This comes from the application singleton. MyBidsListAdapter fetches the same controller to
     * check isDataLoaded.
     */
    private MyBidsController myBidsController;

    /**
     * Gates the category sort option and is handed to the adapter to resolve category header
     * names.
     */
    private final CategoryCache categoryCache;

    public MyBidsFragment() {
        super();

        // Both dependencies are resolved at construction, so the application instance and Koin
        // must be ready before this fragment is created.
        myBidsController = MpApplication.getInstance().getMyBidsController();
        categoryCache = KoinJavaComponent.get(CategoryCache.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The waiting dialog is hidden for every request code, before the delete result is
        // examined.
        WaitingDialogFragment.hideWaitingDialog(getActivity());

        // This is the request code given to the delete dialog in deleteItems. Only that result is
        // handled here; every result still goes on to super.
        if (requestCode == MpRequestCode.DELETE_AD_BIDS) {
            // Missing data, or a missing or empty error extra, counts as success. Only a non-empty
            // message leads to the error dialog.
            if (data != null && data.getStringExtra("bundleDeleteAdFavoriteError") != null && !data.getStringExtra("bundleDeleteAdFavoriteError").isEmpty()) {
                // An error occurred while deleting the ads. Show a message dialog.
                showErrorDialog(com.evtetec.android.core.appresources.R.string.myMpErrorDeletingBidsTitle, data.getStringExtra("bundleDeleteAdFavoriteError"));
            } else {
                // Reloads bids so the deleted ones drop out of the list.
                myBidsController.refresh();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_ads, container, false);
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
    public MyMpItemsAdapter<PartialAd> createAdapter() {
        // Receives the controller's current list. The adapter replaces a null list with an empty
        // one.
        return new MyBidsListAdapter(getActivity(), categoryCache, this, myBidsController.getItems());
    }

    @Override
    public String getLatestSortingName() {
        return MpSettings.getMyMpLatestSorting(LIST_NAME);
    }

    @Override
    public void setLatestSortingName(String sortingName) {
        MpSettings.setMyMpLatestSorting(LIST_NAME, sortingName);
    }

    @Override
    public void initSortMenu(Menu menu) {
        // Bids add the own-bid high and low options. The category option appears only once the
        // root category is loaded, because category sorting needs cached category names for its
        // headers.
        menu.findItem(R.id.distance).setVisible(true);
        menu.findItem(R.id.hiOwnBid).setVisible(true);
        menu.findItem(R.id.lowOwnBid).setVisible(true);
        menu.findItem(R.id.hiPrice).setVisible(true);
        menu.findItem(R.id.lowPrice).setVisible(true);
        if (categoryCache.getRootCategory().isLoaded()) {
            menu.findItem(R.id.category).setVisible(true);
        }
    }

    @Override
    public void deleteItems(List<Integer> list) {
        ArrayList<String> urns = new ArrayList<>();
        // Positions for which the adapter returns null are skipped. The urn list can therefore be
        // shorter than the selection, or empty, and the dialog is still shown.
        for (Integer pos : list) {
            PartialAd ad = adapter.getItem(pos);
            if (ad != null) {
                urns.add(ad.urn);
            }
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        DeleteMyAdsDialogFragment dialogFrag = DeleteMyAdsDialogFragment.newInstance(urns, AdType.BID, BundleUtils.getSimpleBundleWithTag("finishActionMode"));
        // DELETE_AD_BIDS is the code that onActivityResult checks for.
        dialogFrag.setTargetFragment(this, MpRequestCode.DELETE_AD_BIDS);
        dialogFrag.show(fragmentManager, "delete_ads_fragment");

    }

    @Override
    public void trackPageView() {
        PageViewGaEvent pageViewEvent = MyMpScreen.BIDS.getPageViewEvent();

        // A page view is sent only when the screen defines an event.
        if (pageViewEvent != null) {
            analyticsTracker.sendPageView(pageViewEvent.getUrl(), pageViewEvent.getPageType());
        }
    }

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_MY_MP_BIDS;
    }

    @Override
    public void refresh() {
        myBidsController.refresh();
        // Unlike refreshInBackground, this also shows the pull-to-refresh spinner.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void refreshInBackground() {
        myBidsController.refresh();
    }

    @SuppressWarnings("unused, unchecked")
    public void onEventMainThread(BidsReceivedEvent event) {
        // The view is updated even when the event carries an error, and the error is then shown on
        // top. Removing the sticky event stops it from being delivered again.
        updateView();
        if (event.hasError()) {
            showLoadingError();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void handleItemClicked(PartialAd ad, int position, View view) {
        // Unpublished ads are logged as expired. The clicked view is passed to the detail activity
        // only for published ads, and null is passed otherwise.
        if (!ad.isPublished) {
            analyticsTracker.sendEvent(GAEventCategory.MYMP, "ExpiredBidAd", "clicked");
        } else {
            analyticsTracker.sendEvent(GAEventCategory.MYMP, NavigationDrawerItem.NAVIGATION_MY_MP_BIDS.name(), "ClickedAd");
        }
        SingleVipFragmentActivity.startVipActivityForItemAndTitle(getActivity(), ad.urn, ad.title, ad.pageLocation, ad.isPublished ? view : null);
    }

}
