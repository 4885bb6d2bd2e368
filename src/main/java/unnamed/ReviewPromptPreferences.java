/*
 * Stores the state of the in-app review prompt in the app's default SharedPreferences. It tracks a
 * launch count, whether the flow has started, and whether asking is allowed, and it also reads an
 * older stored answer. Every accessor looks up the preferences again, and writes go through
 * apply().
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ReviewPromptPreferences {
    public static final int $stable = 8;
    @NonNull
    private final Context applicationContext;

    public ReviewPromptPreferences(@NonNull Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.applicationContext = applicationContext;
    }

    /**
     * Looked up on each access rather than cached, so reads always see the latest committed
     * values.
     */
    private final SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(this.applicationContext);
    }

    public final int getAppLaunches() {
        // Defaults to 1 when nothing has been stored yet, so the first launch counts as one.
        return this.getPreferences().getInt("askForReviewNrTimesAppStarted", 1);
    }

    public final void setAppLaunches(int launches) {
        // apply() writes to disk asynchronously; the in-memory value is visible to the next read
        // right away.
        this.getPreferences().edit().putInt("askForReviewNrTimesAppStarted", launches).apply();
    }

    public final boolean getFlowStarted() {
        return this.getPreferences().getBoolean("started", false);
    }

    public final void setFlowStarted(boolean started) {
        this.getPreferences().edit().putBoolean("started", started).apply();
    }

    public final boolean getCanAsk() {
        return this.getPreferences().getBoolean("canAsk", false);
    }

    public final void setCanAsk(boolean canAsk) {
        this.getPreferences().edit().putBoolean("canAsk", canAsk).apply();
    }

    public final int getLegacyAnswer() {
        // Returns -1 when absent. This class only reads this key and never writes it.
        return this.getPreferences().getInt("askForReviewUserAnswerReview", -1);
    }

    /**
     * These constants repeat the literal keys used in the accessors above, so renaming a key means
     * changing both places.
     */
    public static final class PreferenceKeys {
        @NonNull
        public static final String LAUNCHES = "askForReviewNrTimesAppStarted";
        @NonNull
        public static final String STARTED = "started";
        @NonNull
        public static final String CAN_ASK = "canAsk";
        @NonNull
        public static final String ANSWER = "askForReviewUserAnswerReview";
        @NonNull
        public static final PreferenceKeys INSTANCE = new PreferenceKeys();

        private PreferenceKeys() {
        }
    }
}
