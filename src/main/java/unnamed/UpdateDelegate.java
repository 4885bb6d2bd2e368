/*
 * Declares a callback for when an activity resumes, plus a companion factory that builds the
 * required-update delegate from an update manager and update conditions.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.utils.updates.UpdateConditions;
import com.evtetec.android.core.utils.updates.RequiredUpdateDelegateImpl;

public interface UpdateDelegate {
    /**
     * Points at the single Factory instance, so callers write
     * UpdateDelegate.Companion.RequiredUpdateDelegate(...).
     */
    @NonNull
    public static final Factory Companion = Factory.INSTANCE;

    void onActivityResumed(@NonNull androidx.appcompat.app.e activity);

    public static final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        @NonNull
        public final UpdateDelegate RequiredUpdateDelegate(@NonNull UpdateManager appUpdateManager,
                                                           @NonNull UpdateConditions updateConditions) {
            // Throws an exception naming the parameter if either argument is null, before anything
            // is constructed.
            Intrinsics.checkNotNullParameter(appUpdateManager, "appUpdateManager");
            Intrinsics.checkNotNullParameter(updateConditions, "updateConditions");
            return new RequiredUpdateDelegateImpl(appUpdateManager, updateConditions);
        }
    }
}
