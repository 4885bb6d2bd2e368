/*
 * Shows the user's favourite ads as a list built on MyMpListFragment, backed by
 * MyFavoritesController. Refreshing, deleting through DeleteMyAdsDialogFragment, and redrawing on
 * a FavoritesReceivedEvent all run through that controller. On top of this comes car comparison:
 * the adapter is told whether compare is available, and row checkboxes report to onCompareCheck.
 * After each view update and each check, the controller decides whether the compare button shows
 * and whether more checkboxes stay enabled. The compare button gathers the urns of the checked
 * favourites and starts the compare screen. Each view update also sends the number of car
 * favourites to analytics.
 */
package nl.brisabex.android.features.placing.mymp.myfavorites;

import com.evtetec.android.core.datamodel.MpRequestCode;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.evtetec.android.core.navigation.feature.compare.NavigationActionsCompare;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.tracking.analytics.PageViewGaEvent;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.view.MultiScreenHelper;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.core.utils.BundleUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity;
import nl.brisabex.android.datamodel.MpSettings;
import com.evtetec.android.core.datamodel.PartialAd;
import nl.brisabex.android.event.FavoritesReceivedEvent;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemsAdapter;
import nl.brisabex.android.features.placing.mymp.core.MyMpListFragment;
import nl.brisabex.android.features.placing.mymp.core.MyMpScreen;
import nl.brisabex.android.features.placing.mymp.deletedialog.AdType;
import nl.brisabex.android.features.placing.mymp.deletedialog.DeleteMyAdsDialogFragment;
import nl.brisabex.android.service.MyFavoritesController;
import nl.brisabex.android.utils.CategoryCache;

import org.koin.java.KoinJavaComponent;

public class MyFavoritesFragment extends MyMpListFragment<PartialAd> implements RecyclerViewFavouriteItemClickListener {

    /**
     * Serves as the analytics tag and as the settings key for the saved sort order.
     */
    public static final String LIST_NAME = "MyFavorites";

    private MyFavoritesController favoritesController;

    /**
     * Stays null until setupViews runs from onViewCreated. checkCompareViewsVisibility needs it to
     * have been assigned.
     */
    private View compareButton;

    private final CategoryCache categoryCache;

