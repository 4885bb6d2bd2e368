/*
 * Wraps one media URL in an immutable, serializable value object.
 */
package com.evtetec.android.core.datamodel

import java.io.Serializable

data class AttachedMedia(
    val url: String
) : Serializable
