package nl.brisabex.android.nativead.model

/**
 * Describes the context for which the ad object has been created.
 */
enum class PageType(val type: String) {
    SRP_LIST("srpList"),
    SRP_GRID("srpGrid"),
    SRP_HEADER("srpHeader"),
    THEME_OVERVIEW("themeOverview"),
    SPONSORED_CONTENT("sponsoredContent");


    /**
     * Returns type, so SRP_GRID prints as "srpGrid", not as its constant name.
     */
    override fun toString(): String {
        return type
    }
}
