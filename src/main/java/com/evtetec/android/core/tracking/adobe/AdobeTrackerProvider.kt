/*
 * Keeps one tracker in the companion object, so every provider instance reads and replaces the
 * same value. It starts as the no-op tracker.
 */
package com.evtetec.android.core.tracking.adobe

class AdobeTrackerProvider {
    companion object {
        var tracker: AdobeTracker = AdobeTrackerImpl.createFor(false)
    }

    fun getAdobeTracker(): AdobeTracker {
        return tracker
    }

    fun setAdobeTracker(value: AdobeTracker) {
        tracker = value
    }

    fun reset(isConsentGiven: Boolean) {
        setAdobeTracker(AdobeTrackerImpl.createFor(isConsentGiven))
    }
}
