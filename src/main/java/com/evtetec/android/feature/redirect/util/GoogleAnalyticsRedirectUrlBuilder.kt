package com.evtetec.android.feature.redirect.util

/**
 * Create URLs for Google analytics to specify certain situations.
 */
object GoogleAnalyticsRedirectUrlBuilder {

    /**
     * Used to specify an external redirection.
     *
     * @param destinationPage the page / action to show on a mobile device.
     *
     * @return an URL string to use in the Google analytics sendPageview() function.
     */
    fun buildExternalRedirectionUrl(destinationPage: String) = "/EXT_REDIRECT$destinationPage"
}