    public MyFavoritesFragment() {
        super();

        favoritesController = MpApplication.getInstance().getMyFavoritesController();
        categoryCache = KoinJavaComponent.get(CategoryCache.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        WaitingDialogFragment.hideWaitingDialog(getActivity());

        // This is the request code given to the delete dialog in deleteItems. A missing or empty
        // error extra counts as success and reloads favourites. Every result still reaches super.
        if (requestCode == MpRequestCode.DELETE_AD_FAVORITE) {
            // Missing data, or a missing or empty error extra, counts as success and triggers a
            // reload. A non-empty message shows the favourites error dialog instead.
            if (data != null && data.getStringExtra("bundleDeleteAdFavoriteError") != null && !data.getStringExtra("bundleDeleteAdFavoriteError").isEmpty()) {
                // An error occurred while deleting the ads. Show a message dialog.
                showErrorDialog(com.evtetec.android.core.appresources.R.string.myMpErrorDeletingFavoritesTitle, data.getStringExtra("bundleDeleteAdFavoriteError"));
            } else {
                favoritesController.refresh();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_ads, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the base setup, so the layout inflated in onCreateView is already attached to
        // this view.
        setupViews(view);
    }

    @Override
    public void onViewUpdated() {
        // Example: five favourites, two of them cars, sends the label "2". Compare visibility is
        // then recomputed from the refreshed items.
        sendFavouritesCarItemsCountGATrack(getItems().stream().filter(PartialAd::isCar).count());
        checkCompareViewsVisibility();
    }

    @Override
    public String getGaFragmentTag() {
        return LIST_NAME;
    }

    @Override
    public List<PartialAd> getItems() {
        return favoritesController.getItems();
    }

    @Override
    public MyMpItemsAdapter<PartialAd> createAdapter() {
        // Compare availability is read once, when the adapter is built, so a later change reaches
        // the adapter only through a new adapter.
        return new MyFavoritesListAdapter(getActivity(), categoryCache, this, favoritesController.getItems(), favoritesController.isCarCompareAvailable());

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
        // Favourites offer no own-bid sort options. Category sorting appears only once the root
        // category is loaded.
        menu.findItem(R.id.distance).setVisible(true);
        menu.findItem(R.id.lowPrice).setVisible(true);
        menu.findItem(R.id.hiPrice).setVisible(true);
        if (categoryCache.getRootCategory().isLoaded()) {
            menu.findItem(R.id.category).setVisible(true);
        }
    }

    @Override
    public void deleteItems(List<Integer> list) {
        ArrayList<String> urns = new ArrayList<>();
        // Positions for which the adapter returns null are skipped, so the dialog may receive
        // fewer urns than were selected.
        for (Integer pos : list) {
            PartialAd ad = adapter.getItem(pos);
            if (ad != null) {
                urns.add(ad.urn);
            }
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        DeleteMyAdsDialogFragment dialogFrag = DeleteMyAdsDialogFragment.newInstance(urns, AdType.FAVORITE, BundleUtils.getSimpleBundleWithTag("finishActionMode"));
        // DELETE_AD_FAVORITE is the code that onActivityResult checks for.
        dialogFrag.setTargetFragment(this, MpRequestCode.DELETE_AD_FAVORITE);
        dialogFrag.show(fragmentManager, "delete_ads_fragment");
    }

    @Override
    public void trackPageView() {
        PageViewGaEvent pageViewEvent = MyMpScreen.FAVORITES.getPageViewEvent();

        if (pageViewEvent != null) {
            analyticsTracker.sendPageView(pageViewEvent.getUrl(), pageViewEvent.getPageType());
        }
    }

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_MY_MP_FAVORITES;
    }

    @Override
    public void refresh() {
        // Unlike refreshInBackground, this also shows the pull-to-refresh spinner.
        refreshLayout.setRefreshing(true);
        favoritesController.refresh();
    }

    @Override
    public void refreshInBackground() {
        favoritesController.refresh();
    }

    @SuppressWarnings("unused, unchecked")
    public void onEventMainThread(FavoritesReceivedEvent event) {
        // The error is shown first and the list is redrawn afterwards. Removing the sticky event
        // stops it from being delivered again.
        if (event.hasError()) {
            showLoadingError();
        }
        updateView();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void handleItemClicked(PartialAd ad, int position, View view) {
        // Unpublished favourites are logged as expired. The clicked view is passed to the detail
        // activity only for published ads.
        if (!ad.isPublished) {
            analyticsTracker.sendEvent(GAEventCategory.MYMP, "ExpiredFavoritedAd", "clicked");
        } else {
            analyticsTracker.sendEvent(GAEventCategory.MYMP, NavigationDrawerItem.NAVIGATION_MY_MP_FAVORITES.name(), "ClickedAd");
        }

        SingleVipFragmentActivity.startVipActivityForItemAndTitle(getActivity(), ad.urn, ad.title, ad.pageLocation, ad.isPublished ? view : null);
    }

    private void setupViews(View view) {
        // Compare selections are cleared every time the view is created, so they do not carry over
        // to a new view.
        favoritesController.resetCompareCheckboxes();
        compareButton = view.findViewById(R.id.fakeDoorButton);
        compareButton.setOnClickListener(v -> {
            sendCompareButtonClickItemGATrack();
            // Sends the urns of the checked items, in list order. Example: items A (checked), B, C
            // (checked) give [A, C]. toCollection guarantees an ArrayList.
            Intent intent = NavigationActionsCompare.openCompare(favoritesController
                    .getItems()
                    .stream()
                    .filter(i -> i.isCompareChecked)
                    .map(i -> i.urn)
                    .collect(Collectors.toCollection(ArrayList::new)));
            startActivity(intent);
        });
    }

    @Override
    public void onCompareCheck(int position, boolean isChecked) {
        // The position and new state are not used. Visibility is recomputed from the controller,
        // which is where the checked state is kept.
        checkCompareViewsVisibility();
    }

    private void checkCompareViewsVisibility() {
        // The button's visibility and whether further checkboxes are enabled are decided
        // separately by the controller. The cast relies on the adapter having come from
        // createAdapter.
        boolean areCompaRequirementsFulfilled = favoritesController.shouldShowCarCompareButton();

        ((MyFavoritesListAdapter) adapter).setCompareCheckBoxesEnable(favoritesController.isAddingMoreCompareAvailable());

        MultiScreenHelper.changeVisibility(compareButton, areCompaRequirementsFulfilled ? View.VISIBLE : View.GONE);
    }

    private void sendCompareButtonClickItemGATrack() {
        analyticsTracker.sendEvent(
                GAEventCategory.MY_FAVORITES,
                GoogleAnalyticsEvents.COMPARE_BUTTON_CLICK.getValue(),
                GoogleAnalyticsEvents.COMPARE_BUTTON_LABEL.getValue());
    }

    private void sendFavouritesCarItemsCountGATrack(long carItemsCount) {
        // The count is sent as the event label, converted to a string.
        analyticsTracker.sendEvent(
                GAEventCategory.MY_FAVORITES,
                GoogleAnalyticsEvents.FAVOURITES_CARS_ITEMS_COUNT.getValue(),
                String.valueOf(carItemsCount));
    }
}
