/*
 * Shows the signed-in user's conversation list, driven by a ConversationViewModel shared through
 * the host activity. onCreate obtains the view model and registers its observers, onCreateView
 * binds the list, the login-or-empty view, the loading dots and pull-to-refresh, onActivityCreated
 * attaches the adapter and click handling, and onResume asks for a background refresh. Loading,
 * success and error results then update the dots, banners, list contents and empty view. A long
 * press starts a contextual action mode for multi-select delete, and the confirmed ids come back
 * as a DeleteConversationsRequestedEvent through EventBus.
 */
package unnamed;

import com.evtetec.android.core.ui.scaffold.drawer.NavigationDrawer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.core.content.ContextCompat;
import com.evtetec.android.core.navigation.feature.mymp.NavigationActionsMyMp;
import com.evtetec.android.core.navigation.feature.settings.NavigationActionsSettings;
import de.greenrobot.event.EventBus;
import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.core.utils.BrowserUtils;
import nl.brisabex.android.chat.NoNetworkHelper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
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

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.eventbus.UserLoginSuccessfulEvent;
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingEntryPoint;
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingLauncher;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.CustomDimension;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.feature.chat.ConversationViewModel;
import com.evtetec.android.feature.chat.chatlist.MyConversationsActivity;
import com.evtetec.android.feature.chat.chatlist.event.DeleteConversationsRequestedEvent;
import com.evtetec.android.feature.chat.views.menu.ConversationsMenuFragment;

import java.util.ArrayList;

import nl.brisabex.android.datamodel.chat.Conversation;

import org.koin.java.KoinJavaComponent;

public class MyConversationsFragment extends MpFragment implements ActionMode.Callback, AdapterView.OnItemLongClickListener {

    public static final String TAG = "MyConversationsFragment";
    /**
     * Bundle key holding a conversation id string, read from the arguments or saved state in
     * onActivityCreated and written in onSaveInstanceState.
     */
    static final String SELECTED_CONVERSATION = "selectedPosition";
    private final HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
    private NoNetworkHelper noNetworkHelper = KoinJavaComponent.get(NoNetworkHelper.class);
    /**
     * Read from the "GAEventCategory" argument and sent as the messaging source dimension only
     * when the fragment is first created.
     */
    private GAEventCategory gaSource;
    /**
     * Non-null only between onPrepareActionMode and onDestroyActionMode, which is the span in
     * which updateActionModeTitle may run.
     */
    private ActionMode actionMode;
    private ConversationsAdapter chatsAdapter;
    private ListView chatsList;
    private View loginOrEmptyView;
    private SwipeRefreshLayout refreshingView;
    private View loadingDotsLayout;
    private ConversationViewModel conversationViewModel;
    /**
     * True while a logged-in user's still-empty list is loading; updateEmptyView then shows the
     * wait text and hides the retry button.
     */
    private boolean isLoadingInProgress;

