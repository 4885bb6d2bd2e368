/*
 * Serializable enum of ad categories, with MINE_AND_DRAFT as its own value.
 */
package com.evtetec.android.core.datamodel.mymp

import java.io.Serializable

enum class MyAdType : Serializable {
    INVALID,
    FAVORITE,
    BID,
    MINE,
    DRAFT,
    MINE_AND_DRAFT
}
