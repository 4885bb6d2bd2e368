package com.obmelin.sdk.error;

/**
 * Stand-in for the missing part of the bot-protection SDK (vendored in src/main/java, this class
 * is not): a failed upload to the SDK's back end, handed to the error listener.
 */
public class HTTPException extends Exception {
    public HTTPException(String message) {
        super(message);
    }
}
