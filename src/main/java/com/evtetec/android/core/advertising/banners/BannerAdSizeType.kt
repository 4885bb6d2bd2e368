/*
 * Banner slots whose type selects which ad sizes a request allows.
 */
package com.evtetec.android.core.advertising.banners

enum class BannerAdSizeType {
    LRP, VIP_DESCRIPTION, VIP_RIGHT, VIP_MID, VIP_IMAGE_VIEWER
}
