package com.zalviria.sdk.chatheads;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): where the
 * study's floating chat head stands, so that its tooltip opens beside it.
 */
public interface ChatHeadsController {
    /** The chat head's top edge on screen, in pixels. */
    int getChatHeadY();

    /** The tooltip screen beside the chat head opened; one that only places the chat head has nothing to do. */
    default void onTooltipShown() {
    }

    /** The tooltip screen beside the chat head closes. */
    default void onTooltipDismissed() {
    }
}
