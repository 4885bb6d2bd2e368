package nl.brisabex.android.features.feeds.advertising

/**
 * Enum that indicates if and how an advertisement should be repeated.
 *
 */
enum class AdvertisingRepeatType {
    /**
     * The advertisement should not be repeated.
     */
    None,

    /**
     * The advertisement should be repeated once in each page.
     */
    OnceInPage,

    /**
     * The advertisement should be repeated independently of each page. Can be repeated until the max times overall.
     */
    IndependentOfPage,
}
