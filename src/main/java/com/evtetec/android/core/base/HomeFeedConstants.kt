/*
 * Exposes a single string identifier constant for home feed code.
 */
package com.evtetec.android.core.base

object HomeFeedConstants {
    const val NEARBY_ID = "f2"
}
