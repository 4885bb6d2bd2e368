package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * When to ask the user to rate the app, and what their answer does.
 */
public interface ReviewPrompt {

    boolean shouldAskForReview();

    void accept(@NonNull Activity activity);

    void decline();

    void restartFlow();
}
