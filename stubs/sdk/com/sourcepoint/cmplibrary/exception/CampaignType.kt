// Stand-in for the Sourcepoint consent-management SDK (not on Maven Central): only the members the
// app calls. No consent message is loaded or shown and no consent is collected; the app keeps
// running without one.
package com.sourcepoint.cmplibrary.exception

enum class CampaignType { GDPR }
