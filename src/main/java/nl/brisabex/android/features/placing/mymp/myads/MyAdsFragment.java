/*
 * Shows the user's own ads, backed by the items of MyAdsController, and carries out the per-ad
 * actions of MyAdOptionsListener. Most actions start asynchronous work, such as an API call, a
 * dialog or an activity. Their results come back as event bus events handled by the
 * onEventMainThread overloads. Those handlers hide the waiting dialog, update the list and remove
 * sticky events so they are not delivered again. A floating button opens ad placement and is shown
 * only while the list has items. The sort order is stored in MpSettings under LIST_NAME.
 */
package nl.brisabex.android.features.placing.mymp.myads;

import nl.brisabex.android.datamodel.MpRequestCode;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.capi.json.AdWrapper;
import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.datamodel.MpSettings;
import com.evtetec.android.core.datamodel.PartialAd;
import nl.brisabex.android.event.MpAdExtendedEvent;
import nl.brisabex.android.event.MpAdUpdatedEvent;
import nl.brisabex.android.event.MyAdsReceivedEvent;
import nl.brisabex.android.event.PostNlPrepareShipmentRequestEvent;
import nl.brisabex.android.event.PostNlPrepareShipmentResponseEvent;
import nl.brisabex.android.event.UpcallRequestedEvent;
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemsAdapter;
import nl.brisabex.android.features.placing.mymp.core.MyMpListFragment;
import nl.brisabex.android.features.placing.mymp.core.MyMpScreen;
import nl.brisabex.android.features.placing.ryi.RyiActivity;
import nl.brisabex.android.features.placing.ryi.RyiController;
import nl.brisabex.android.features.placing.syi.im.activity.ImActivity;
import nl.brisabex.android.fragment.dialog.FeatureExtendDialogFragment;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment;
import nl.brisabex.android.payment.PaymentActivity;
import nl.brisabex.android.service.MyAdsController;
import nl.brisabex.android.service.PhoneUpcallController;
import nl.brisabex.android.service.PostNlFrankeerOnlineController;
import nl.brisabex.android.surveys.ZalviRiaWrapper;
import nl.brisabex.android.utils.BundleUtils;
import com.evtetec.android.core.utils.Utils;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;
import nl.brisabex.android.utils.analytics.PageType;
import com.evtetec.android.core.tracking.analytics.PageViewGaEvent;

public class MyAdsFragment extends MyMpListFragment<PartialAd> implements MyAdOptionsListener {

    public final static String LIST_NAME = "MyAds";

    private FloatingActionButton placeAdsFab;
    private MyAdsController myAdsController = MpApplication.getInstance().getMyAdsController();

    /**
     * With at least one item the button is shown and the list gets 88dp of bottom padding, so the
     * last row can scroll clear of the button. With zero items both are removed.
     */
    private void updateFabButton() {
        if (myAdsController.getTotalItems() > 0) {
            float paddingDp = Utils.convertDpToPixel(88);
            recyclerView.setPadding(0, 0, 0, (int) paddingDp);
            placeAdsFab.show();
        } else {
            recyclerView.setPadding(0, 0, 0, 0);
            placeAdsFab.hide();
        }
    }

    @Override
    public MyMpItemsAdapter<PartialAd> createAdapter() {
        return new MyAdsListAdapter(getActivity(), this, this, myAdsController.getItems());
    }

    /**
     * Wraps the single position in a list so single and multi-select deletes share one dialog
     * path.
     */
    @Override
    public void delete(final int position) {
        final List<Integer> items = new ArrayList<>();
        items.add(position);
        this.deleteItems(items);
    }

    /**
     * Only ads that exist and are deletable are collected. itemTitle ends as the title of the last
     * qualifying ad, or null if none qualifies. For example, positions [0, 2] where ad 2 is not
     * deletable give one urn, ad 0's, with ad 0's title.
     */
    @Override
    public void deleteItems(final List<Integer> items) {
        final ArrayList<String> listOfItemUrns = new ArrayList<>();
        String itemTitle = null;
        for (Integer selectedItem : items) {
            final PartialAd selectedAd = adapter.getItem(selectedItem);
            if (selectedAd != null && selectedAd.deletable) {
                listOfItemUrns.add(selectedAd.urn);
                itemTitle = selectedAd.title;
            }
        }

        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // The bundle carries the "finishActionMode" tag and the tracking category to the dialog.
        // The request code identifies this dialog's result at the target fragment.
        Bundle bundle = BundleUtils.getSimpleBundleWithTag("finishActionMode");
        bundle.putSerializable("delete_ad_tracking_category_bundle_key", GAEventCategory.MY_ADS);
        final DeleteMyAdsDialogFragment deleteMyAdsDialogFragment = DeleteMyAdsDialogFragment.newInstance(listOfItemUrns, AdType.MINE, itemTitle, bundle);

        deleteMyAdsDialogFragment.setTargetFragment(MyAdsFragment.this, MpRequestCode.DELETE_AD);
        deleteMyAdsDialogFragment.show(fragmentManager, "delete_ads_fragment");
    }

