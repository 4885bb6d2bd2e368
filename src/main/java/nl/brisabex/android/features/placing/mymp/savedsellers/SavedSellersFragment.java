/*
 * Shows the user's saved sellers in a My MP list fragment backed by the application's
 * SavedSellersController. The adapter and getItems both read the controller's list. Refresh and
 * delete requests go to the controller. The added, received and deleted events are handled on the
 * main thread by handleDataChange, which shows an error or ends action mode, updates the view and
 * removes the sticky event. Tapping a seller opens their profile if they have one, otherwise a
 * search for that seller's listings.
 */
package nl.brisabex.android.features.placing.mymp.savedsellers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetec.android.core.eventbus.MpEvent;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.search.LrpActivity;
import nl.brisabex.android.activity.seller.profile.view.SellerProfileActivity;
import nl.brisabex.android.datamodel.SellerInformation;
import nl.brisabex.android.event.SavedSellersAddedEvent;
import nl.brisabex.android.event.SavedSellersDeletedEvent;
import nl.brisabex.android.event.SavedSellersReceivedEvent;
import nl.brisabex.android.features.placing.mymp.core.MyMpBaseActivity;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemsAdapter;
import nl.brisabex.android.features.placing.mymp.core.MyMpListFragment;
import nl.brisabex.android.service.SavedSellersController;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder;

public class SavedSellersFragment extends MyMpListFragment<SellerInformation> {

    /**
     * Taken from MpApplication in the constructor and shared by adapter creation, item lookup,
     * deletion and refresh.
     */
    private SavedSellersController savedSellersController;

    public SavedSellersFragment() {
        savedSellersController = MpApplication.getInstance().getSavedSellersController();
    }

    @Override
    public MyMpItemsAdapter<SellerInformation> createAdapter() {
        // The adapter is handed the controller's own list, and this fragment acts as its click
        // listener.
        return new SavedSellersAdapter(getActivity(), this, savedSellersController.getItems());
    }

    @Override
    public void deleteItems(List<Integer> adapterPositions) {
        ArrayList<SellerInformation> items = new ArrayList<>();
        for (Integer integer : adapterPositions) {
            SellerInformation sellerInformation = adapter.getItem(integer);
            if (sellerInformation != null) {
                items.add(sellerInformation);
            }
        }
        savedSellersController.deleteItems(items);
    }

    @Override
    public String getGaFragmentTag() {
        return "MyFavoriteSellers";
    }

    @Override
    public List<SellerInformation> getItems() {
        return savedSellersController.getItems();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_ads, container, false);
    }

    @Override
    public void refresh() {
        savedSellersController.refresh();
        // Unlike refreshInBackground, this also shows the pull-to-refresh spinner.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void refreshInBackground() {
        savedSellersController.refresh();
    }

    @Override
    public void trackPageView() {
        analyticsTracker.sendPageView(GoogleAnalyticsUrlBuilder.buildMyMpPageUrl("/MYMP/MYSELLERS%s",null), AnalyticsPageType.MY_FAVORITE_SELLERS);
    }

    @Override
    public void handleItemClicked(SellerInformation item, int position, View view) {
        SellerInformation sellerInformation = adapter.getItem(position);
        if (sellerInformation.hasProfile()) {
            getActivity().startActivity(SellerProfileActivity.showForUser(getActivity(), sellerInformation.id));
        } else {
            getActivity().startActivity((LrpActivity.startNewSearchForSeller(sellerInformation.id, getActivity())));
        }
    }

    public void onEventMainThread(SavedSellersAddedEvent event) {
        handleDataChange(event);
    }

    public void onEventMainThread(SavedSellersReceivedEvent event) {
        handleDataChange(event);
    }

    public void onEventMainThread(SavedSellersDeletedEvent event) {
        handleDataChange(event);
    }

    /**
     * All three saved-seller events end up here. On success, the activity must be a
     * MyMpBaseActivity, because it is cast to one to finish action mode.
     */
    public void handleDataChange(MpEvent event) {
        if (event.hasError()) {
            showLoadingError();
        } else {
            ((MyMpBaseActivity) getActivity()).finishActionMode();
        }
        updateView();
        // The event is removed from EventBus's sticky store so that it is not delivered again to a
        // subscriber that registers later.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
