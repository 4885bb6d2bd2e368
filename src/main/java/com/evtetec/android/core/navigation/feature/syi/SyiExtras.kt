/*
 * Holds the extra keys shared by the navigation builders and the screens they open, mostly
 * namespaced under horizon.syi. A sender and its receiver must use the same constant.
 */
package com.evtetec.android.core.navigation.feature.syi

object SyiExtras {

    const val PRODUCT_INFO = "horizon.syi.product.info"

    const val DRAFT_ID = "horizon.syi.draft.id"

    const val IS_UNRESERVE_FLOW = "horizon.syi.unreserve"

    const val L1_ID = "horizon.syi.l1id"

    const val L2_ID = "horizon.syi.l2id"

    const val IS_BOOK = "horizon.syi.is.book"

    const val ORIGINAL_AD_URN = "horizon.syi.orig.ad.urn"

    const val ORIGINAL_AD_STATUS = "horizon.syi.orig.ad.status"

    const val IM_DATA = "horizon.imsyi.data"

    const val RESTORE_LAST_SYI = "horizon.syi.restore.last"

    /**
     * This is a plain value, not a namespaced key like its neighbours.
     */
    const val SOURCE_MY_ADS = "MyAds"

    const val SOURCE = "horizon.syi.source"

    const val OPEN_ATTRIBUTES = "horizon.syi.open.attributes"

}
