/*
 * Lists the commands an overlay takes for its content, container, presentation, accessories and
 * chat heads.
 */
package com.zalviria.sdk;

public enum OverlayCommand {
    SET_CONTENT_BOUNDS,
    SET_CONTENT,
    REMOVE_CONTENT,
    HIDE_CONTENT_CONTAINER,
    SHOW_CONTENT_CONTAINER,
    PRESENT,
    DISMISS,
    ATTACH_ACCESSORY,
    DETACH_ACCESSORY,
    SHOW_CHAT_HEADS,
    HIDE_CHAT_HEADS
}
