/*
 * Merges app event lists into the persisted event store, either for one token and app pair or for
 * a whole map of pairs. Each overload runs the same cycle: return at once if CrashShield has
 * flagged the class, check the arguments, require a non-main thread, take the stored events with
 * readAndClearStore, add the new ones, and write the merged result with saveEventsToDisk. Both
 * overloads are static synchronized, so they share the class lock and one cycle finishes before
 * another starts. Any throwable inside the cycle goes to CrashShield.handleThrowable and does not
 * reach the caller.
 */
package unnamed;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.PersistedEvents;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public final class AppEventStore {

    @NotNull
    public final static AppEventStore INSTANCE = new AppEventStore();

    private final static String TAG = AppEventStore.class.getName();

    private AppEventStore() {
    }

    @JvmStatic
    public final static synchronized void persistEvents(@NotNull AccessTokenAppIdPair accessTokenAppIdPair, @NotNull AppEventList appEvents) {
        // Once CrashShield has flagged this class, the call returns without touching storage.
        if (CrashShield.isObjectCrashing(AppEventStore.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(accessTokenAppIdPair, "accessTokenAppIdPair");
            Intrinsics.checkNotNullParameter(appEvents, "appEvents");
            ThreadChecker.INSTANCE.assertIsNotMainThread();
            PersistedEventsStore persistedEventsStore = PersistedEventsStore.INSTANCE;
            PersistedEvents persistedEvents = PersistedEventsStore.readAndClearStore();
            // Only the list's getEventsToPersist result is merged in, not the list object itself.
            persistedEvents.addEvents(accessTokenAppIdPair, appEvents.getEventsToPersist());
            PersistedEventsStore.saveEventsToDisk$facebook_core_release(persistedEvents);
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, AppEventStore.class);
        }
    }

    @JvmStatic
    public final static synchronized void persistEvents(@NotNull AppEventsMap eventsToPersist) {
        if (CrashShield.isObjectCrashing(AppEventStore.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(eventsToPersist, "eventsToPersist");
            ThreadChecker.INSTANCE.assertIsNotMainThread();
            PersistedEventsStore persistedEventsStore = PersistedEventsStore.INSTANCE;
            PersistedEvents persistedEvents = PersistedEventsStore.readAndClearStore();
            for (AccessTokenAppIdPair accessTokenAppIdPair : eventsToPersist.keySet()) {
                AppEventList appEventList = eventsToPersist.get(accessTokenAppIdPair);
                // This throw happens inside the try, so the catch handles it and the save below is
                // skipped for the whole map.
                if (appEventList == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                persistedEvents.addEvents(accessTokenAppIdPair, appEventList.getEventsToPersist());
            }
            PersistedEventsStore persistedEventsStore2 = PersistedEventsStore.INSTANCE;
            PersistedEventsStore.saveEventsToDisk$facebook_core_release(persistedEvents);
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, AppEventStore.class);
        }
    }
}
