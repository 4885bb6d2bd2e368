/*
 * Lists the current user's chat conversations, using a ConversationViewModel shared through the
 * host activity, and switches between loading dots, a login or empty view, and the list as loading
 * states arrive. onCreate registers the observers, onCreateView binds the views, and
 * onActivityCreated creates the adapter. LiveData only delivers while the fragment is started, so
 * results reach the observers after the views and adapter exist. A long press starts a
 * multi-choice action mode whose delete action opens a confirmation dialog. That dialog carries a
 * DeleteConversationsRequestedEvent, and when the event returns through onEventMainThread the view
 * model is asked to delete unless the user cancelled.
 */
package nl.brisabex.android.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.preferences.NotificationPrefsActivity;
import nl.brisabex.android.config.FeatureMatrix;
import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.datamodel.chat.Conversation;
import nl.brisabex.android.event.UserLoginSuccessfulEvent;
import nl.brisabex.android.event.app.DeleteConversationsRequestedEvent;
import nl.brisabex.android.event.app.HighlightConversationRequestedEvent;
import nl.brisabex.android.features.placing.mymp.core.MyMpActivity;
import nl.brisabex.android.features.placing.mymp.core.MyMpScreen;
import nl.brisabex.android.fragment.MpFragment;
import unnamed.DrawerController;
import com.evtetec.android.core.ui.dialog.GenericDialogHelper;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import com.evtetec.android.core.datamodel.resource.ResourceStatus;
import nl.brisabex.android.reviews.detail.ReviewsActivity;
import nl.brisabex.android.uielements.LoadingDotsAnimator;
import nl.brisabex.android.utils.MultiScreenHelper;
import nl.brisabex.android.utils.NoNetworkHelper;
import nl.brisabex.android.utils.analytics.CustomDimension;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;
import nl.brisabex.android.utils.analytics.PageType;

public class MyConversationsFragment extends MpFragment implements ActionMode.Callback, AdapterView.OnItemLongClickListener {

	public static final String TAG = "MyConversationsFragment";

	/**
	 * Used as the key for the selected conversation id in both the fragment arguments and the
	 * saved instance state.
	 */
	static final String SELECTED_CONVERSATION = "selectedPosition";
	private MyConversationsListAdapter chatsAdapter;
	private ListView chatsList;
	private View loginOrEmptyView;
	private View loadingDotsLayout;
	private SwipeRefreshLayout refreshingView;
	private ActionMode actionMode;
	private NoNetworkHelper noNetworkHelper;
	private GAEventCategory gaSource;
	private ConversationViewModel conversationViewModel;
	/**
	 * Set only when LOADING arrives while a user is logged in and the list is empty, and cleared
	 * on SUCCESS or ERROR; updateEmptyView reads it to show the wait text and hide the button.
	 */
	private boolean isLoadingInProgress;

	/**
	 * Nothing is deleted here: the ids ride inside the dialog's event and are deleted only when
	 * that event comes back uncancelled. The checked array can hold false entries for rows that
	 * were unchecked, so only true values count; for {2:true, 5:false, 7:true} the ids of rows 2
	 * and 7 are collected.
	 */
	private void deleteItems(SparseBooleanArray checkedItemPositions) {
		if (checkedItemPositions.size() == 0) {
			return;
		}
		ArrayList<String> conversationsToDelete = new ArrayList<>();
		for (int i = 0; i < checkedItemPositions.size(); i++) {
			int position = checkedItemPositions.keyAt(i);
			if (checkedItemPositions.valueAt(i)) {
				Conversation o = chatsAdapter.getItem(position);
				conversationsToDelete.add(o.id);
			}
		}

		// The plural form follows the number of ids collected, so two rows give the plural
		// message.
		String msg = getResources().getQuantityString(R.plurals.chatDeleteConversationsMessage, conversationsToDelete.size());
		GenericDialogHelper.showWithMessage(
			null,
			msg,
			R.string.chatDeleteConversationPositiveButtonText,
			R.string.cancelButtonText,
			getActivity().getSupportFragmentManager(),
			null,
			DeleteConversationsRequestedEvent.createFor(conversationsToDelete)
		);
		// "Clicked" is tracked each time the dialog opens, and the "Canceled" counterpart is
		// tracked in the event handler.
		MpAnalyticsTracker.trackEvent(GAEventCategory.CHAT_CONVERSATION, GoogleAnalyticsEvents.DELETE_CONVERSATION.getValue(), "Clicked");
	}

