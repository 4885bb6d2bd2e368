/*
 * Mutable, serializable text block with an optional heading and body, both defaulting to null.
 */
package com.evtetec.android.feature.instantmatch

import java.io.Serializable

data class Content(var heading: String? = null, var body: String? = null) : Serializable
