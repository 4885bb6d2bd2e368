/*
 * Treats menu types 1, 2 and 3 as conversation-list menus and any other value as not one.
 */
package unnamed;

public final class ConversationMenuUtils {
    static final boolean
    isConversationListMenu(final int menuType) {
        return 1 == menuType ||
                2 == menuType ||
                3 == menuType;
    }
}
