package com.evtetec.android.core.networking.capi;

/**
 * class that contains a delete message from CAPI
 */
public class DeleteReply {

    /**
     * Reply text of a delete call; the only field of this class.
     */
    public String message;
}
