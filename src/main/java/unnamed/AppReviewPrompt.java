/*
 * Gates an in-app review prompt on a launch counter kept in ReviewPromptPreferences, and runs the
 * Play review flow when the user accepts. shouldAskForReview is the entry point: it starts the
 * counting flow once, counts calls up to INTERVAL, and then reports the stored can-ask flag.
 * accept and decline both clear that flag. accept also asks the ReviewManager for a review flow,
 * and ReviewFlowListener handles its completion, falling back to the store page when the request
 * fails.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.tracking.crash.CrashAnalytics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * Decides when to ask the user for an app review, based on the number of app launches,
 * and starts the in-app review flow.
 */
@StabilityInferred(parameters = 0)
public final class AppReviewPrompt implements ReviewPrompt, ConsentFlowListener {
    public static final int $stable = 8;
    /**
     * Number of counted launches after which shouldAskForReview starts returning the stored
     * can-ask flag instead of false.
     */
    private static final int INTERVAL = 10;
    @NonNull
    public static final Companion Companion = new Companion(null);
    @NonNull
    private final ReviewPromptPreferences appReviewSettings;
    @NonNull
    private final Context applicationContext;
    @NonNull
    final CrashAnalytics crashAnalytics;

    public AppReviewPrompt(@NonNull ReviewPromptPreferences reviewPromptPreferences, @NonNull Context context, @NonNull CrashAnalytics crashAnalytics) {
        this.appReviewSettings = reviewPromptPreferences;
        this.applicationContext = context;
        this.crashAnalytics = crashAnalytics;
    }

    @Override
    public void accept(@NonNull Activity activity) {
        // The flag is cleared before the request, so the prompt is not offered again however the
        // review request ends.
        this.appReviewSettings.setCanAsk(false);
        ReviewManager reviewManagerCreate = ReviewManagerFactory.create(this.applicationContext);
        reviewManagerCreate.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(reviewManagerCreate, activity, this));
    }

    @Override
    public void decline() {
        this.appReviewSettings.setCanAsk(false);
    }

    @Override
    public void restartFlow() {
        // Marking the flow as started keeps shouldAskForReview from restarting it again; asking is
        // re-enabled and the counter restarts at 1.
        this.appReviewSettings.setFlowStarted(true);
        this.appReviewSettings.setCanAsk(true);
        this.appReviewSettings.setAppLaunches(1);
    }

    @Override
    public boolean shouldAskForReview() {
        int launches = this.appReviewSettings.getAppLaunches();
        int legacyAnswer = this.appReviewSettings.getLegacyAnswer();
        boolean shouldAskForReview = false;
        // The restart happens only once, because restartFlow sets the started flag; a legacy
        // answer above 1 skips it and goes straight to counting. Example after a restart: launches
        // is 1, the next nine calls raise it to 10 and return false, and the eleventh call,
        // counting the restarting one, returns getCanAsk.
        if (legacyAnswer <= 1 && !this.appReviewSettings.getFlowStarted()) {
            restartFlow();
        } else if (launches < INTERVAL) {
            this.appReviewSettings.setAppLaunches(launches + 1);
        } else {
            // The counter stops at INTERVAL, so every later call returns the flag until accept or
            // decline clears it.
            shouldAskForReview = this.appReviewSettings.getCanAsk();
        }
        return shouldAskForReview;
    }

    // Launches the review flow when the request succeeded, otherwise opens the store page.
    public static final class ReviewFlowListener<TResult> implements OnCompleteListener {
        final ReviewManager reviewManager;
        final Activity activity;
        final AppReviewPrompt appReviewPrompt;

        public ReviewFlowListener(ReviewManager reviewManager, Activity activity, AppReviewPrompt appReviewPrompt) {
            this.reviewManager = reviewManager;
            this.activity = activity;
            this.appReviewPrompt = appReviewPrompt;
        }

        @Override
        public final void onComplete(@NonNull Task task) {
            // On success the task result is the ReviewInfo that launchReviewFlow needs.
            if (task.isSuccessful()) {
                this.reviewManager.launchReviewFlow(this.activity, (ReviewInfo) task.getResult());
                return;
            }
            // On failure the store details page is opened with a VIEW intent; if no activity can
            // handle it, the exception is logged rather than thrown.
            try {
                Activity activity = this.activity;
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.classifieds")));
            } catch (ActivityNotFoundException e) {
                this.appReviewPrompt.crashAnalytics.logException(e);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
