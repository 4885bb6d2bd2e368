/*
 * Pairs a possibly null Intent with a flag saying whether the home page stays in the back stack.
 * Both values are fixed at construction and only read through getters.
 */
package unnamed;

import android.content.Intent;
import androidx.annotation.Nullable;

public final class IntentLaunchRequest {
    @Nullable
    private final Intent intent;
    private final boolean keepHomePageInBackStack;

    public IntentLaunchRequest(@Nullable Intent intent, boolean keepHomePageInBackStack) {
        this.intent = intent;
        this.keepHomePageInBackStack = keepHomePageInBackStack;
    }

    @Nullable
    public final Intent getIntent() {
        return this.intent;
    }

    public final boolean getKeepHomePageInBackStack() {
        return this.keepHomePageInBackStack;
    }
}
