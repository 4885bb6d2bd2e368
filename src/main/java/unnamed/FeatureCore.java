/*
 * Declares core services beyond SdkCore: factories for scheduled and single-thread executors,
 * lookup of a registered feature by string name, per-feature context maps, an internal logger,
 * feature registration, and event receivers keyed by string.
 */
package unnamed;

import com.datadog.android.api.InternalLogger;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public interface FeatureCore extends SdkCore {
    @NonNull
    ScheduledExecutorService createScheduledExecutorService();

    @NonNull
    ExecutorService createSingleThreadExecutorService();

    /**
     * Marked nullable, so callers must handle a name with no feature behind it.
     */
    @Nullable
    FeatureHandle getFeature(@NonNull String str);

    @NonNull
    Map<String, Object> getFeatureContext(@NonNull String str);

    @NonNull
    InternalLogger getInternalLogger();

    void registerFeature(@NonNull SdkFeature requestFactory);

    void removeEventReceiver(@NonNull String str);

    void setEventReceiver(@NonNull String str, @NonNull EventReceiver receiver);

    void updateFeatureContext(@NonNull String str, @NonNull UnaryFunction2<? super Map<String, Object>, Unit> updateFunction);
}
