package nl.brisabex.android.nativead.model

/**
 * source is optional, and pageDuration falls back to zero when omitted.
 */
class NativeAdEvent(
    val adUnitId: String,
    val pageType: String,
    // Time spent on the pageType, zero if that information isn't available in the context
    val pageDuration: Int = 0,
    val eventName: String,
    val source: EventSource? = null
)