    /**
     * The event is removed once handled so that a later subscriber does not highlight the same
     * conversation again; if the adapter does not exist yet, the highlight is dropped.
     */
    public void onEventMainThread(HighlightConversationEvent event) {
        highlightPosition(event.getConversationId());
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * After login, the empty view loses its login prompt, a refresh starts with the spinner shown,
     * and the options menu is rebuilt.
     */
    public void onEventMainThread(UserLoginSuccessfulEvent event) {
        updateEmptyView();
        refresh();
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Carries the ids collected in deleteItems; a cancelled event only records analytics, while a
     * confirmed one hands the ids to the view model.
     */
    public void onEventMainThread(DeleteConversationsRequestedEvent event) {
        if (event.isCancelled()) {
            analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, GoogleAnalyticsEvents.DELETE_CONVERSATION.getValue(), "Canceled");
        } else {
            conversationViewModel.deleteConversations(event.getConversationIds());
        }
    }

    private void actionOpenMyPaymentsOverview() {
        startActivity(NavigationActionsMyMp.openMyMp("mypayments", false));
    }

    private void actionOpenMyReviews() {
        startActivity(ReviewsIntents.openReviews(this.hzUserSettings.getCurrentUserId(), this.hzUserSettings.getCurrentUserName()));
    }

    private void actionOpenNotificationsPreference() {
        startActivity(NavigationActionsSettings.openNotificationSettings());
    }

    /**
     * Turns checked list positions into conversation ids and asks for confirmation, without
     * deleting anything itself. Entries whose value is false are skipped; for example, {2:true,
     * 5:false, 7:true} yields the ids of items 2 and 7, and the message uses the plural form for
     * 2.
     */
    private void deleteItems(SparseBooleanArray chatsArray) {

        // An empty selection shows no dialog and sends no analytics.
        if (chatsArray.size() == 0) {
            return;
        }

        final ArrayList<String> conversationIds = new ArrayList<>();
        for (int i = 0; i < chatsArray.size(); i++) {
            if (chatsArray.valueAt(i)) {
                conversationIds.add(((Conversation) chatsAdapter.getItem(chatsArray.keyAt(i))).id);
            }
        }

        String message = getResources()
                .getQuantityString(AppResources.StringResources.chatDeleteConversationsMessage, conversationIds.size());

        // The event built here holds the collected ids and is the type handled by
        // onEventMainThread(DeleteConversationsRequestedEvent).
        MessageDialog.showWithMessage(null,
                message,
                AppResources.StringIds.chatDeleteConversationPositiveButtonText,
                AppResources.StringIds.cancelButtonText,
                getActivity().getSupportFragmentManager(),
                null,
                new DeleteConversationsRequestedEvent(conversationIds));
        // "Clicked" is tracked when the dialog is shown, and "Canceled" is tracked later if the
        // user backs out.
        analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, GoogleAnalyticsEvents.DELETE_CONVERSATION.getValue(), "Clicked");
    }

    private void highlightPosition(String conversationId) {
        if (chatsAdapter != null) {
            chatsAdapter.setSelectedConversationId(conversationId);
        }
    }

    /**
     * Observers use the fragment itself as lifecycle owner because they are registered in
     * onCreate, before any view exists.
     */
    private void initViewStateObservers() {
        conversationViewModel.getConversations().observe(this,
                resource -> {
                    if (resource == null) {
                        return;
                    }
                    switch (resource.getStatus()) {
                        case LOADING:
                            // Loading dots appear only for a logged-in user whose list is still
                            // empty; when items are already shown, a reload relies on the swipe
                            // spinner instead.
                            if (!userLoggedIn() || chatsAdapter == null || chatsAdapter.getCount() != 0) {
                                ViewUtils.changeVisibility(loadingDotsLayout, View.GONE);
                            } else {
                                isLoadingInProgress = true;
                                ViewUtils.changeVisibility(loadingDotsLayout, View.VISIBLE);
                                LoadingAnimations.animateLoading(getContext(), loadingDotsLayout);
                            }
                            break;
                        case SUCCESS:
                            ViewUtils.changeVisibility(loadingDotsLayout, View.GONE);
                            // The DAC7 banner is re-evaluated on every successful load, before the
                            // list is replaced.
                            setupDAC7Banner();
                            Conversation[] conversations = resource.getData();
                            showConversations(conversations);
                            isLoadingInProgress = false;
                            refreshingView.setRefreshing(false);
                            updateNavigationDrawer();
                            break;
                        case ERROR:
                            ViewUtils.changeVisibility(loadingDotsLayout, View.GONE);
                            // The error dialog appears only when the view model's
                            // isConversationRequestedFromBackground flag is set; otherwise an
                            // error just stops the loading indicators.
                            if (conversationViewModel.isConversationRequestedFromBackground()) {
                                InfoDialogFragment.showWithMessage(getResources().getString(AppResources.StringIds.errorTryAgainLater),
                                        getActivity());
                            }
                            isLoadingInProgress = false;
                            refreshingView.setRefreshing(false);
                            break;
                        default:
                            break;

                    }
                    // Runs for every non-null status so the empty or login view reflects the
                    // loading flag and adapter contents set above.
                    updateEmptyView();
                }
        );
        conversationViewModel.getMessageSent().observe(this,
                resource -> {
                    // A successful send only redraws the existing rows; errors and other statuses
                    // are ignored.
                    if (resource != null && chatsAdapter != null) {
                        switch (resource.getStatus()) {
                            case SUCCESS:
                                chatsAdapter.notifyDataSetChanged();
                                break;
                            case ERROR:
                            default:
                        }

                    }
                }
        );
        // The view model decides both the KYC banner visibility and when onboarding must start;
        // this fragment only renders and launches.
        conversationViewModel.isHighKycBannerNeeded().observe(this, this::setHighKycBannerVisibility);
        conversationViewModel.getStartOnboardingEvent().observe(this, this::startOnboarding);
    }

