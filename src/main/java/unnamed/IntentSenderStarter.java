package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

/**
 * Parameters mirror the platform startIntentSenderForResult. SendIntentException propagates to the
 * caller.
 */
public interface IntentSenderStarter {
    void startIntentSenderForResult(@NonNull2 IntentSender intentSender, int requestCode, @Nullable2 Intent fillInIntent,
            int flagsMask, int flagsValues, int extraFlags, @Nullable2 Bundle options)
            throws IntentSender.SendIntentException;
}
