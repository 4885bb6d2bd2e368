/*
 * Carries optional view and maximum counts, which stay null when not supplied.
 */
package com.evtetec.android.core.datamodel

import java.io.Serializable

class BoostedCounts(
    var viewCount: Int? = null,
    var maxCount: Int? = null
) : Serializable
