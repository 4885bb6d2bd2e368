package com.evtetec.android.core.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

/**
 * Performance traces of the app's main paths: the start up to the homepage, a deep link up to the
 * page it opens, and the step from the result list to an ad.
 */
public final class HzPerformanceTracker {

    private static final HzPerformanceTracker INSTANCE = new HzPerformanceTracker();

    @Nullable
    private Trace homepageStartupTrace;
    @Nullable
    private Trace deeplinkToPageTrace;
    @Nullable
    private String deeplinkTargetPage;
    @Nullable
    private Trace lrpToVipTransitionTrace;

    private HzPerformanceTracker() {
    }

    @NonNull
    public static HzPerformanceTracker instance() {
        return INSTANCE;
    }

    public synchronized void startHomepageStartupTrace() {
        if (homepageStartupTrace == null) {
            homepageStartupTrace = FirebasePerformance.startTrace("HomepageStartup");
        }
    }

    public void stopHomepageStartupTrace() {
        stopHomepageStartupTrace(true);
    }

    /**
     * Ends the start-up trace once; hasContent tells whether the homepage got items to show.
     */
    public synchronized void stopHomepageStartupTrace(boolean hasContent) {
        if (homepageStartupTrace != null) {
            homepageStartupTrace.putAttribute("hasContent", String.valueOf(hasContent));
            homepageStartupTrace.stop();
            homepageStartupTrace = null;
        }
    }

    /**
     * Starts timing a deep link until the page it opens resumes; a new deep link restarts it.
     */
    public synchronized void startDeeplinkToPageTrace(@Nullable String pageName) {
        if (deeplinkToPageTrace != null) {
            deeplinkToPageTrace.stop();
        }
        deeplinkTargetPage = localName(pageName);
        deeplinkToPageTrace = FirebasePerformance.startTrace("DeeplinkToPage");
        deeplinkToPageTrace.putAttribute("page", String.valueOf(deeplinkTargetPage));
    }

    /**
     * Ends the deep link trace when the resumed page is the one the deep link opened.
     */
    public synchronized void stopDeeplinkToPageTrace(@Nullable String pageName) {
        if (deeplinkToPageTrace != null && deeplinkTargetPage != null && deeplinkTargetPage.equals(localName(pageName))) {
            deeplinkToPageTrace.stop();
            deeplinkToPageTrace = null;
            deeplinkTargetPage = null;
        }
    }

    public synchronized void startLrpToVipTransitionTrace(@Nullable String adUrn) {
        if (lrpToVipTransitionTrace != null) {
            lrpToVipTransitionTrace.stop();
        }
        lrpToVipTransitionTrace = FirebasePerformance.startTrace("LrpToVipTransition");
        if (adUrn != null) {
            lrpToVipTransitionTrace.putAttribute("adUrn", adUrn);
        }
    }

    /**
     * A component's short class name starts with a dot that the activity's local class name lacks.
     */
    @Nullable
    private static String localName(@Nullable String className) {
        return className != null && className.startsWith(".") ? className.substring(1) : className;
    }
}
