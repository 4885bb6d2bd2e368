/*
 * Response holder for an optional list of `SmbBundle` items, null by default.
 */
package unnamed

import com.evtetec.android.feature.smbbundles.domain.model.SmbBundle

data class SmbBundleResponse(
    val bundles: List<SmbBundle>? = null,
)
