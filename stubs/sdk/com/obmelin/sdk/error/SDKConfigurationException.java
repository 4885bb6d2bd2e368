package com.obmelin.sdk.error;

/**
 * Stand-in for the missing part of the bot-protection SDK (vendored in src/main/java, this class
 * is not): thrown when the SDK is used before it is configured.
 */
public class SDKConfigurationException extends Exception {
    public SDKConfigurationException(String message) {
        super(message);
    }
}
