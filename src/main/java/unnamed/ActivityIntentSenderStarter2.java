/*
 * Adapts an Activity to the IntentSenderStarter interface: each startIntentSenderForResult call
 * goes to the Activity given at construction with its arguments unchanged, so the result comes
 * back through that activity's result callback for the given requestCode.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public final class ActivityIntentSenderStarter2 implements IntentSenderStarter {

    final Activity activity;

    public ActivityIntentSenderStarter2(ActivityResultHost activityResultHost, Activity activity) {
        this.activity = activity;
    }

    /**
     * A SendIntentException from the platform call reaches the caller unchanged.
     */
    @Override
    public final void startIntentSenderForResult(IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        Activity activity = this.activity;
        // the options bundle is passed on
        activity.startIntentSenderForResult(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }
}
