package com.zalviria.sdk.chatheads;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): where the
 * study's floating chat head stands, so that its tooltip opens beside it.
 */
public interface ChatHeadsController {
    /** The chat head's top edge on screen, in pixels. */
    int getChatHeadY();
}
