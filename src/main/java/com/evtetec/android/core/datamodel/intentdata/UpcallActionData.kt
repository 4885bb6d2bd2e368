/*
 * Serializable upcall action data that stores the position as a nullable string, so callers can
 * pass either free text or a Position value.
 */
package com.evtetec.android.core.datamodel.intentdata

import java.io.Serializable

data class UpcallActionData(val adUrn: String?, val adCategory: String?, val page: String?, val position: String?) :
    Serializable {

    /**
     * Converts the enum with toString, so ACTION_BAR is stored as "ACTION_BAR" and a null position
     * stays null.
     */
    constructor(adUrn: String?, adCategory: String?, page: String?, position: Position?) :
        this(adUrn, adCategory, page, position?.toString())

    enum class Position {
        ACTION_BAR,
        FEATURE_POPUP,
    }
}
