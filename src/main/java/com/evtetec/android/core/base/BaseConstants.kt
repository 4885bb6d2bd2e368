package com.evtetec.android.core.base

import java.util.Locale

object BaseConstants {

    // Tag used to log info in all app modules.
    const val LOG_TAG = "MpApp"

    /**
     * Dutch as used in the Netherlands: language "nl", region "NL".
     */
    val LOCALE_DUTCH = Locale("nl", "NL")
}