	private void highlightPosition(String conversationId) {
		if (chatsAdapter != null) {
			chatsAdapter.setSelectedConversationId(conversationId);
		}
	}

	private void initViewStateObservers() {
		// On LOADING the dots show only for a logged-in user with an empty list, so a refresh over
		// existing rows keeps them visible without dots.
		conversationViewModel.getConversations().observe(this, resource -> {
			if (resource != null) {
				switch (resource.getStatus()) {
					case LOADING:
						if (userLoggedIn() && chatsAdapter != null && chatsAdapter.getCount() == 0) {
							isLoadingInProgress = true;
							MultiScreenHelper.changeVisibility(loadingDotsLayout, View.VISIBLE);
							LoadingDotsAnimator.animateLoading(getContext(), loadingDotsLayout);
						} else {
							MultiScreenHelper.changeVisibility(loadingDotsLayout, View.GONE);
						}
						break;
					case SUCCESS:
						MultiScreenHelper.changeVisibility(loadingDotsLayout, View.GONE);
						if (resource.getData() != null) {
							showConversations(resource.getData());
						}
						isLoadingInProgress = false;
						refreshingView.setRefreshing(false);
						// The cast requires the host activity to be MyConversationsActivity; the
						// drawer is refreshed after each successful load.
						final DrawerController navigationDrawer = ((MyConversationsActivity) getActivity()).getNavigationDrawer();
						if (navigationDrawer != null) {
							navigationDrawer.updateContents();
						}
						break;
					case ERROR:
						MultiScreenHelper.changeVisibility(loadingDotsLayout, View.GONE);
						// An error dialog appears only when the view model reports the request
						// came from the background; otherwise the spinner just stops.
						if (conversationViewModel.isConversationRequestedFromBackground()) {
							InfoDialogFragment.showWithMessage(
								getResources().getString(R.string.errorTryAgainLater),
								getActivity()
							);
						}
						isLoadingInProgress = false;
						refreshingView.setRefreshing(false);
						break;
				}
				// Runs after every non-null resource, so the empty or login text reflects the
				// loading flag that was just updated.
				updateEmptyView();
			}
		});

		// A successfully sent message only redraws the existing rows and does not reload the list.
		conversationViewModel.getMessageSent()
			.observe(this, (resource) -> {
				if (resource != null) {
					if (chatsAdapter != null && resource.getStatus() == ResourceStatus.SUCCESS) {
						chatsAdapter.notifyDataSetChanged();
					}
				}
			});
		// The literal "unknownConversationId" shows the placeholder row and any other id hides it;
		// nothing happens while the fragment has no view.
		conversationViewModel.getVisibleConversationId().observe(this, (String conversationId) -> {
			final boolean isUnknown = "unknownConversationId".equals(conversationId);
			if (getView() != null) {
				showUnknownConversationView(getView(), isUnknown);
				chatsAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Shows the swipe spinner right away, then asks for a reload with refresh set to false.
	 */
	private void refresh() {
		refreshingView.setRefreshing(true);
		updateConversationInBackground(false);
	}

	/**
	 * Requires both a logged-in data model and a non-empty user name, since the reviews screen is
	 * launched with the name.
	 */
	private boolean shouldShowReviewMenu() {
		return MpDataModel.isUserLoggedIn() &&
			!TextUtils.isEmpty(MpSettings.getCurrentUserName());
	}

	/**
	 * Records the first visible position and its pixel offset before replacing the items, then
	 * restores them. If row 4 was first with its top 20 px above the padding (y = -20) and the new
	 * list has 3 items, the restore goes to min(4, 2) = 2 at -20.
	 */
	private void showConversations(@NonNull Conversation[] conversations) {
		int position = 0, y = 0;
		if (chatsList != null) {
			position = chatsList.getFirstVisiblePosition();
			View view = chatsList.getChildAt(0);
			if (view != null) {
				y = view.getTop() - chatsList.getPaddingTop();
			}
		}
		chatsAdapter.setItems(conversations);
		// An empty list makes the target -1, and any exception from the restore is swallowed so
		// the list stays at its default position.
		try {
			// keep the previous scroll position after the items are replaced
			int finalPos = Math.min(position, chatsList.getCount() - 1);
			chatsList.setSelectionFromTop(finalPos, y);
		} catch (Exception ignored) {
		}

		refreshingView.setRefreshing(false);
	}

	/**
	 * A ViewStub inflates when it is first made visible and then leaves the hierarchy, so later
	 * calls find the inflated layout through the first branch instead.
	 */
	private void showUnknownConversationView(@NonNull View v, boolean enabled) {
		// If unknownConversationItemLayout already exists,
		if (v.findViewById(R.id.unknownConversationItemLayout) != null) {
			// make sure it gets hidden when enabled is set to false
			// or make sure it gets shown when enabled is set to true
			v.findViewById(R.id.unknownConversationItemLayout).setVisibility(enabled ? View.VISIBLE : View.GONE);
		}
		// If viewstub exists,
		else {
			// made sure it gets hidden when enabled is set to false
			// or make sure it gets shown when enabled is set to true (=> allowing it to be inflated).
			final ViewStub unknownConversationViewStub = (ViewStub) v.findViewById(R.id.unknownConversationViewStub);
			if (unknownConversationViewStub != null) {
				unknownConversationViewStub.setVisibility(enabled ? View.VISIBLE : View.GONE); // allow to be inflated when enabled is set to true.
			}
		}

		// If the unknown conversation item layout gets shows/inflated,
		View item = v.findViewById(R.id.unknownConversationItemLayout);
		// The ad title is filled in only when the row is shown and the host intent carries the
		// "unknownConversationAd" extra.
		if (enabled && item != null && getActivity() != null && getActivity().getIntent().hasExtra("unknownConversationAd")) {
			// Then, fill in some extra info, like ad title.
			MpAd ad = (MpAd) getActivity().getIntent().getSerializableExtra("unknownConversationAd");
			if (ad != null) {
				TextView chatTitle = item.findViewById(R.id.chatTitle);
				chatTitle.setText(ad.getTitle());
			}
		}
	}

	/**
	 * Switches the list to multiple choice, drops the previous single selection and checks the
	 * pressed row, where -1 leaves nothing checked. Long press and pull-to-refresh stay off until
	 * onDestroyActionMode restores them.
	 */
	private void startActionMode(AdapterView<?> parent, int position) {
		if (parent != null) {
			chatsList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			chatsList.clearChoices();
			if (position != -1) {
				chatsList.setItemChecked(position, true);
			}
			((MyConversationsActivity) getActivity()).startSupportActionMode(this);
			parent.setLongClickable(false);
			refreshingView.setEnabled(false);
		}
	}

	/**
	 * actionMode must already be set, which onPrepareActionMode does before it calls this method.
	 */
	private void updateActionModeTitle() {
		final int count = chatsList.getCheckedItemCount();
		String title = getResources().getQuantityString(R.plurals.actionModeItemCountFormat, count, count);
		actionMode.setTitle(title);
	}

	/**
	 * Logged out shows the login text with a visible "login" button. Logged in and loading shows
	 * the wait text with no button. Logged in, idle and empty shows the no-chats text with a "try
	 * again" button. Any logged-in non-empty list hides the whole view.
	 */
	private void updateEmptyView() {
		boolean loggedIn = userLoggedIn();
		boolean isEmpty = chatsAdapter == null || chatsAdapter.isEmpty();
		TextView tv = (TextView) loginOrEmptyView.findViewById(R.id.loginOrEmptyText);
		TextView button = (TextView) loginOrEmptyView.findViewById(R.id.loginOrRetryButton);
		if (!loggedIn) {
			MultiScreenHelper.setText(tv, getString(R.string.chatLoginToSeeChats));
		} else if (isLoadingInProgress) {
			MultiScreenHelper.setText(tv, getString(R.string.waitText));
		} else if (isEmpty) { // loggedIn and not isLoadingInProgress and isEmpty
			MultiScreenHelper.setText(tv, getString(R.string.chatNoChats));
		}
		MultiScreenHelper.changeVisibility(button, loggedIn && (!isEmpty || isLoadingInProgress) ? View.GONE : View.VISIBLE);
		MultiScreenHelper.setText(button, !loggedIn ? getString(R.string.loginText) : getString(R.string.tryAgain));
		int visibility = loggedIn && !isEmpty ? View.GONE : View.VISIBLE;

		MultiScreenHelper.changeVisibility(loginOrEmptyView, visibility);
		// Pull-to-refresh follows login here, but onScroll may change it again later.
		refreshingView.setEnabled(loggedIn);
	}

	/**
	 * Login here means a non-empty stored user id, which differs from the data-model check used
	 * for the reviews menu.
	 */
	private boolean userLoggedIn() {
		return !TextUtils.isEmpty(MpSettings.getCurrentUserId());
	}

	/**
	 * Created lazily and reused, so onResume calls share one helper for each fragment instance.
	 */
	NoNetworkHelper getNoNetworkHelper() {
		if (noNetworkHelper == null) {
			noNetworkHelper = new NoNetworkHelper();
		}
		return noNetworkHelper;
	}

	@Override
	public boolean onActionItemClicked(@NonNull ActionMode mode, @NonNull MenuItem item) {
		// Returns true for delete even when no row is checked; all other items are left unhandled.
		if (item.getItemId() == R.id.delete) {
			SparseBooleanArray checkedItemPositions = chatsList.getCheckedItemPositions();
			if (checkedItemPositions != null) {
				deleteItems(checkedItemPositions);
			}
			return true;
		}
		return false;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The adapter needs the activity and must exist before onResume reads its count.
		chatsAdapter = new MyConversationsListAdapter(getActivity());
		chatsList.setAdapter(chatsAdapter);
		chatsList.setOnItemLongClickListener(this);
		chatsList.setOnItemClickListener((parent, view, position, id) -> {
			// In delete mode the ListView toggles the check itself; unchecking the last row ends
			// the action mode through the activity.
			if (chatsAdapter.isInDeleteMode) {
				if (chatsList.getCheckedItemCount() == 0) {
					((MyConversationsActivity) getActivity()).finishActionMode();
				} else {
					updateActionModeTitle();
					chatsAdapter.notifyDataSetChanged();
				}
			} else if (position < chatsAdapter.getCount()) {
				chatsList.setChoiceMode(ListView.CHOICE_MODE_NONE);
				chatsList.setItemChecked(position, true);
				Conversation o = chatsAdapter.getItem(position);
				if (getActivity() instanceof ConversationClickedListener) {
					((ConversationClickedListener) getActivity()).handleConversationClick(o, view);
				}
			}
		});
		// On first creation the id comes from the arguments, which must be present here, and after
		// recreation the saved state wins.
		if (savedInstanceState == null) {
			chatsAdapter.setSelectedConversationId(getArguments().getString(SELECTED_CONVERSATION));
		} else {
			chatsAdapter.setSelectedConversationId(savedInstanceState.getString(SELECTED_CONVERSATION));
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final ConversationViewModelFactory factory = new ConversationViewModelFactory();
		// Scoped to the activity, so the model is shared with that activity's other fragments and
		// outlives recreating this fragment.
		conversationViewModel = ViewModelProviders.of(getActivity(), factory).get(ConversationViewModel.class);
		initViewStateObservers();
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		MenuInflater inflater = mode.getMenuInflater();
		inflater.inflate(R.menu.chats_action_menu, menu);
		return true;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.conversations_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);

		View v = inflater.inflate(R.layout.my_chats, container, false);

		chatsList = (ListView) v.findViewById(android.R.id.list);
		loginOrEmptyView = v.findViewById(R.id.loginOrEmptyView);
		// Tapping the view while logged out opens the login dialog; while logged in it retries
		// with refresh set to true.
		loginOrEmptyView.setOnClickListener(v1 -> {
			if (!userLoggedIn()) {
				LoginOptionsDialogFragment.showWithMessage(getActivity().getSupportFragmentManager(), getString(R.string.chatLoginToSeeChats));
			} else {
				updateConversationInBackground(true);
			}
		});
		loadingDotsLayout = v.findViewById(R.id.loadingDotsLayout);
		MultiScreenHelper.changeVisibility(loadingDotsLayout, View.GONE);
		refreshingView = (SwipeRefreshLayout) v.findViewById(R.id.chatsRefreshing);
		refreshingView.setColorSchemeResources(R.color.refreshIconForeground);
		refreshingView.setProgressBackgroundColorSchemeResource(R.color.action);
		refreshingView.setSize(SwipeRefreshLayout.LARGE);
		refreshingView.setEnabled(userLoggedIn());
		refreshingView.setOnRefreshListener(this::refresh);
		chatsList.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Refresh is allowed only when the first row sits exactly at the top and delete
				// mode is off, so a downward swipe mid-list scrolls instead. An empty list
				// (totalItemCount 0) disables it.
				boolean topReached = totalItemCount > 0 &&
					firstVisibleItem == 0 &&
					chatsList != null &&
					chatsList.getChildCount() > 0 &&
					chatsList.getChildAt(0).getTop() == 0;
				refreshingView.setEnabled(topReached && !chatsAdapter.isInDeleteMode);
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
		});

		if (getArguments() != null) {
			gaSource = (GAEventCategory) getArguments().getSerializable("GAEventCategory");
		}

		// The messaging-source dimension and the page view are tracked only on first creation, not
		// when the fragment is restored.
		if (savedInstanceState == null) {
			if (gaSource != null) {
				MpAnalyticsTracker.setCustomDimension(CustomDimension.MESSAGING_SOURCE, gaSource.labelForTracking);
			}
			MpAnalyticsTracker.trackPageView("MessageCenter", PageType.MESSAGE_CENTER);
		}

		return v;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		// Undoes startActionMode and onPrepareActionMode. Pull-to-refresh is turned back on here
		// whatever the login or scroll state.
		refreshingView.setEnabled(true);
		chatsAdapter.isInDeleteMode = false;
		chatsList.clearChoices();
		chatsList.invalidateViews();
		chatsList.setChoiceMode(ListView.CHOICE_MODE_NONE);
		chatsAdapter.notifyDataSetChanged();
		chatsList.setLongClickable(true);
		actionMode = null;
	}

	/**
	 * The sticky event is removed after use, so the same highlight is not delivered again later.
	 */
	public void onEventMainThread(HighlightConversationRequestedEvent event) {
		highlightPosition(event.conversationId);
		EventBus.getDefault().removeStickyEvent(event);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		final Intent intent = getActivity().getIntent();
		// The host intent counts as the sharing flow when it carries EXTRA_STREAM; the return
		// value then leaves the long press unconsumed.
		boolean isShareActivity = intent.hasExtra(Intent.EXTRA_STREAM);

		//it is not possible to go into the action mode during the sharing flow
		if (!isShareActivity) {
			startActionMode(parent, position);
		}
		return !isShareActivity;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int itemId = item.getItemId();
		if (itemId == R.id.notificationsSettings) {
			startActivity(new Intent(getActivity(), NotificationPrefsActivity.class));
		} else if (itemId == R.id.paymentOverview) {
			startActivity(MyMpActivity.createIntent(getContext(), MyMpScreen.MY_PAYMENTS));
		} else if (itemId == R.id.myReviews) {
			if (shouldShowReviewMenu()) {
				startActivity(ReviewsActivity.getLaunchIntent(
					getContext(),
					MpSettings.getCurrentUserId(),
					MpSettings.getCurrentUserName()
				));
			} else {
				// Shown when the reviews item is picked but the name or login condition fails;
				// every branch still falls through to super.
				Snackbar.make(
					chatsList,
					getString(R.string.errorRetryLater),
					Snackbar.LENGTH_SHORT
				).show();
			}
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// Called after onCreateActionMode and on each invalidation; it turns on delete mode, keeps
		// the mode for title updates and sets the count title.
		chatsAdapter.isInDeleteMode = true;
		chatsAdapter.notifyDataSetChanged();
		actionMode = mode;
		updateActionModeTitle();
		return true;
	}

	@Override
	public void onPrepareOptionsMenu(@NonNull Menu menu) {
		// Does nothing until both items exist and the fragment is attached.
		if (menu == null ||
			menu.findItem(R.id.paymentOverview) == null ||
			menu.findItem(R.id.myReviews) == null ||
			getContext() == null) {
			return;
		}

		// The payments item follows the feature flag, and the reviews item follows the same
		// condition checked when it is selected.
		menu.findItem(R.id.paymentOverview).setVisible(FeatureMatrix.instance().getHasPaymentsInMessaging());
		menu.findItem(R.id.myReviews).setVisible(shouldShowReviewMenu());

		super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onResume() {
		super.onResume();

		// An empty list loads with refresh set to false, and a populated one refreshes with true;
		// getView is assumed non-null at resume.
		updateConversationInBackground(chatsAdapter.getCount() != 0);

		// check if there is internet connection and set the no network bubble
		getNoNetworkHelper().handleNoNetworkViewVisibility(
			getView(),
			(ViewStub) getView().findViewById(R.id.noNetworkBubble)
		);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so that onActivityCreated can restore the highlight after recreation.
		outState.putString(SELECTED_CONVERSATION, chatsAdapter.getSelectedConversationId());
	}

	/**
	 * Asks the view model to refresh the conversations when a user is logged in,
	 * otherwise only updates the empty view.
	 *
	 * @param refresh passed on to the view model's refresh request
	 */
	void updateConversationInBackground(boolean refresh) {
		if (userLoggedIn()) {
			conversationViewModel.refreshConversations(refresh);
		} else {
			updateEmptyView();
		}
	}

	/**
	 * After login the empty view is updated and the list reloaded, and the options menu is rebuilt
	 * so the reviews item can appear.
	 */
	public void onEventMainThread(UserLoginSuccessfulEvent event) {
		updateEmptyView();
		refresh();
		getActivity().invalidateOptionsMenu();
	}

	public void onEventMainThread(DeleteConversationsRequestedEvent event) {
		// Only bulk deletes are handled: a cancel is tracked, otherwise the ids gathered in
		// deleteItems go to the view model.
		if (event.isBulkDelete) {
			if (event.isCancelled()) {
				MpAnalyticsTracker.trackEvent(GAEventCategory.CHAT_CONVERSATION, GoogleAnalyticsEvents.DELETE_CONVERSATION.getValue(), "Canceled");
			} else {
				conversationViewModel.deleteConversations(
					event.conversationIds
				);
			}
		}
	}
}
