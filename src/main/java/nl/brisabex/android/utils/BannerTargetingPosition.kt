/*
 * Names ad slot positions and maps each one to the targeting key used for it. Deserialisation goes
 * through forValue, which matches on that key. toString also returns the key, so a value converts
 * to its key and back.
 */
package nl.brisabex.android.utils

import com.fasterxml.jackson.annotation.JsonCreator
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import nl.brisabex.android.activity.search.ItemsVisualisation

enum class BannerTargetingPosition(private val key: String) {
    SRP_HEADER("SRP_HEADER"),
    LRP_LIST("LRP"),
    LRP_GRID("galleryview"),
    VIP_MEDIUM_RECTANGLE("VIP_MEDIUM_RECTANGLE"),
    VIP_PHONE_MID("VIP_LEADERBOARD_MID1"),
    VIP_GALLERY_BANNER("VIP_GALLERY_BANNER"),
    VIP_DESCRIPTION_BANNER("VIP_DESCRIPTION_BANNER"),
    HP_DISCOVERY_FEED("feed_1"),
    VIP_CUSTOM_BANNER("vip_native"),
    FEED_CUSTOM_BANNER("native"),
    VIP_CUSTOM_BANNER_2("vip_native_2"),
    UNKNOWN("unknown");

    /**
     * This returns the key rather than the name, so VIP_PHONE_MID prints as
     * "VIP_LEADERBOARD_MID1".
     */
    override fun toString(): String = key

    companion object {
        @JvmField
        val targetingPositionsForSearch = listOf(LRP_LIST, LRP_GRID)

        /**
         * Matching compares keys, not enum names. "LRP" gives LRP_LIST, but "LRP_LIST" gives
         * UNKNOWN, as do null, empty and any other unmatched value.
         */
        @JsonCreator
        @JvmStatic
        fun forValue(value: String?): BannerTargetingPosition = value
                ?.takeIf { it.isNotEmpty() }
                ?.let { nameAsString ->
                    values().firstOrNull { it.key == nameAsString }
                } ?: UNKNOWN

        /**
         * Any visualisation other than LIST or GALLERY maps to UNKNOWN.
         */
        @JvmStatic
        fun getTargetingKeyFor(visualisation: ItemsVisualisation) = when (visualisation) {
            ItemsVisualisation.LIST -> LRP_LIST
            ItemsVisualisation.GALLERY -> LRP_GRID
            else -> UNKNOWN
        }
    }
}
