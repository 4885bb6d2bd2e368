package com.evtetec.android.core.utils.action;

/**
 * Contains the different action types that a view can affect.
 */
public class ActionTypes {

    /**
     * Private so the class is never instantiated; it only holds the action type string constants.
     */
    private ActionTypes() {
    }

    /**
     * Click on a linked through expression (e.g. a TextView, Link or Button).
     */
    public static final String ACTION_CLICK_THROUGH = "clickThrough";

    public static final String ACTION_PARALLEL = "parallel";

    /**
     * Makes the button show up as a primary button instead of a default one.
     */
    public static final String ACTION_PRIMARY_BUTTON = "primaryButton";

    /**
     * If the view is a menu item, then execute its corresponding action.
     */
    public static final String ACTION_MENU_ITEM = "menuItem";
}
