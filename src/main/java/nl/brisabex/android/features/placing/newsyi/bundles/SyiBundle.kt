/*
 * Serializable value object for one bundle, with a key, a label, an optional price and highlight
 * text.
 */
package nl.brisabex.android.features.placing.newsyi.bundles

import java.io.Serializable

import nl.brisabex.android.features.placing.SyiLegacy

@SyiLegacy
class SyiBundle(
    var key: String? = null,
    var label: String? = null,
    var price: Long? = null,
    var highlight: String? = null
) : Serializable
