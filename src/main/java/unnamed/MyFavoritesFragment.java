/*
 * Shows the user's favorite ads as a selectable, sortable list and lets them open, delete or
 * compare ads. A shared favorites store supplies the items to the adapter. The store is refreshed
 * after a successful delete, on pull-to-refresh and on background refresh. The favorites event
 * from the event bus triggers the view update. Compare checkboxes drive both the compare button's
 * visibility and the list of URNs it opens, and clicks, car counts and compare taps are sent to
 * analytics.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evtetec.android.core.navigation.feature.compare.NavigationActionsCompare;
import de.greenrobot.event.EventBus;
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
import com.evtetec.android.core.eventbus.FavoritesReceivedEvent;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.tracking.analytics.PageViewGaEvent;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.feature.mympvertical.core.MyMpSelectableListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import nl.brisabex.android.activity.vip.SingleVipFragmentActivity;

import org.koin.java.KoinJavaComponent;

public class MyFavoritesFragment extends MyMpSelectableListFragment<PartialAd> implements MyMpListCallbacks {
    public static final String LIST_NAME = "MyFavorites";
    /**
     * The store, the category cache and both dialog factories are looked up from Koin when the
     * fragment is constructed, not when its view is created.
     */
    private final FavoritesStore favoritesController = KoinJavaComponent.get(FavoritesStore.class);
    private final CategoryCache categoryCache = KoinJavaComponent.get(CategoryCache.class);
    private final DeleteAdsDialogFactory deleteDialogFactory = KoinJavaComponent.get(DeleteAdsDialogFactory.class);
    private final DialogProvider loginOptionsDialogFactory = KoinJavaComponent.get(DialogProvider.class);
    /**
     * Assigned in setupViews, so it is null until onViewCreated has run.
     */
    private View compareButton;

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_MY_MP_FAVORITES;
    }

    @Override
    public void handleItemClicked(PartialAd item, int position, View view) {
        // Unpublished (expired) favorites are tracked under a separate action from published ones,
        // but both still open the VIP screen.
        if (!item.isPublished) {
            analyticsTracker.sendEvent(GAEventCategory.MYMP, "ExpiredFavoritedAd", "clicked");
        } else {
            analyticsTracker
                    .sendEvent(GAEventCategory.MYMP, NavigationDrawerItem.NAVIGATION_MY_MP_FAVORITES
                            .name(), "ClickedAd");
        }
        // The clicked view is passed only for published ads; expired ads open with null instead.
        SingleVipFragmentActivity.startVipActivityForItemAndTitle(getActivity(), item.urn, item.title,
                item.pageLocation, item.isPublished ? view : null);
    }

    private void checkCompareViewsVisibility() {
        // The compare button shows or hides from the store's state, while the adapter's checkboxes
        // are enabled only while more ads can still be added to the comparison.
        boolean showCompareButton = favoritesController.shouldShowCarCompareButton();
        ((FavoritesAdapter) adapter).setCompareCheckBoxesEnable(favoritesController.isAddingMoreCompareAvailable());
        ViewExtensions.changeVisibility(compareButton, showCompareButton ? View.VISIBLE : View.GONE);
    }

    private void sendCompareButtonClickItemGATrack() {
        analyticsTracker.sendEvent(GAEventCategory.MY_FAVORITES,
                GoogleAnalyticsEvents.COMPARE_BUTTON_CLICK.getValue(),
                GoogleAnalyticsEvents.COMPARE_BUTTON_LABEL.getValue());
    }

    private void sendFavouritesCarItemsCountGATrack(long value) {
        analyticsTracker
                .sendEvent(GAEventCategory.MY_FAVORITES, GoogleAnalyticsEvents.FAVOURITES_CARS_ITEMS_COUNT
                        .getValue(), String.valueOf(value));
    }

    private void setupViews(View view) {
        // Compare selections are reset each time the view is built, before the button is wired.
        favoritesController.resetCompareCheckboxes();
        compareButton = view.findViewById(MyMpResources.Id.fakeDoorButton);
        compareButton
                .setOnClickListener(v -> {
                    sendCompareButtonClickItemGATrack();

                    // Gathers the URNs of the store items whose compare box is checked, in store
                    // order. For example, with three favorites where the second and third are
                    // checked, the compare screen receives a two-element list.
                    final ArrayList<String> li =
                            favoritesController.getItems().stream().filter(e -> e.isCompareChecked)
                                    .map(e -> e.urn).collect(Collectors.toCollection(ArrayList::new));

                    startActivity(NavigationActionsCompare.openCompare(li));
                });
    }

    @Override
    public void deleteItems(List<Integer> selectedItems) {
        ArrayList<String> urns = new ArrayList<>();
        // Selected positions are mapped to URNs through the adapter, and positions for which the
        // adapter returns null are skipped.
        for (Integer itemPos : selectedItems) {
            PartialAd item = adapter.getItem(itemPos);
            if (item != null) {
                urns.add(item.urn);
            }
        }
        final FragmentManager fm = getActivity().getSupportFragmentManager();
        final DialogFragment fragment =
                deleteDialogFactory.createDialog(urns, MyAdType.FAVORITE.name(),
                        BundleUtils.getSimpleBundleWithTag("finishActionMode"));
        // Request code 1108 is what onActivityResult checks to recognise this dialog's result, so
        // the two values must stay equal.
        fragment
                .setTargetFragment(this, 1108);
        fragment.show(fm, "delete_ads_fragment");
    }

    @Override
    public SelectableItemAdapter<PartialAd> createAdapter() {

        // The store is passed both as the item source and as a collaborator. Compare availability
        // is read once here, when the adapter is created.
        return new FavoritesAdapter(
                getActivity(),
                loginOptionsDialogFactory, categoryCache,
                userSettings, favoritesController, this, favoritesController.getItems(),
                favoritesController.isCarCompareAvailable());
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
    public String getLatestSortingName() {
        // The chosen sort order is persisted per list under the LIST_NAME key, which matches
        // setLatestSortingName.
        return myMpSettings.getMyMpLatestSorting(LIST_NAME);
    }

    @Nullable
    @Override
    public PageViewGaEvent getPageViewEvent() {
        return new PageViewGaEvent(MyMpPageUrls.buildMyMpPageUrl("/MYMP/FAVORITES%s", null),
                AnalyticsPageType.MY_FAVORITES);
    }

    @Override
    public void initSortMenu(Menu menu) {
        menu.findItem(MyMpResources.Id.distance).setVisible(true);
        menu.findItem(MyMpResources.Id.lowPrice).setVisible(true);
        menu.findItem(MyMpResources.Id.hiPrice).setVisible(true);
        // Sorting by category is offered only once the root category has loaded; the other three
        // sort options are always shown.
        if (categoryCache.getRootCategory().isLoaded()) {
            menu.findItem(MyMpResources.Id.category).setVisible(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The waiting dialog is hidden for every result, not only for the delete request.
        WaitingDialogFragment.hideWaitingDialog(getActivity());
        if (requestCode == 1108) {
            // A non-empty error string shows the error dialog and skips the refresh. A missing or
            // empty string counts as success and reloads the store.
            if (data != null && data.getStringExtra(
                    "bundleDeleteAdFavoriteError") != null &&
                    !data.getStringExtra("bundleDeleteAdFavoriteError").isEmpty()) {
                showErrorDialog(AppResources.StringIds.myMpErrorDeletingFavoritesTitle,
                        data.getStringExtra("bundleDeleteAdFavoriteError"));
            } else {
                favoritesController.refresh();
            }
        }
        // The superclass still receives every result, including the delete result handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCompareCheck(int position, boolean isChecked) {
        checkCompareViewsVisibility();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(MyMpResources.Layout.my_ads, container, false);
    }

    // Handles the sticky favorites event delivered by the event bus on the main thread.
    public void onEventMainThread(FavoritesReceivedEvent favoritesReceivedEvent) {
        // On error, the loading error is shown, but the view is still updated with whatever items
        // the store holds.
        if (favoritesReceivedEvent.hasError()) {
            showLoadingError();
        }
        updateView();
        // The sticky event is removed after handling so that it is not delivered again when the
        // fragment registers with the bus later.
        EventBus.getDefault().removeStickyEvent(favoritesReceivedEvent);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    @Override
    public void onViewUpdated() {
        // Counts the favorites that are car ads and reports that count on every view update,
        // including when it is zero.
        long favIncarca =
                getItems().stream().filter(e -> CarAdPredicates.isCar(e)).count();

        sendFavouritesCarItemsCountGATrack(favIncarca);

        checkCompareViewsVisibility();
    }

    @Override
    public void refresh() {
        // Unlike refreshInBackground, this shows the pull-to-refresh spinner before asking the
        // store to reload.
        refreshLayout.setRefreshing(true);
        favoritesController.refresh();
    }

    @Override
    public void refreshInBackground() {
        favoritesController.refresh();
    }

    @Override
    public void setLatestSortingName(@NonNull String name) {
        myMpSettings.setMyMpLatestSorting(LIST_NAME, name);
    }

}
