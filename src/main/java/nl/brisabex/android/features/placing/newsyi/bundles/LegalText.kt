/*
 * Serializable holder for an optional legal title and its content text.
 */
package nl.brisabex.android.features.placing.newsyi.bundles

import java.io.Serializable

import nl.brisabex.android.features.placing.SyiLegacy

@SyiLegacy
class LegalText(
    var title: String? = null,
    var content: String? = null
) : Serializable
