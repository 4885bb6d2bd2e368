package com.evtetec.android.core.networking.capi;

/**
 * class that contains a post message from CAPI
 */
public class PostReply {

    /**
     * Reply text of a post call; the only field of this class.
     */
    public String message;
}
