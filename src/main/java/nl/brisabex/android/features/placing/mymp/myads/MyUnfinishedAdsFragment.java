/*
 * Lists the user's unfinished ad drafts (PartialSyiAd) read from MpDataModel; pull-to-refresh is
 * off, and both refresh paths only redraw. Tapping a draft goes through a login gate: if logged
 * out, its position is put into the login dialog's bundle and replayed by onSuccessfulLogin.
 * startSyi resumes a draft without an order in the wizard, and starts a payment-status check
 * through OrderStatusJobIntentService for one with an order. That check's result is handled in
 * onEventMainThread using the position it carried. Deletion asks for confirmation first, then
 * removes the drafts from the database.
 */
package nl.brisabex.android.features.placing.mymp.myads;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.greenrobot.event.EventBus;

import java.util.List;

import nl.brisabex.android.R;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.datamodel.PartialSyiAd;
import nl.brisabex.android.datamodel.SyiWizardController;
import nl.brisabex.android.event.OrderStatusReceivedEvent;
import unnamed.ActionModeCallbacks;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemsAdapter;
import nl.brisabex.android.features.placing.mymp.core.MyMpListFragment;
import nl.brisabex.android.features.placing.mymp.core.MyMpScreen;
import nl.brisabex.android.features.placing.syi.OrderStatusJobIntentService;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import nl.brisabex.android.fragment.dialog.MpAlertDialog;
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment;
import nl.brisabex.android.fragment.dialog.WaitingWithProgressDialogFragment;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;
import nl.brisabex.android.utils.analytics.PageType;
import com.evtetec.android.core.tracking.analytics.PageViewGaEvent;

public class MyUnfinishedAdsFragment extends MyMpListFragment<PartialSyiAd> {
	/**
	 * Bundle key under which a draft's list position is kept across the login dialog.
	 */
	private static final String PARTIAL_AD_POSITION = "partialAdId";
	
	@Override
	public boolean isRefreshPossible() {
		return false;
	}
	
