/*
 * Maps each share target to its Android app package and the utm_source value used in tracking
 * suffixes.
 */
package com.evtetec.android.core.utils.share

enum class SocialChannel(val appPackage: String, val utmSource: String) {
    FACEBOOK("com.facebook.katana", "facebook"),
    FACEBOOK_MESSENGER("com.facebook.orca", "facebook-messenger"),
    WHATSAPP("com.whatsapp", "whatsapp"),
    DEFAULT("", "android_social"),
}
