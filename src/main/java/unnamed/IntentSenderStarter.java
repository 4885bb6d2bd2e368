/*
 * Declares one operation that launches an IntentSender for a result under requestCode, with
 * Android's startIntentSenderForResult parameters and its SendIntentException failure.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IntentSenderStarter {
    void startIntentSenderForResult(@NonNull IntentSender intentSender, int requestCode, @Nullable Intent fillInIntent,
            int flagsMask, int flagsValues, int extraFlags, @Nullable Bundle options)
            throws IntentSender.SendIntentException;
}
