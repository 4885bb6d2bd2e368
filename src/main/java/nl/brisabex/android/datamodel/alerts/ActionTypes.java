package nl.brisabex.android.datamodel.alerts;

/**
 * Values matched exactly, with case, against Action.actionType.
 */
public class ActionTypes {

    /**
     * Action that should be performed on click of this complete Alert.
     */
    static final String ACTION_CLICK_THROUGH = "clickThrough";

    /**
     * Actions that represent the menu items.
     */
    static final String ACTION_MENU_ITEM = "menuItem";

    /**
     * Action that should be performed on click for a specific button at the corresponding notification item.
     */
    static final String ACTION_PRIMARY_BUTTON = "primaryButton";

    /**
     * Actions that should be performed in parallel to the current action.
     */
    static final String ACTION_PARALLEL = "parallel";

}
