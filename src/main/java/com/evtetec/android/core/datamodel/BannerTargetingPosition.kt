/*
 * Maps banner placement positions to their string keys in both directions: toString yields a
 * constant's key, and forValue, which Jackson calls when reading JSON, resolves a key back to its
 * constant.
 */
package com.evtetec.android.core.datamodel

import com.fasterxml.jackson.annotation.JsonCreator

enum class BannerTargetingPosition constructor(private val key: String) {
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


    override fun toString(): String {
        return key
    }

    companion object {
        @JvmStatic
        @JsonCreator
        fun forValue(s: String?): BannerTargetingPosition {
            // The match is exact and case-sensitive on key, not on the constant name, so "LRP"
            // gives LRP_LIST but "LRP_LIST", null or any unmatched string gives UNKNOWN.
            return values().find {
                it.key == s
            } ?: UNKNOWN
        }
    }
}
