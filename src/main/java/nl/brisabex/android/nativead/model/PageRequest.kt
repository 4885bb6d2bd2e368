package nl.brisabex.android.nativead.model

/**
 * Entity containing the specifications for paging
 */
class PageRequest(
    val pageType: String? = "",
    val offset: Int = 0,
    val limit: Int = 0,
)
