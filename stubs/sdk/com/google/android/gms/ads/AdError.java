package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdError (play-services-ads-api is not served here).
 */
public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        // Plain text here, unlike the Mobile Ads AdError's JSON string.
        return "AdError(" + code + ", " + message + ", " + domain + ")";
    }
}