	private void showDeleteDialog(final List<Integer> positions) {
		// An empty selection shows no dialog at all.
		if(positions.isEmpty()) return;
		MpAlertDialog.Builder builder = new MpAlertDialog.Builder(getActivity());
		// The message is pluralised by the number of selected drafts.
		builder.setTitle(null)
		.setMessage(getResources().getQuantityText(R.plurals.erasePartialSyiAdsAreYouSure, positions.size()))
		.setCancelable(false)
		.setNegativeButton(R.string.cancel, null)
		.setPositiveButton(R.string.remove, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Ids are read from the adapter before updateView reloads the list, so the
				// positions still refer to the list the user selected from.
				for(int pos : positions) {
					MpDataModel.getInstance().getDbAdapter().deletePartialSyiAd(adapter.getItem(pos).id);
				}
				((ActionModeCallbacks) getActivity()).finishActionMode();
				
				// Reloads the list after deletion, because the adapter still holds the removed
				// drafts.
				updateView();
				MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildMyMpPageUrl("/MYMP/MYSYI%s", "/DELETE"),
						PageType.MY_DRAFTS_DELETE);
			}
		}).setInverseBackgroundForced(true);
		builder.create().show();
	}

	@Override
	public MyMpItemsAdapter<PartialSyiAd> createAdapter() {
		return new UnfinishedAdsListAdapter(getActivity(), this, getItems());
	}

	@Override
	public void deleteItems(List itemsToDelete) {
		// Expects the list to hold Integer positions, as showDeleteDialog iterates them as ints.
		showDeleteDialog(itemsToDelete);
	}

	@Override
	public List<PartialSyiAd> getItems() {
		// Each call reads the current list from the data model, so updateView picks up deletions.
		return MpDataModel.getInstance().getPartialSyiAdsList();
	}

	@Override
	public void refresh() {
		updateView();
	}
	
	@Override
	public void refreshInBackground() {
		updateView();
	}

	@Override
	public String getGaFragmentTag() {
		return "MyConcepts";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.my_ads, container, false);
	};

	@Override
	public void onSuccessfulLogin(Bundle data) {
		super.onSuccessfulLogin(data);
		if(data != null) {
			// -1 means no position was stored; otherwise the draft tapped before login is resumed.
			int partialAdPosition = data.getInt(PARTIAL_AD_POSITION, -1);
			if(partialAdPosition != -1) {
				startSyi(partialAdPosition);
			}
		}
	}
	
	public void onEventMainThread(OrderStatusReceivedEvent event) {
        // The progress dialog opened by startSyi is closed first, whatever the outcome.
        WaitingWithProgressDialogFragment.hideWaitingDialog(getActivity());
        if (!event.hasError()) {
            // adPosition is the list position that startSyi passed to checkPaymentFor.
            PartialSyiAd partialAd = adapter.getItem(event.adPosition());
            // Paid: the draft is removed from storage and the adapter, the VIP screen opens for
            // MpDataModel's vipAd, and this activity finishes. Unpaid: the wizard reopens on the
            // draft id.
            if (event.isPaid()) {
                SyiWizardController.removeSinglePartialAd(partialAd);
                adapter.remove(partialAd);
                Intent i = new Intent(getActivity(), SingleVipFragmentActivity.class);
                i.putExtra("hadNoPayment", false);
                i.putExtra("adUrn", MpDataModel.getInstance().vipAd.getUrn());
                startActivity(i);
                getActivity().finish();
            } else {
                SyiWizardController.startSyi(getActivity(), partialAd.id );
            }
        } else {
            InfoDialogFragment.showWithMessage(0, R.string.errorTryAgainLater, getActivity());
        }
        // Removing the sticky event keeps it from being handled again.
        EventBus.getDefault().removeStickyEvent(event);
    }
	
	@Override
	public NavigationDrawerItem getMatchingNavigationDrawerItem() {
		return NavigationDrawerItem.NAVIGATION_MY_MP_CONCEPTS;
	}
	
	public void startSyi(final int position) {
		// Positions at or past realItemCount, such as a footer row, do nothing.
		if(position < adapter.realItemCount()) {
			PartialSyiAd partialAd = adapter.getItem(position);

			// A draft saved under another user id is refused with an info dialog.
			if(!partialAd.userId.equals(MpSettings.getCurrentUserId())) {
				InfoDialogFragment.showWithMessage(0, R.string.syiDifferentUser, getActivity());
				return;
			}
			
			MpAnalyticsTracker.trackEventForSyiAd(partialAd, GAEventCategory.SYI,
					GoogleAnalyticsEvents.POST_AD_RESUME.getValue(),
					GoogleAnalyticsEvents.POST_AD_RESUME.getValue(),
					partialAd.getCategoryId());
			
			// With no order yet, the draft is marked in progress before the wizard opens on its
			// id.
			if(partialAd.orderId == null) {
				MpDataModel.getInstance().setSyiAdInProgress(partialAd);
				SyiWizardController.startSyi(getActivity(), partialAd.id);
				MpAnalyticsTracker.trackEvent(GAEventCategory.MYMP, "Drafts", "ContinueDraft");
			} else {
				// Time left of the 30 second window after the order was placed
				long myTimerEnd = 1000*30 - (System.currentTimeMillis() - partialAd.orderTimeStamp);

				// For example, an order placed 12 s ago leaves 18000 ms, which gives a progress
				// dialog counting that time down; at 45 s the value is negative, so a plain
				// waiting dialog is shown.
				if (myTimerEnd > 0) {
					WaitingWithProgressDialogFragment.showWaitingDialog( getActivity(), getActivity().getString(R.string.waitWhileCheckingPaymentStatus), myTimerEnd, System.currentTimeMillis());
				} else {
					WaitingDialogFragment.showWaitingDialog( getActivity(), getActivity().getString(R.string.waitWhileCheckingPaymentStatus) );
				}

				// Same 30 s window: inside it, the remaining milliseconds go to the service;
				// outside it, the check is started without them.
				if ( System.currentTimeMillis() - partialAd.orderTimeStamp < 1000 * 30 ) {
					OrderStatusJobIntentService.checkPaymentFor(partialAd.orderId, position, myTimerEnd);
				} else {
					OrderStatusJobIntentService.checkPaymentFor(partialAd.orderId, position);
				}
			}
		}
	}

	@Override
	public void trackPageView() {
		PageViewGaEvent pageViewGaEvent;
		
		pageViewGaEvent = MyMpScreen.UNFINISHED_ADS.getPageViewEvent();
		if (pageViewGaEvent != null) {
			MpAnalyticsTracker.trackPageView(pageViewGaEvent);
		}
	}

	@Override
	public void handleItemClicked(PartialSyiAd item, int position, View v) {
		// Logged-out users must log in first; the position travels in the bundle to
		// onSuccessfulLogin.
		if (MpDataModel.getInstance().isUserLoggedIn()) {
			startSyi(position);
		} else {
			final Bundle extraData = new Bundle();
			extraData.putInt(PARTIAL_AD_POSITION, position);
			LoginOptionsDialogFragment.showWithMessage(getActivity().getSupportFragmentManager(),
					getResources().getString(R.string.syiLoginForSyi),
					extraData
			);
		}
	}
}
