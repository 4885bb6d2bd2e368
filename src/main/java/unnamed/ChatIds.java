/*
 * ChatIds exposes chat layout, menu, string and view ids under short nested class names, each
 * constant read straight from the app's R class. Holders with the same job for other parts of chat
 * exist alongside it, such as ChatR and ChatResourceIds.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ChatIds {

    /**
     * The private constructor means the class is only used for its static nested constants.
     */
    private ChatIds() {
    }

    /**
     * Fields here come from R.layout, and the group name is the only sign of that, since every id
     * is a plain int.
     */
    public static final class LayoutIds {
        public static final int chat_message_item_other = nl.brisabex.android.R.layout.chat_message_item_other;
        public static final int my_chats = nl.brisabex.android.R.layout.my_chats;
    }

    /**
     * Menu resource ids from R.menu; passing one where a layout or view id is expected still
     * compiles, because all of them are int.
     */
    public static final class MenuIds {
        public static final int chats_action_menu = nl.brisabex.android.R.menu.chats_action_menu;
        public static final int new_chat_menu = nl.brisabex.android.R.menu.new_chat_menu;
    }

    /**
     * String resource ids from R.string, kept apart from the view ids that share the int type.
     */
    public static final class StringRes {
        public static final int suspendedOrBlockedPaymentAccountTitle = nl.brisabex.android.R.string.suspendedOrBlockedPaymentAccountTitle;
    }

    /**
     * View ids from R.id; each constant has the same name as its R field, so code can switch
     * between the two without renaming anything.
     */
    public static final class ViewIds {
        public static final int bannerDescription = nl.brisabex.android.R.id.bannerDescription;
        public static final int chatMessage = nl.brisabex.android.R.id.chatMessage;
        public static final int chatMessageLayout = nl.brisabex.android.R.id.chatMessageLayout;
        public static final int chatsRefreshing = nl.brisabex.android.R.id.chatsRefreshing;
        public static final int closeButton = nl.brisabex.android.R.id.closeButton;
        public static final int conversationMenuOptions = nl.brisabex.android.R.id.conversationMenuOptions;
        public static final int delete = nl.brisabex.android.R.id.delete;
        public static final int infoBanner = nl.brisabex.android.R.id.infoBanner;
        public static final int loginOrEmptyText = nl.brisabex.android.R.id.loginOrEmptyText;
        public static final int loginOrEmptyView = nl.brisabex.android.R.id.loginOrEmptyView;
        public static final int loginOrRetryButton = nl.brisabex.android.R.id.loginOrRetryButton;
        public static final int messageActionViews = nl.brisabex.android.R.id.messageActionViews;
        public static final int messageTextBottomSpace = nl.brisabex.android.R.id.messageTextBottomSpace;
        public static final int noNetworkBubble = nl.brisabex.android.R.id.noNetworkBubble;
        public static final int onboardingBanner = nl.brisabex.android.R.id.onboardingBanner;
        public static final int smartSuggestionFragment = nl.brisabex.android.R.id.smartSuggestionFragment;
        public static final int smartSuggestionViewStub = nl.brisabex.android.R.id.smartSuggestionViewStub;
    }
}
