package com.zalviria.sdk.browser;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the study's
 * web page, to which the SDK's screens send their events as JavaScript URLs (handed in through
 * {@code ActivityRegistrar}).
 */
public interface BrowserController {
    void loadUrl(String url);
}
