// Stand-in for the Sourcepoint consent-management SDK (not on Maven Central): only the members the
// app calls. No consent message is loaded or shown and no consent is collected; the app keeps
// running without one.
package com.sourcepoint.cmplibrary.data.network.model.optimized

enum class GCMStatus { GRANTED, DENIED }

data class GoogleConsentMode(
    val adStorage: GCMStatus? = null,
    val adUserData: GCMStatus? = null,
    val adPersonalization: GCMStatus? = null,
    val analyticsStorage: GCMStatus? = null,
)
