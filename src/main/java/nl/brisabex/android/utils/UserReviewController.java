package nl.brisabex.android.utils;

import android.content.Context;

import androidx.preference.PreferenceManager;

import unnamed.ReviewPromptPreferences;

/**
 * Stores the user's answer to the rating prompt (1 later, 2 rated, 3 never) under the key that
 * the review prompt reads as the legacy answer; asking again later restarts the launch count.
 */
public class UserReviewController {

    public static void updateAskUserForReview(Context context, int answer, boolean askAgainLater) {
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(ReviewPromptPreferences.PreferenceKeys.ANSWER, answer);
        if (askAgainLater) {
            editor.putInt(ReviewPromptPreferences.PreferenceKeys.LAUNCHES, 1);
        }
        editor.apply();
    }
}
