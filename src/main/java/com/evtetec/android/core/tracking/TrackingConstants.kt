/*
 * Holds the log tag used when logging consent-based tracker selection.
 */
package com.evtetec.android.core.tracking

object TrackingConstants {
    const val TAG_CONSENT = "Consent"
}
