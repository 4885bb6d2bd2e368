/*
 * Shows the signed-in user's chat conversations as a list, with swipe-to-refresh, a multi-select
 * delete mode and an empty, login or loading state. A shared ConversationViewModel loads and
 * deletes conversations, and its LiveData observers drive what the screen shows. Taps, long
 * presses and the overflow menu either start the contextual action mode (this class is its
 * callback), open other screens through navigation actions, or send requests back to the view
 * model. Deletion is a round trip: the fragment shows a confirm dialog carrying a
 * DeleteConversationsRequestedEvent, and the bus handler at the end acts on that event. The host
 * activity must be a MyConversationsActivity, because several methods cast to it.
 */
package com.evtetec.android.feature.chat.chatlist;

import static com.evtetec.android.core.ui.view.MultiScreenHelper.changeVisibility;
import static com.evtetec.android.core.ui.view.MultiScreenHelper.setText;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.resource.ResourceStatus;
import com.evtetec.android.core.eventbus.UserLoginSuccessfulEvent;
import com.evtetec.android.core.navigation.feature.mymp.NavigationActionsMyMp;
import com.evtetec.android.core.navigation.feature.review.NavigationActionsReviews;
import com.evtetec.android.core.navigation.feature.settings.NavigationActionsSettings;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.CustomDimension;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.activity.INavigationDrawer;
import com.evtetec.android.core.ui.dialog.GenericDialogHelper;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.core.ui.view.LoadingDotsAnimator;
import com.evtetec.android.core.utils.BrowserUtils;
import com.evtetec.android.feature.chat.ConversationViewModel;
import com.evtetec.android.feature.chat.ConversationViewModelFactory;
import com.evtetec.android.feature.chat.chatlist.event.DeleteConversationsRequestedEvent;
import com.evtetec.android.feature.chat.chatlist.event.HighlightConversationRequestedEvent;
import com.evtetec.android.feature.chat.views.menu.ConversationMenuOptionItemKt;
import com.evtetec.android.feature.chat.views.menu.ConversationsMenuActionsViewModel;
import com.evtetec.android.feature.chat.views.menu.ConversationsMenuFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import kotlin.Lazy;

import nl.brisabex.android.chat.ChatModuleConfig;
import nl.brisabex.android.chat.ConversationClickedListener;
import nl.brisabex.android.chat.NoNetworkHelper;
import nl.brisabex.android.datamodel.chat.Conversation;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;

import org.koin.java.KoinJavaComponent;

public class MyConversationsFragment extends MpFragment implements ActionMode.Callback, AdapterView.OnItemLongClickListener {

    /**
     * Bundle key used both for the initial fragment arguments and for saved instance state, so a
     * selection survives recreation.
     */
    static final String SELECTED_CONVERSATION = "selectedPosition";

