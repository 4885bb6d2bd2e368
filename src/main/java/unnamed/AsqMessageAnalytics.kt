package unnamed

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker

/**
 * The question-to-seller screens' analytics, bound in their Koin module; it hands on to the app's
 * analytics tracker.
 */
class AsqMessageAnalytics(private val analyticsTracker: AnalyticsTracker)
