/*
 * Routes a clicked menu option id to one of two observable streams. publishClick asks
 * ConversationMenuUtils whether the id belongs to the conversations-list menu and sets it on that
 * stream, otherwise on the conversation-details stream. Observers read the streams through the two
 * getters.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MenuViewModel extends BaseViewModel {
    /**
     * The nine option ids, 1 to 9, are all distinct, so an observer can tell options apart by
     * value alone.
     */
    public static final int ADD_DESCRIPTION_MENU_OPTION_ID = 4;
    public static final int HELP_AND_INFO_MENU_OPTION_ID = 8;
    public static final int MY_REVIEWS_MENU_OPTION_ID = 3;
    public static final int NOTIFICATION_SETTINGS_MENU_OPTION_ID = 1;
    public static final int PAYMENT_OVERVIEW_MENU_OPTION_ID = 2;
    public static final int REMOVE_CONVERSATION_MENU_OPTION_ID = 7;
    public static final int REPORT_CONVERSATION_MENU_OPTION_ID = 6;
    public static final int REPORT_USER_MENU_OPTION_ID = 9;
    public static final int USER_INFO_MENU_OPTION_ID = 5;
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Receives only ids that ConversationMenuUtils classifies as list-menu options.
     */
    @NotNull
    private final ExpandStateLiveData<Integer> conversationsListMenuEvent = new ExpandStateLiveData<>();

    /**
     * Receives every other id, including ids that match none of the constants.
     */
    @NotNull
    private final ExpandStateLiveData<Integer> conversationDetailsMenuEvent = new ExpandStateLiveData<>();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @NotNull
    public final ExpandStateLiveData<Integer> getConversationDetailsMenuEvent() {
        return this.conversationDetailsMenuEvent;
    }

    @NotNull
    public final ExpandStateLiveData<Integer> getConversationsListMenuEvent() {
        return this.conversationsListMenuEvent;
    }

    /**
     * Each click overwrites the chosen stream's value and leaves the other stream untouched. For
     * example, if 7 is not a list-menu id, publishClick(7) sets 7 on conversationDetailsMenuEvent.
     */
    public final void publishClick(int i) {
        if (ConversationMenuUtils.isConversationListMenu(i)) {
            this.conversationsListMenuEvent.setValue(Integer.valueOf(i));
        } else {
            this.conversationDetailsMenuEvent.setValue(Integer.valueOf(i));
        }
    }
}
