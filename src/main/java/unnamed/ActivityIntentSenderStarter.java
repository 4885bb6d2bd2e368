/*
 * Adapts an Activity to IntentSenderStarter, so an IntentSender can be launched for a result
 * through that activity, whose onActivityResult then receives the outcome.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public final class ActivityIntentSenderStarter implements IntentSenderStarter {
    final Activity activity;

    /**
     * Keeps only the activity.
     */
    public ActivityIntentSenderStarter(com.google.android.play.core.appupdate.a appUpdateManager, Activity activity) {
        this.activity = activity;
    }

    @Override // unnamed.IntentSenderStarter
    public final void startIntentSenderForResult(IntentSender intentSender, int i, Intent intent, int i2, int i3, int i4, Bundle bundle) throws IntentSender.SendIntentException {
        // Every argument passes through unchanged, and a SendIntentException from the activity
        // reaches the caller.
        this.activity.startIntentSenderForResult(intentSender, i, intent, i2, i3, i4, bundle);
    }
}
