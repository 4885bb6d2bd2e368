/*
 * Serializable pair of an optional heading and body text.
 */
package nl.brisabex.android.features.placing.syi.im

import java.io.Serializable

data class Content(
    var heading: String? = null,
    var body: String? = null
) : Serializable