    /**
     * Shows the swipe spinner before asking for data as a non-user request; the SUCCESS, ERROR or
     * showConversations paths turn it off again.
     */
    private void refresh() {
        refreshingView.setRefreshing(true);
        updateConversationInBackground(false);
    }

    /**
     * The banner may be absent from the inflated layout, in which case the call does nothing.
     */
    private void setHighKycBannerVisibility(Boolean isNeeded) {
        View toBeBanner = findViewById(ChatIds.ViewIds.onboardingBanner);
        if (toBeBanner == null) {
            return;
        }
        toBeBanner.setVisibility(isNeeded ? View.VISIBLE : View.GONE);
        toBeBanner.setOnClickListener(view -> conversationViewModel.startOnboardingFromHighKYCBanner());
    }

    /**
     * Shown only when the view model asks; otherwise the banner keeps whatever visibility it
     * already has. Tapping the banner or the link in its description sends the same click event
     * and opens the same URL, and the close button hides it and reports the close to the view
     * model.
     */
    private void setupDAC7Banner() {

        View dac7Banner = findViewById(ChatIds.ViewIds.infoBanner);

        if (conversationViewModel.shouldShowDAC7Banner()) {
            analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, "Dac7BannerDisplayed", "");
            dac7Banner.setVisibility(View.VISIBLE);
            dac7Banner.setOnClickListener(v -> {
                analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, "Dac7BannerClicked", "");
                BrowserUtils.openUrlInBrowser(getString(AppResources.StringIds.DAC7AwarenessBannerURL));
            });