    private final HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);

    public static final String TAG = "MyConversationsFragment";

    private ListView chatsList;
    private View loginOrEmptyView;
    private View loadingDotsLayout;
    private GAEventCategory gaSource;
    private SwipeRefreshLayout refreshingView;
    private MyConversationsListAdapter chatsAdapter;
    private ActionMode actionMode;
    /**
     * Set only when a load starts while the list is empty, and cleared on success or error;
     * updateEmptyView reads it to choose the "wait" text and hide the retry button.
     */
    private boolean isLoadingInProgress;

    /**
     * Injected lazily, so the module config is only resolved the first time the promo banner is
     * set up.
     */
    private Lazy<ChatModuleConfig> moduleConfig = KoinJavaComponent.inject(ChatModuleConfig.class);
    private ConversationViewModel conversationViewModel;
    private NoNetworkHelper noNetworkHelper;

    /**
     * Opens the reviews of the current user
     */
    private void actionOpenMyReviews() {
        startActivity(NavigationActionsReviews.openReviews(hzUserSettings.getCurrentUserId(), hzUserSettings.getCurrentUserName()));
    }

    /**
     * Opens the notification settings
     */
    private void actionOpenNotificationsPreference() {
        startActivity(NavigationActionsSettings.openNotificationSettings());
    }

    /**
     * Opens the my payments overview
     */
    private void actionOpenMyPaymentsOverview() {
        startActivity(NavigationActionsMyMp.openMyMp("mypayments", false));
    }

    /**
     * Collects the ids of the checked rows and asks for confirmation; nothing is deleted here.
     * Deletion happens in the DeleteConversationsRequestedEvent handler when that event arrives
     * not cancelled.
     */
    private void deleteItems(SparseBooleanArray selectedChats) {
        // An empty selection returns early, so no dialog or analytics event is produced.
        if (selectedChats.size() == 0) {
            return;
        }
        ArrayList<String> conversationsToDelete = new ArrayList<>();
        for (int i = 0; i < selectedChats.size(); ++i) {
            // getCheckedItemPositions can hold positions whose value is false (rows that were
            // unchecked again), so only true entries count. For example, {1:true, 4:false, 6:true}
            // yields two ids and the plural message for 2.
            if (selectedChats.valueAt(i)) {
                Conversation conversation = (Conversation) chatsAdapter.getItem(selectedChats.keyAt(i));
                conversationsToDelete.add(conversation.id);
            }
        }

        GenericDialogHelper.showWithMessage(null,
                getResources().getQuantityString(R.plurals.chatDeleteConversationsMessage, conversationsToDelete.size()),
                R.string.chatDeleteConversationPositiveButtonText,
                R.string.cancelButtonText, getActivity().getSupportFragmentManager(),
                null, new DeleteConversationsRequestedEvent(conversationsToDelete));
        analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION,
                GoogleAnalyticsEvents.DELETE_CONVERSATION.getValue(), "Clicked");
    }

    /**
     * Marks the conversation with the given id as selected.
     */
    private void highlightPosition(String conversationId) {
        // An event can arrive before onActivityCreated has built the adapter, so the highlight is
        // ignored in that case.
        if (chatsAdapter != null) {
            chatsAdapter.setSelectedConversationId(conversationId);
        }
    }

    private void initViewStateObservers() {

        // The fragment itself is the lifecycle owner, so this observer lives across view
        // recreation and only delivers while the fragment is started, which is after the views and
        // adapter exist.
        conversationViewModel.getConversations().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.getStatus()) {
                case LOADING:
                    // The loading dots appear only on a first load into an empty list for a
                    // logged-in user; a refresh over existing rows relies on the swipe spinner
                    // instead.
                    if (userLoggedIn() && chatsAdapter != null && chatsAdapter.getCount() == 0) {
                        isLoadingInProgress = true;
                        changeVisibility(loadingDotsLayout, View.VISIBLE);
                        LoadingDotsAnimator.animateLoading(getContext(), loadingDotsLayout);
                    } else {
                        changeVisibility(loadingDotsLayout, View.GONE);
                    }
                    break;
                case SUCCESS:
                    changeVisibility(loadingDotsLayout, View.GONE);
                    setUpDHLPromoBanner(); // shows the DHL promo banner when enabled in the module config
                    showConversations(resource.getData());
                    isLoadingInProgress = false;
                    refreshingView.setRefreshing(false);
                    updateNavigationDrawer();
                    break;
                case ERROR:
                    changeVisibility(loadingDotsLayout, View.GONE);
                    // The error dialog appears only when the view model reports the request as a
                    // background one; other failures only stop the spinners.
                    if (conversationViewModel.isConversationRequestedFromBackground()) {
                        InfoDialogFragment.showWithMessage(getResources().getString(R.string.errorTryAgainLater), getActivity());
                    }
                    isLoadingInProgress = false;
                    refreshingView.setRefreshing(false);
                    break;
                default:
                    break;
            }
            // Runs after every status, so the empty, login or wait message always matches the
            // latest loading state and list contents.
            updateEmptyView();
        });
        conversationViewModel.getMessageSent().observe(this, resource -> {
            if (resource != null && chatsAdapter != null) {
                if (resource.getStatus() == ResourceStatus.SUCCESS) {
                    // A sent message changes a row's preview, so the rows are redrawn without
                    // reloading the list.
                    chatsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setUpDHLPromoBanner() {
        if (moduleConfig.getValue().isShippingDHLPromoBannerEnabled()) {
            View dhlBannerFrame = findViewById(nl.brisabex.android.R.id.dhlDiscountBanner);
            dhlBannerFrame.setVisibility(View.VISIBLE);
            // Each successful load sets this listener again, which replaces the previous one
            // rather than stacking another.
            dhlBannerFrame.setOnClickListener(v -> {
                // track
                conversationViewModel.trackDHLBannerClick();
                // show page in browser
                BrowserUtils.openUrlInBrowser(getString(R.string.shippingDHLBannerLink));
            });
            TextView dhlPromotionTextView = (TextView) findViewById(nl.brisabex.android.R.id.dhl_banner_description);
            // LinkMovementMethod makes any links inside the banner text clickable.
            dhlPromotionTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void setupNewOptionsMenuObserver() {
        // The view model is scoped to the activity, so it is shared with
        // ConversationsMenuFragment, which is shown from onOptionsItemSelected and emits the
        // chosen option as an integer.
        ConversationsMenuActionsViewModel menuActionsViewModel = new ViewModelProvider(requireActivity()).get(ConversationsMenuActionsViewModel.class);
        // Bound to the view lifecycle, so a recreated view registers a fresh observer without
        // piling up old ones. Values 1, 2 and 3 map to notification settings, payments overview
        // and reviews; any other value is ignored.
        menuActionsViewModel.getConversationsListMenuEvent().observe(getViewLifecycleOwner(), event -> {
            if (event == 1) {
                actionOpenNotificationsPreference();
            } else if (event == 2) {
                actionOpenMyPaymentsOverview();
            } else if (event == 3) {
                // Reviews need both a logged-in user and a non-empty user name, because
                // openReviews is given that name; otherwise a short error snackbar is shown.
                if (shouldShowReviewMenu()) {
                    actionOpenMyReviews();
                } else {
                    Snackbar.make(chatsList, getString(R.string.errorRetryLater), Snackbar.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Shows the spinner itself, so it also works when the refresh comes from a login event rather
     * than a swipe.
     */
    private void refresh() {
        refreshingView.setRefreshing(true);
        updateConversationInBackground(false);
    }

    private boolean shouldShowReviewMenu() {
        return hzUserSettings.isUserLoggedIn() && !TextUtils.isEmpty(hzUserSettings.getCurrentUserName());
    }

    /**
     * Keeps the scroll position across a data update. It records the first visible row and its
     * pixel offset, swaps the items, then scrolls back to them.
     */
    private void showConversations(@Nullable Conversation[] conversations) {
        if (conversations == null) {
            return;
        }
        int index = 0;
        int top = 0;
        if (chatsList != null) {
            index = chatsList.getFirstVisiblePosition();
            View v = chatsList.getChildAt(0);
            // The offset is measured from the list's top padding, so setSelectionFromTop places
            // the row exactly where it was.
            top = (v == null) ? 0 : (v.getTop() - chatsList.getPaddingTop());
        }
        chatsAdapter.setItems(conversations);
        try {
            if (chatsList != null) {
                // Clamps to the new last row when the list shrank. For example, first visible 5
                // and a new list of 3 items restores to row 2.
                index = Math.min(index, chatsList.getCount() - 1);
                chatsList.setSelectionFromTop(index, top);
            }
        } catch (Exception e) {
            //Cannot restore position
        }
        refreshingView.setRefreshing(false);
    }

    /**
     * Enters multi-select: every previous check is cleared and only the long-pressed row is
     * checked. The action mode then calls onCreateActionMode and onPrepareActionMode on this
     * fragment.
     */
    private void startActionMode(AdapterView<?> adapterView, int position) {
        if (adapterView != null) {
            chatsList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
            chatsList.clearChoices();
            if (position != -1) {
                chatsList.setItemChecked(position, true);
            }
            ((MyConversationsActivity) getActivity()).startSupportActionMode(this);
            // Long press and pull-to-refresh are turned off while selecting; onDestroyActionMode
            // turns both back on.
            adapterView.setLongClickable(false);
            refreshingView.setEnabled(false);
        }
    }

    /**
     * Set the amount of items to delete to the action mode title
     */
    private void updateActionModeTitle() {
        // Relies on actionMode having been stored in onPrepareActionMode, so it may only be called
        // while the mode is active.
        int selectedCount = chatsList.getCheckedItemCount();
        String plural = getResources().getQuantityString(R.plurals.actionModeItemCountFormat, selectedCount, selectedCount);
        actionMode.setTitle(plural);
    }

    /**
     * Picks the message, the button label and which parts are visible from three inputs: login
     * state, empty list and loading. Logged out shows "login to see chats" with a login button and
     * disables refresh. Logged in and loading into an empty list shows "wait" with no button.
     * Logged in, idle and empty shows "no chats" with a retry button. Logged in with rows hides
     * the whole panel.
     */
    private void updateEmptyView() {
        boolean loggedIn = userLoggedIn();
        boolean showEmptyView = (chatsAdapter == null || chatsAdapter.isEmpty());
        TextView loginOrEmptyText = (TextView) loginOrEmptyView.findViewById(nl.brisabex.android.R.id.loginOrEmptyText);
        TextView screenMessage = (TextView) loginOrEmptyView.findViewById(nl.brisabex.android.R.id.loginOrRetryButton);
        if (!loggedIn) {
            setText(loginOrEmptyText, getString(R.string.chatLoginToSeeChats));
        } else if (isLoadingInProgress) {
            setText(loginOrEmptyText, getString(R.string.waitText));
        } else if (showEmptyView) {
            setText(loginOrEmptyText, getString(R.string.chatNoChats));
        }

        changeVisibility(screenMessage, (loggedIn && (!showEmptyView || isLoadingInProgress)) ? View.GONE : View.VISIBLE);
        setText(screenMessage, (!loggedIn) ? getString(R.string.loginText) : getString(R.string.tryAgain));
        changeVisibility(loginOrEmptyView, loggedIn && (!showEmptyView) ? View.GONE : View.VISIBLE);
        refreshingView.setEnabled(loggedIn);
    }

    private void updateNavigationDrawer() {
        // Cast to the host activity, so the drawer refreshes after each successful load; a null
        // drawer is skipped.
        INavigationDrawer drawer = ((MyConversationsActivity) getActivity()).getNavigationDrawer();
        if (drawer != null) {
            drawer.updateContents();
        }
    }

    private boolean userLoggedIn() {
        return hzUserSettings.isUserLoggedIn();
    }

    public NoNetworkHelper getNoNetworkHelper() {
        // Created lazily on first use and reused on later resumes.
        if (noNetworkHelper == null) {
            noNetworkHelper = new NoNetworkHelper();
        }
        return noNetworkHelper;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == nl.brisabex.android.R.id.delete) {
            // This uses the live checked positions from the list, which may also contain unchecked
            // (false) entries; deleteItems filters them.
            final SparseBooleanArray toDelete = chatsList.getCheckedItemPositions();
            if (toDelete != null) {
                deleteItems(toDelete);
            }
            // The delete item is consumed even when nothing was checked; other items fall through
            // as not handled.
            return true;
        }
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created here, after onCreateView has set chatsList, so every listener
        // below can assume both exist.
        chatsAdapter = new MyConversationsListAdapter(getActivity(), hzUserSettings);
        chatsList.setAdapter(chatsAdapter);
        chatsList.setOnItemLongClickListener(this);
        chatsList.setOnItemClickListener((adapterView, view, position, l) -> {

            // In delete mode the list has already toggled the tapped row before this listener
            // runs, so the checked count is up to date. Unchecking the last row ends the action
            // mode.
            if (chatsAdapter.isInDeleteMode) {
                if (chatsList.getCheckedItemCount() == 0) {
                    ((MyConversationsActivity) getActivity()).finishActionMode();
                } else {
                    updateActionModeTitle();
                    chatsAdapter.notifyDataSetChanged();
                }
            } else {
                // Guards against a tap on a position past the adapter's items, such as a footer.
                if (position >= chatsAdapter.getCount()) {
                    return;
                }
                // CHOICE_MODE_NONE is set before the row is checked, so the tap marks a single
                // conversation and clears the multi-select behaviour.
                chatsList.setChoiceMode(AbsListView.CHOICE_MODE_NONE);
                chatsList.setItemChecked(position, true);

                Conversation conversation = (Conversation) chatsAdapter.getItem(position);

                // Opening the conversation is left to the activity, and only when it implements
                // ConversationClickedListener.
                if (getActivity() instanceof ConversationClickedListener) {
                    ((ConversationClickedListener) getActivity()).handleConversationClick(conversation, view);
                }
            }
        });

        // On first creation the selected conversation comes from the arguments; after recreation
        // it comes from the state that onSaveInstanceState stored under the same key.
        if (savedInstanceState == null) {
            String initialSelectedConversationId = getArguments().getString(SELECTED_CONVERSATION);
            chatsAdapter.setSelectedConversationId(initialSelectedConversationId);
        } else {
            chatsAdapter.setSelectedConversationId(savedInstanceState.getString(SELECTED_CONVERSATION));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConversationViewModelFactory conversationViewModelFactory = new ConversationViewModelFactory();
        // The view model comes from the activity's store, so loaded conversations are shared with
        // other fragments of that activity and survive this fragment's recreation.
        conversationViewModel = new ViewModelProvider(getActivity(), conversationViewModelFactory).get(ConversationViewModel.class);
        // Observers are attached in onCreate, once per fragment instance, rather than each time a
        // view is built.
        initViewStateObservers();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(com.evtetec.android.feature.chat.R.menu.chats_action_menu, menu);
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The overflow button is added only when the layout is not in tablet messaging mode;
        // onOptionsItemSelected checks the same flag.
        if (!getResources().getBoolean(R.bool.isTabletForMessaging)) {
            inflater.inflate(com.evtetec.android.feature.chat.R.menu.new_chat_menu, menu);

            Drawable icon = menu.findItem(com.evtetec.android.feature.chat.R.id.conversationMenuOptions)
                    .getIcon();

            // The icon is tinted white so it shows on the toolbar background.
            DrawableCompat.setTint(icon, ContextCompat.getColor(requireContext(), R.color.white));
            menu.findItem(com.evtetec.android.feature.chat.R.id.conversationMenuOptions).setIcon(icon);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(nl.brisabex.android.R.layout.my_chats, container, false);

        chatsList = (ListView) view.findViewById(android.R.id.list);

        loginOrEmptyView = view.findViewById(nl.brisabex.android.R.id.loginOrEmptyView);
        // The panel acts as its button: logged in it retries the load, logged out it opens the
        // login options.
        loginOrEmptyView.setOnClickListener(v -> {
            if (userLoggedIn()) {
                updateConversationInBackground(true);
            } else {
                LoginOptionsDialogFragment
                        .showWithMessage(getActivity().getSupportFragmentManager(), getString(R.string.chatLoginToSeeChats));
            }

        });

        loadingDotsLayout = view.findViewById(com.evtetec.android.core.ui.R.id.loadingDotsLayout);
        changeVisibility(loadingDotsLayout, View.GONE);
        refreshingView = (SwipeRefreshLayout) view.findViewById(nl.brisabex.android.R.id.chatsRefreshing);
        refreshingView.setColorSchemeResources(R.color.refreshIconForeground);
        refreshingView.setProgressBackgroundColorSchemeResource(com.evtetec.android.core.designsystemtokens.R.color.signalActionDefault);
        refreshingView.setSize(SwipeRefreshLayout.LARGE);
        refreshingView.setEnabled(userLoggedIn());
        refreshingView.setOnRefreshListener(this::refresh);
        chatsList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                //Not implemented
            }

            @Override
            public void onScroll(AbsListView view,
                                 int firstVisibleItem,
                                 int visibleItemCount,
                                 int totalItemCount) {
                // Pull-to-refresh is allowed only when the list is scrolled fully to the top, with
                // its first child's top at 0, so that scrolling up inside the list does not start
                // a refresh.
                boolean enable = (totalItemCount > 0 && firstVisibleItem == 0 && chatsList != null
                        && chatsList.getChildCount() > 0 && chatsList.getChildAt(0).getTop() == 0);
                // Refresh also stays disabled while rows are being selected for deletion.
                refreshingView.setEnabled(enable && !chatsAdapter.isInDeleteMode);
            }
        });


        if (getArguments() != null) {
            // The messaging source is read from the arguments under the key "GAEventCategory" and
            // may be absent.
            gaSource = (GAEventCategory) getArguments().getSerializable("GAEventCategory");
        }
        // The page view and source dimension are sent only on a fresh creation, so a configuration
        // change does not count a second visit.
        if (savedInstanceState == null) {
            if (gaSource != null) {
                analyticsTracker.set(CustomDimension.MESSAGING_SOURCE, gaSource.labelForTracking);
            }
            analyticsTracker.sendPageView("MessageCenter", AnalyticsPageType.MESSAGE_CENTER);
        }
        return view;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Undoes what startActionMode and onPrepareActionMode set: delete mode, checks, choice
        // mode, long press and refresh. It then drops the mode reference.
        refreshingView.setEnabled(true);
        chatsAdapter.isInDeleteMode = false;
        chatsList.clearChoices();
        // Rebuilds the visible rows so their checked look is cleared at once.
        chatsList.invalidateViews();
        chatsList.setChoiceMode(AbsListView.CHOICE_MODE_NONE);
        chatsAdapter.notifyDataSetChanged();
        chatsList.setLongClickable(true);
        actionMode = null;
    }

    public void onEventMainThread(HighlightConversationRequestedEvent highlightConversationRequestedEvent) {
        highlightPosition(highlightConversationRequestedEvent.getConversationId());
        // The event is sticky, so it is removed after handling; otherwise a later subscriber would
        // apply the same highlight again.
        EventBus.getDefault().removeStickyEvent(highlightConversationRequestedEvent);
    }

    @Override
    public boolean onItemLongClick(final AdapterView<?> adapterView, View view, int i, long l) {

        // When the activity was started with shared stream content, the long press is not consumed
        // and no selection mode starts.
        if (!getActivity().getIntent().hasExtra(Intent.EXTRA_STREAM)) {
            startActionMode(adapterView, i);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == com.evtetec.android.feature.chat.R.id.conversationMenuOptions && !getResources().getBoolean(R.bool.isTabletForMessaging)) {
            ConversationsMenuFragment.show(ConversationMenuOptionItemKt.getMyConversationMenu(requireActivity()), requireActivity().getSupportFragmentManager(), "");
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // The adapter's delete-mode flag is set here rather than in onCreateActionMode, and the
        // reference is stored before the title update that needs it.
        chatsAdapter.isInDeleteMode = true;
        chatsAdapter.notifyDataSetChanged();
        this.actionMode = actionMode;
        updateActionModeTitle();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-empty list passes true, so a resume over existing rows is requested like a swipe
        // refresh, and the LOADING branch then skips the loading dots.
        updateConversationInBackground(chatsAdapter.getCount() != 0);
        // getView() is expected to be non-null here, because onResume runs after onCreateView.
        getNoNetworkHelper().handleNoNetworkViewVisibility(getView(), (ViewStub) getView().findViewById(nl.brisabex.android.R.id.noNetworkBubble));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(SELECTED_CONVERSATION, chatsAdapter.getSelectedConversationId());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The menu observer needs the view lifecycle owner, which only exists once the view is
        // created.
        setupNewOptionsMenuObserver();
    }

    /**
     * Logged out, no request is made and only the login prompt is shown.
     */
    public void updateConversationInBackground(boolean isFromSwipeToRefresh) {
        if (userLoggedIn()) {
            conversationViewModel.refreshConversations(isFromSwipeToRefresh);
        } else {
            updateEmptyView();
        }
    }

    public void onEventMainThread(UserLoginSuccessfulEvent userLoginSuccessfulEvent) {
        updateEmptyView();
        // Reloads right after login; the view was disabled for refresh while logged out, and
        // updateEmptyView re-enables it first.
        refresh();
        //Refresh the options menu now that the user is logged in
        getActivity().invalidateOptionsMenu();
    }

    public void onEventMainThread(DeleteConversationsRequestedEvent deleteConversationsRequestedEvent) {
        // A cancelled confirmation is only tracked; otherwise the ids collected in deleteItems are
        // sent to the view model for deletion.
        if (deleteConversationsRequestedEvent.isCancelled()) {
            analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION,
                    GoogleAnalyticsEvents.DELETE_CONVERSATION.getValue(), "Canceled");
        } else {
            conversationViewModel.deleteConversations(deleteConversationsRequestedEvent.getConversationIds());
        }
    }
}
