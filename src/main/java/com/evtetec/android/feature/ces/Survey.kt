/*
 * Serializable survey payload holding a rate, an optional comment and a fixed platform tag.
 */
package com.evtetec.android.feature.ces

import java.io.Serializable

internal class Survey(val rate: Int, val comment: String = "") : Serializable {
    val platformType = "ANDROID_APP"
}