            // The single span supplies the click handler for the link text inside the banner
            // description.
            StringUtils.processLinkAnnotations((TextView) findViewById(ChatIds.ViewIds.bannerDescription), new ClickableSpan[]{
                    new ClickableLinkSpan(-1, true) {
                        @Override
                        public void onClick(@NonNull View view) {
                            analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, "Dac7BannerClicked", "");
                            BrowserUtils.openUrlInBrowser(getString(AppResources.StringIds.DAC7AwarenessBannerURL));
                        }
                    }
            });

            findViewById(ChatIds.ViewIds.closeButton).setOnClickListener(v -> {
                dac7Banner.setVisibility(View.GONE);
                conversationViewModel.onDAC7BannerClosed();
            });
        }
    }

    /**
     * Menu choices made in ConversationsMenuFragment arrive through a MenuViewModel scoped to the
     * activity. Observing with the view lifecycle owner ends delivery when the view is destroyed.
     * Id 1 opens notification settings, 2 opens the payments overview, 3 opens reviews, and any
     * other id is ignored.
     */
    private void setupNewOptionsMenuObserver() {
        new ViewModelProvider(requireActivity())
                .get(MenuViewModel.class)
                .getConversationsListMenuEvent()
                .observe(getViewLifecycleOwner(), itemId -> {
                    if (itemId == 1) {
                        actionOpenNotificationsPreference();
                    } else if (itemId == 2) {
                        actionOpenMyPaymentsOverview();
                    } else if (itemId == 3) {
                        // Reviews need both a logged-in user and a non-empty user name; without
                        // them a short snackbar is shown instead.
                        if (shouldShowReviewMenu()) {
                            actionOpenMyReviews();
                        } else {
                            Snackbar.make(chatsList, getString(AppResources.StringIds.errorRetryLater), Snackbar.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
    }

    private boolean shouldShowReviewMenu() {
        return hzUserSettings.isUserLoggedIn() && !TextUtils.isEmpty(hzUserSettings.getCurrentUserName());
    }

    /**
     * Keeps the scroll position across a reload by recording the first visible position and its
     * offset below the top padding, replacing the items, and then restoring both. For example,
     * first visible item 12 whose top is 40 with padding 8 gives a distance of 32; if the new list
     * has 5 items, the position is clamped to 4.
     */
    private void showConversations(@Nullable Conversation[] results) {
        if (results == null) {
            return;
        }

        int currentPosition = 0;
        int distance = 0;
        if (chatsList != null) {
            currentPosition = chatsList.getFirstVisiblePosition();
            View currentPositionChild = chatsList.getChildAt(0);
            if (currentPositionChild == null) {
                distance = 0;
            } else {
                distance = currentPositionChild.getTop() - chatsList.getPaddingTop();
            }
        }

        chatsAdapter.setItems(results);

        try {
            if (chatsList != null) {
                // With an empty new list, the clamp yields -1, and any exception thrown while
                // restoring is caught below.
                currentPosition = Math.min(currentPosition, chatsList.getCount() - 1);
                chatsList.setSelectionFromTop(currentPosition, distance);
            }
        } catch (Exception e) {
            // restoring the scroll position is best effort
        }
        refreshingView.setRefreshing(false);
    }

    /**
     * Puts the list into multiple-choice mode with the pressed row checked, unless the position is
     * -1, and starts the contextual bar. Long click and pull-to-refresh stay off until
     * onDestroyActionMode turns them back on.
     */
    private void startActionMode(AdapterView<?> listView, int itemPosition) {
        if (listView != null) {
            chatsList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            chatsList.clearChoices();
            if (itemPosition != -1) {
                chatsList.setItemChecked(itemPosition, true);
            }

            // Start the contextual action bar with this fragment as callback
            ((MyConversationsActivity) getActivity()).startSupportActionMode(this);
            listView.setLongClickable(false);
            refreshingView.setEnabled(false);
        }
    }

    /**
     * A null state or a fragment detached from its context launches nothing.
     */
    private void startOnboarding(KycState state) {
        if (state == null) {
            return;
        }

        if (getContext() == null) {
            return;
        }
        PaymentOnboardingLauncher.startOnboarding(
                getContext(),
                new PaymentOnboardingEntryPoint.Conversations(),
                state,
                AppResources.AnimIds.stay);
    }

    /**
     * The count serves both to pick the plural form and as the format argument; for example, 3
     * checked rows use the form for 3, filled with the number 3.
     */
    private void updateActionModeTitle() {
        int numberSelected = chatsList.getCheckedItemCount();
        actionMode.setTitle(getResources().getQuantityString(AppResources.StringResources.actionModeItemCountFormat, numberSelected, numberSelected));
    }

    /**
     * Text priority is login prompt, then wait text, then no-chats text; a logged-in, non-loading,
     * non-empty list leaves the text unchanged because the whole view is hidden. For example,
     * logged in, loading and empty gives the wait text, a hidden button and a visible view. The
     * button reads login when logged out and try again otherwise. Pull-to-refresh follows the
     * login state.
     */
    private void updateEmptyView() {
        boolean loggedIn = userLoggedIn();

        boolean showEmpty = chatsAdapter == null || chatsAdapter.isEmpty();
        TextView textView = loginOrEmptyView.findViewById(ChatIds.ViewIds.loginOrEmptyText);
        TextView actionButton = loginOrEmptyView.findViewById(ChatIds.ViewIds.loginOrRetryButton);
        if (!loggedIn) {
            ViewUtils.setText(textView, getString(AppResources.StringIds.chatLoginToSeeChats));
        } else if (isLoadingInProgress) {
            ViewUtils.setText(textView, getString(AppResources.StringIds.waitText));
        } else if (showEmpty) {
            ViewUtils.setText(textView, getString(AppResources.StringIds.chatNoChats));
        }
        ViewUtils.changeVisibility(actionButton, loggedIn && (!showEmpty || isLoadingInProgress) ? View.GONE : View.VISIBLE);
        ViewUtils.setText(actionButton, !loggedIn ? getString(AppResources.StringIds.loginText) : getString(AppResources.StringIds.tryAgain));
        ViewUtils.changeVisibility(loginOrEmptyView, loggedIn && !showEmpty ? View.GONE : View.VISIBLE);
        refreshingView.setEnabled(loggedIn);
    }

    /**
     * Refreshed after each successful load; the host must be a MyConversationsActivity for the
     * cast to succeed.
     */
    private void updateNavigationDrawer() {
        NavigationDrawer drawer = ((MyConversationsActivity) getActivity()).getNavigationDrawer();
        if (drawer != null) {
            drawer.updateContents();
        }
    }

    private boolean userLoggedIn() {
        return hzUserSettings.isUserLoggedIn();
    }

    /**
     * Only the delete item is handled, and it is reported as consumed even when no positions are
     * checked.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

        boolean result = false;

        if (item.getItemId() == ChatIds.ViewIds.delete) {
            SparseBooleanArray chatsArray = chatsList.getCheckedItemPositions();
            if (chatsArray != null) {
                deleteItems(chatsArray);
            }
            result = true;
        }
        return result;
    }

    /**
     * Runs after onCreateView, so chatsList is already bound when the adapter and listeners are
     * attached here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        chatsAdapter = new ConversationsAdapter(getActivity(), hzUserSettings);
        chatsList.setAdapter(chatsAdapter);
        chatsList.setOnItemLongClickListener(this);
        chatsList.setOnItemClickListener((adapterView, view, position, id) -> {
            // In delete mode, the ListView has already toggled the tapped row's check before this
            // listener runs, so zero checked rows ends the action mode.
            if (chatsAdapter.isInDeleteMode) {
                if (chatsList.getCheckedItemCount() == 0) {
                    ((MyConversationsActivity) getActivity()).finishActionMode();
                } else {
                    updateActionModeTitle();
                    chatsAdapter.notifyDataSetChanged();
                }
            } else {
                // Positions past the adapter's items are ignored.
                if (position >= chatsAdapter.getCount()) {
                    return;
                }
                chatsList.setChoiceMode(ListView.CHOICE_MODE_NONE);
                chatsList.setItemChecked(position, true);
                Conversation conversation = (Conversation) chatsAdapter.getItem(position);
                // Opening the conversation is delegated to the host activity when it implements
                // ConversationClickListener; otherwise the tap does nothing more.
                if (getActivity() instanceof ConversationClickListener) {
                    ((ConversationClickListener) getActivity()).handleConversationClick(conversation);
                }
            }
        });

        // On first creation the selected id comes from the arguments, which must be present here;
        // after recreation it comes from saved state.
        if (savedInstanceState == null) {
            chatsAdapter.setSelectedConversationId(getArguments().getString(SELECTED_CONVERSATION));
        } else {
            chatsAdapter.setSelectedConversationId(savedInstanceState.getString(SELECTED_CONVERSATION));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConversationViewModelFactory conversationViewModelFactory = new ConversationViewModelFactory();
        // Scoped to the activity, so the same instance is returned to anything else that requests
        // it from this activity with this class.
        conversationViewModel = new ViewModelProvider(getActivity(), conversationViewModelFactory).get(ConversationViewModel.class);
        initViewStateObservers();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {

        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(ChatIds.MenuIds.chats_action_menu, menu);
        return true;
    }

    /**
     * The conversation options item is added, with its icon tinted white, only when the layout is
     * not the tablet messaging variant.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (!getResources().getBoolean(AppResources.BoolIds.isTabletForMessaging)) {
            inflater.inflate(ChatIds.MenuIds.new_chat_menu, menu);
            final Drawable buttonIcon = menu.findItem(ChatIds.ViewIds.conversationMenuOptions).getIcon();
            DrawableUtils.setTint(buttonIcon, ContextCompat.getColor(requireContext(), AppResources.ColorRes.white));
            menu.findItem(ChatIds.ViewIds.conversationMenuOptions).setIcon(buttonIcon);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(ChatIds.LayoutIds.my_chats, container, false);
        chatsList = (ListView) view.findViewById(android.R.id.list);
        loginOrEmptyView = view.findViewById(ChatIds.ViewIds.loginOrEmptyView);
        // A tap shows the login dialog when logged out; otherwise it starts a refresh flagged as
        // user-requested.
        loginOrEmptyView.setOnClickListener(v -> {
            if (!userLoggedIn()) {
                LoginRequiredDialog.showWithMessage(getActivity().getSupportFragmentManager(), getString(AppResources.StringIds.chatLoginToSeeChats));
            } else {
                updateConversationInBackground(true);
            }
        });
        loadingDotsLayout = view.findViewById(LoadingResources.LoadingLayoutIds.loadingDotsLayout);
        // Hidden until the LOADING observer decides the dots are needed.
        ViewUtils.changeVisibility(loadingDotsLayout, View.GONE);

        refreshingView = (SwipeRefreshLayout) view.findViewById(ChatIds.ViewIds.chatsRefreshing);
        refreshingView.setColorSchemeResources(AppResources.ColorRes.refreshIconForeground);
        refreshingView.setProgressBackgroundColorSchemeResource(DesignResources.ColorIds.signalActionDefault);
        refreshingView.setSize(SwipeRefreshLayout.LARGE);
        refreshingView.setEnabled(userLoggedIn());
        refreshingView.setOnRefreshListener(this::refresh);
        // Pull-to-refresh is enabled only when the first row is at index 0 with its top edge at 0
        // and no delete mode is active, so scrolling up inside the list does not trigger a
        // refresh. An empty list disables it.
        chatsList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // No action needed
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                boolean enable = false;
                if (totalItemCount > 0 && firstVisibleItem == 0) {
                    boolean hasChatsList = chatsList != null;
                    if (hasChatsList && chatsList.getChildCount() > 0) {
                        View firstChats = chatsList.getChildAt(0);
                        boolean isTop = firstChats.getTop() == 0;
                        enable = isTop;
                    }
                }
                refreshingView.setEnabled(enable && !chatsAdapter.isInDeleteMode);
            }
        });

        if (getArguments() != null) {
            gaSource = (GAEventCategory) getArguments().getSerializable("GAEventCategory");
        }

        // Page view and source dimension are sent only on first creation, not when the fragment is
        // recreated from saved state.
        if (savedInstanceState == null) {
            if (gaSource != null) {
                analyticsTracker.set(CustomDimension.MESSAGING_SOURCE, gaSource.labelForTracking);
            }
            analyticsTracker.sendPageView("MessageCenter", AnalyticsPageType.MESSAGE_CENTER);
        }

        return view;
    }

    /**
     * Restores normal browsing: checks are cleared, choice mode is reset, rows are redrawn without
     * delete styling, long click works again and the action mode reference is dropped.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Re-enable the pull to refresh functionality
        refreshingView.setEnabled(true);
        chatsAdapter.isInDeleteMode = false;
        chatsList.clearChoices();
        chatsList.invalidateViews();
        chatsList.setChoiceMode(ListView.CHOICE_MODE_NONE);
        // ensure the previously selected item is reset to not selected
        chatsAdapter.notifyDataSetChanged();
        chatsList.setLongClickable(true);
        actionMode = null;
    }

    /**
     * A host activity whose intent carries EXTRA_STREAM refuses action mode, and returning false
     * leaves the long press unconsumed.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        boolean result = !getActivity().getIntent().hasExtra(Intent.EXTRA_STREAM);
        if (result) {
            startActionMode(parent, position);
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the conversation menu sheet; the choice made there returns through the
        // MenuViewModel observer set up in setupNewOptionsMenuObserver.
        if (item.getItemId() == ChatIds.ViewIds.conversationMenuOptions && !getResources().getBoolean(AppResources.BoolIds.isTabletForMessaging)) {
            ConversationsMenuFragment.show(
                    ConversationMenuFactory.getMyConversationMenu(requireActivity()),
                    requireActivity().getSupportFragmentManager(),
                    "");
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Marks the adapter as being in delete mode and stores the mode so that updateActionModeTitle
     * can set the count title.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        chatsAdapter.isInDeleteMode = true;
        chatsAdapter.notifyDataSetChanged();
        actionMode = mode;
        updateActionModeTitle();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume and counts it as user-requested only when the list already has
        // items; the no-network bubble is then shown or hidden.
        updateConversationInBackground(!(chatsAdapter.getCount() == 0));
        noNetworkHelper.handleNoNetworkViewVisibility(getView(), (ViewStub) getView().findViewById(ChatIds.ViewIds.noNetworkBubble));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists the selected conversation id so that onActivityCreated can restore it after
        // recreation.
        outState.putString(SELECTED_CONVERSATION, chatsAdapter.getSelectedConversationId());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The menu observer needs getViewLifecycleOwner, which is valid only once the view exists,
        // so it is registered here.
        setupNewOptionsMenuObserver();
    }

    /**
     * When the user is logged out, no request is made and only the empty view is refreshed, so it
     * shows the login prompt.
     */
    public void updateConversationInBackground(boolean isFromUserRequest) {
        if (userLoggedIn()) {
            conversationViewModel.refreshConversations(isFromUserRequest);
        } else {
            updateEmptyView();
        }
    }
}