    @Override
    public void extend(final String adUrn, final int position) {
        // The waiting dialog stays until the MpAdExtendedEvent handler hides it.
        WaitingDialogFragment.showWaitingDialog(getActivity(), getResources().getString(R.string.extendAdInProgress));
        ApiProvider.getInstance().getMergedApi().extendMyAd(adUrn);
    }

    @Override
    public List<PartialAd> getItems() {
        return myAdsController.getItems();
    }

    @Override
    public String getLatestSortingName() {
        return MpSettings.getMyMpLatestSorting(MyAdsFragment.LIST_NAME);
    }

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_MY_MP_MY_ADS;
    }

    /**
     * The category sort is offered only once the root category has loaded; the view, bid and price
     * sorts are always shown.
     */
    @Override
    public void initSortMenu(Menu menu) {
        if (MpApplication.categoryCache
                .getRootCategory().isLoaded()) {
            menu.findItem(R.id.category).setVisible(true);
        }
        menu.findItem(R.id.hiView).setVisible(true);
        menu.findItem(R.id.hiView).setVisible(true);

        menu.findItem(R.id.lowView).setVisible(true);
        menu.findItem(R.id.hiBid).setVisible(true);
        menu.findItem(R.id.lowBid).setVisible(true);
        menu.findItem(R.id.hiPrice).setVisible(true);
        menu.findItem(R.id.lowPrice).setVisible(true);
    }

    /**
     * Applies the same rule that deleteItems uses to filter, so the ads offered for deletion match
     * the ads actually sent.
     */
    @Override
    public boolean isItemDeletable(final int position) {
        final PartialAd selectedAd = adapter.getItem(position);
        return selectedAd != null && selectedAd.deletable;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        ZalviRiaWrapper.INSTANCE.triggerMyAdsTag(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.my_ads, container, false);

        // camera icon without the default spacing
        placeAdsFab = (FloatingActionButton) rootView.findViewById(R.id.placeAdsFab);
        placeAdsFab.setImageResource(R.drawable.camera_no_spacing);
        placeAdsFab.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), ImActivity.class));
            MpAnalyticsTracker.trackEvent(GAEventCategory.MY_ADS, "ClickedPlaceAdFab", null);
        });

        return rootView;
    }

    /**
     * Even on error the button and the list are updated, so the view reflects whatever the
     * controller currently holds.
     */
    public void onEventMainThread(MyAdsReceivedEvent myAdsReceivedEvent) {
        if (myAdsReceivedEvent.hasError()) {
            showLoadingError();
        }

        updateFabButton();
        updateView();

        // remove the sticky main thread event
        EventBus.getDefault().removeStickyEvent(myAdsReceivedEvent);
    }

    /**
     * Makes the same controller call as refreshInBackground, but also shows the pull-to-refresh
     * spinner.
     */
    @Override
    public void refresh() {
        myAdsController.refresh();
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void refreshInBackground() {
        myAdsController.refresh();
    }

    /**
     * An ad that is already reserved goes straight to RYI with isReserved true. Otherwise a
     * reserve request is sent behind a waiting dialog. A position with no ad does nothing.
     */
    @Override
    public void reserve(final int position) {
        final PartialAd partialAd = adapter.getItem(position);
        if (partialAd != null && partialAd.isReserved()) {
            ryi(partialAd.urn, true, partialAd.categoryId);
        } else if (partialAd != null) {
            WaitingDialogFragment.showWaitingDialog(getActivity());
            RyiController.reserveAd(partialAd.urn, GAEventCategory.MYMP);
        }
    }

    @Override
    public void ryi(final String adUrn, boolean isReserved, int selectedCategoryId) {
        final Bundle data = RyiActivity.bundleFor(adUrn, GAEventCategory.MYMP, isReserved, selectedCategoryId);

        final Intent ryiIntent = new Intent(getActivity(), RyiActivity.class);
        ryiIntent.putExtras(data);
        // This request code marks results coming back from RyiActivity.
        startActivityForResult(ryiIntent, MpRequestCode.RYI_REQUEST);
    }

    /**
     * Remember the current sorting order of this list.
     *
     * @param sortingName The name of the sorting order
     */
    @Override
    public void setLatestSortingName(String sortingName) {
        MpSettings.setMyMpLatestSorting(MyAdsFragment.LIST_NAME, sortingName);
    }

    @Override
    public void showPostNlDialog(PartialAd partialAd) {
        PostNlFrankeerOnlineController.showPostNlPrepareShipmentDialogMyMp(getActivity(), partialAd);
    }

    @Override
    public void trackPageView() {
        PageViewGaEvent pageViewEvent = MyMpScreen.MY_ADS.getPageViewEvent();
        if (pageViewEvent != null) {
            MpAnalyticsTracker.trackPageView(pageViewEvent);
        }
    }

    /**
     * The ad is read again from the adapter by position. forceRefreshVip is always set, and the
     * close date is added only when extension is allowed.
     */
    @Override
    public void handleItemClicked(PartialAd item, int position, View anchorView) {
        final PartialAd selectedAd = adapter.getItem(position);
        Bundle additionalData = new Bundle(2);
        additionalData.putBoolean("forceRefreshVip", true);
        if (selectedAd.isExtensionAllowed()) {
            additionalData.putSerializable("adExpirationDate", selectedAd.closeDateTime);
        }
        SingleVipFragmentActivity.startVipActivityForItemAndTitle(getActivity(), selectedAd.urn, selectedAd.title, selectedAd.pageLocation, anchorView, additionalData);
    }

    /**
     * A shipment request is forwarded to the controller, and its response arrives in the next
     * handler.
     */
    public void onEventMainThread(PostNlPrepareShipmentRequestEvent preparingShipmentEvent) {
        PostNlFrankeerOnlineController.prepareShipment(preparingShipmentEvent);
    }

    public void onEventMainThread(PostNlPrepareShipmentResponseEvent preparedShipmentEvent) {
        PostNlFrankeerOnlineController.handleShipmentResult(getActivity(), preparedShipmentEvent);
    }

    /**
     * The waiting dialog is hidden first, whatever the outcome.
     */
    public void onEventMainThread(MpAdUpdatedEvent adUpdateEvent) {
        WaitingDialogFragment.hideWaitingDialog(getActivity());

        if (!adUpdateEvent.hasError()) {
            final String urnOfUpdatedAd = adUpdateEvent.urn;
            final MpAd updatedAd = adUpdateEvent.ad;

            if (urnOfUpdatedAd != null) {
                // Builds a probe that carries only the urn and asks the adapter for the position
                // of the matching row. The price fields are then copied from the updated ad.
                final PartialAd selectedAd = new PartialAd();
                selectedAd.urn = urnOfUpdatedAd;
                int positionOfAd = adapter.getItemPosition(selectedAd);
                final PartialAd adToUpdate = adapter.getItem(positionOfAd);

                if (updatedAd != null && adToUpdate != null) {
                    adToUpdate.setPriceAmount(updatedAd.getPriceInCents());
                    adToUpdate.setPriceType(updatedAd.getPriceType());
                    adToUpdate.setDisplayPrice(updatedAd.getPriceString());

                    // force a full reload of the list on the next refresh
                    myAdsController.clearEtag();
                }
            }
            // Runs whenever there is no error, even when the urn or the ad is missing and nothing
            // was copied.
            updateView();
        } else {
            InfoDialogFragment.showWithMessage(0, getString(R.string.editAdFailedMessage), getActivity());
        }

        // remove the sticky main thread event
        EventBus.getDefault().removeStickyEvent(adUpdateEvent);


    }

    public void onEventMainThread(MpAdExtendedEvent adExtendedEvent) {
        WaitingDialogFragment.hideWaitingDialog(getActivity());

        if (!adExtendedEvent.hasError()) {
            final AdWrapper updatedAd = adExtendedEvent.updatedAd;

            // An order means the extension must be paid, so the payment activity is launched. With
            // no order the extension is already done: the list refreshes quietly, the feature
            // dialog opens and a repost success is tracked.
            if (updatedAd.getOrder() != null) {  // paid
                PaymentActivity.launchForAdExtension(getActivity(),
                        updatedAd.getOrder(),
                        updatedAd.getPaymentMethodsCompat(),
                        updatedAd.getOneClickBlocked(),
                        adExtendedEvent.urn,
                        PaymentOrigin.MYMP);

                MpAnalyticsTracker.trackEvent(GAEventCategory.MYMP, "ExtendAdPaid", "showOrder");
            } else {
                refreshInBackground();
                FeatureExtendDialogFragment.create(updatedAd.getAd(), PaymentOrigin.MYMP).show(getActivity());

                GAEventCategory originGaEventCategory = GAEventCategory.RYI;
                MpAnalyticsTracker.trackEventForSVipAd(
                        PageType.RYI,
                        originGaEventCategory,
                        "RepostAdSuccess",
                        null,
                        updatedAd.getAd().getAdUrn(),
                        updatedAd.getAd().getCategoryId());
            }
        } else {
            // Falls back to a generic message when the event's message is null or empty, and the
            // same text goes into the failure event.
            String message = adExtendedEvent.getErrorMessage();
            if (TextUtils.isEmpty(message)) {
                message = getResources().getString(R.string.errorTryAgainLater);
            }
            InfoDialogFragment.showWithMessage(0, message, getActivity());

            MpAnalyticsTracker.trackEventForSVipAd(
                    PageType.RYI,
                    GAEventCategory.RYI,
                    "RepostAdFail",
                    message,
                    adExtendedEvent.urn,
                    null);
        }

        // remove the sticky main thread event
        EventBus.getDefault().removeStickyEvent(adExtendedEvent);
    }

    /**
     * Handles a requested upcall.
     *
     * @param upcallRequestedEvent The event with the request identified in an upcall object
     */
    public void onEventMainThread(UpcallRequestedEvent upcallRequestedEvent) {
        // The handling of the upcall is left entirely to PhoneUpcallController, which is given
        // this fragment as well.
        PhoneUpcallController.handleUpcallEvent(getActivity(), upcallRequestedEvent, this);
    }

    /**
     * @return The tag that identifies this fragment
     */
    @Override
    public String getGaFragmentTag() {
        return LIST_NAME;
    }
}
