/*
 * Five plain constants with no fields or behaviour, naming banner ad placements.
 */
package nl.brisabex.android.utils

enum class BannerAdSizeType {
    LRP,
    VIP_DESCRIPTION,
    VIP_RIGHT,
    VIP_MID,
    VIP_IMAGE_VIEWER,
}
