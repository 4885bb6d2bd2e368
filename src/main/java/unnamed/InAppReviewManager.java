/*
 * Serves the review flow locally and completes every Task immediately. requestReviewFlow creates
 * and remembers a ReviewInfo, and launchReviewFlow succeeds only for that exact instance, so the
 * two must be called in that order.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import androidx.annotation.NonNull;

public class InAppReviewManager implements ReviewFlowManager {
    private final Context context;
    /**
     * Null until requestReviewFlow first runs, then holds the most recent ReviewInfo.
     */
    private ReviewInfo reviewInfo;

    public InAppReviewManager(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public Task<Void> launchReviewFlow(@NonNull Activity activity, @NonNull ReviewInfo reviewInfo) {
        // Compares by identity, not equals. A ReviewInfo from an earlier request, or any call made
        // before a request, fails with ReviewException code -2.
        return reviewInfo != this.reviewInfo ? Tasks.forException(new ReviewException(-2)) : Tasks.forResult(null);
    }

    @Override
    @NonNull
    public Task<ReviewInfo> requestReviewFlow() {
        // Each call builds a new ReviewInfo and replaces the remembered one, which invalidates any
        // ReviewInfo handed out earlier.
        ReviewInfo info = ReviewInfo.zzc(PendingIntent.getBroadcast(this.context, 0, new Intent(), 67108864), false);
        this.reviewInfo = info;
        return Tasks.forResult(info);
    }
}
