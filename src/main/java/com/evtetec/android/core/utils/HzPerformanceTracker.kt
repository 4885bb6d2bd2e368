package com.evtetec.android.core.utils

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Firebase Performance traces of the app's start (from the Application to the home page) and of
 * a deep link's way to its page.
 */
class HzPerformanceTracker private constructor() {

    private var homepageStartupTrace: Trace? = null
    private var deeplinkToPageTrace: Trace? = null

    fun startHomepageStartupTrace() {
        homepageStartupTrace = FirebasePerformance.startTrace(HOMEPAGE_STARTUP_TRACE)
    }

    /**
     * Stops a running deep link trace, noting the page it ended on.
     */
    fun stopDeeplinkToPageTrace(pageName: String) {
        deeplinkToPageTrace?.run {
            putAttribute(PAGE_ATTRIBUTE, pageName)
            stop()
        }
        deeplinkToPageTrace = null
    }

    companion object {
        private const val HOMEPAGE_STARTUP_TRACE = "homepage_startup"
        private const val PAGE_ATTRIBUTE = "page"
        private val INSTANCE = HzPerformanceTracker()

        @JvmStatic
        fun instance(): HzPerformanceTracker = INSTANCE
    }
}
