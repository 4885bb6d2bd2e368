/*
 * Serializable base entry of a page section; all fields are optional, and analyticsLabel defaults
 * to an empty string.
 */
package nl.brisabex.android.datamodel

import java.io.Serializable

open class L1PageContentItem(
    val key: String? = null,
    val displayTitle: String? = null,
    open val displaySubtitle: String? = null,
    val logoUrl: String? = null,
    val actionLink: String? = null,
    val published: Boolean? = null,
    val analyticsLabel: String? = "",
) : Serializable
