/*
 * A RumMonitor that records nothing. Each method checks its non-null parameters through Kotlin's
 * intrinsic checks and then returns. The only state is the debug flag: setDebug stores it and
 * getDebug returns it. Queries come back empty: no internal proxy, an empty attribute map, and a
 * session-id callback that is never called.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.datadog.android.rum.RumActionType;
import com.datadog.android.rum.RumErrorSource;
import com.datadog.android.rum.RumResourceKind;
import com.datadog.android.rum.RumResourceMethod;

import java.util.Map;

public final class NoOpRumMonitor implements RumMonitor {
    /**
     * The only stored state; it starts false.
     */
    private boolean debug;

    @Override // unnamed.RumMonitor
    public void startResource(@NotNull String key, @NotNull RumResourceMethod method, @NotNull String url, @NotNull Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }

    @Override // unnamed.RumMonitor
    public void stopResourceWithError(@NotNull String key, @Nullable Integer statusCode, @NotNull String message, @NotNull RumErrorSource source, @NotNull String stackTrace, @Nullable String errorType, @NotNull Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(stackTrace, "stackTrace");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }

    /**
     * The string-method overload checks the same four parameters as the enum overload and likewise
     * records nothing.
     */
    @Override // unnamed.RumMonitor
    @DeprecatedApi(message = "This method is deprecated and will be removed in the future versions. Use `startResource` method which takes `RumHttpMethod` as `method` parameter instead.")
    public void startResource(@NotNull String key, @NotNull String method, @NotNull String url, @NotNull Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }

    /**
     * This overload takes a Throwable in place of a stack-trace string; statusCode stays unchecked
     * because it is nullable.
     */
    @Override // unnamed.RumMonitor
    public void stopResourceWithError(@NotNull String key, @Nullable Integer statusCode, @NotNull String message, @NotNull RumErrorSource source, @NotNull Throwable throwable, @NotNull Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }

    @Override // unnamed.RumMonitor
    @Nullable
    public RumInternalProxy _getInternal() {
        return null;
    }

    @Override // unnamed.RumMonitor
    public void addAction(@NotNull RumActionType type, @NotNull String name, @NotNull Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }

    @Override // unnamed.RumMonitor
    public void addAttribute(@NotNull String key, @Nullable Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
    }

    @Override // unnamed.RumMonitor
    public void addError(@NotNull String message, @NotNull RumErrorSource source, @Nullable Throwable throwable, @NotNull Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }

    @Override // unnamed.RumMonitor
    public void addErrorWithStacktrace(@NotNull String message, @NotNull RumErrorSource source, @Nullable String stacktrace, @NotNull Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }

    @Override // unnamed.RumMonitor
    public void addFeatureFlagEvaluation(@NotNull String name, @NotNull Object value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override // unnamed.RumMonitor
    public void addFeatureFlagEvaluations(@NotNull Map<String, ? extends Object> featureFlags) {
        Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
    }

    @Override // unnamed.RumMonitor
    public void addTiming(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override // unnamed.RumMonitor
    public void clearAttributes() {
    }

    @Override // unnamed.RumMonitor
    @NotNull
    public Map<String, Object> getAttributes() {
        // Always empty, whatever was passed to addAttribute before.
        return CollectionMapsKt.emptyMap();
    }

    @Override // unnamed.RumMonitor
    public void getCurrentSessionId(@NotNull UnaryFunction2<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override // unnamed.RumMonitor
    public boolean getDebug() {
        return this.debug;
    }

    @Override // unnamed.RumMonitor
    public void removeAttribute(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
    }

    @Override // unnamed.RumMonitor
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override // unnamed.RumMonitor
    public void startAction(@NotNull RumActionType type, @NotNull String name, @NotNull Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }

    @Override // unnamed.RumMonitor
    public void startView(@NotNull Object key, @NotNull String name, @NotNull Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }

    @Override // unnamed.RumMonitor
    public void stopAction(@NotNull RumActionType type, @NotNull String name, @NotNull Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }

    @Override // unnamed.RumMonitor
    public void stopResource(@NotNull String key, @Nullable Integer statusCode, @Nullable Long size, @NotNull RumResourceKind kind, @NotNull Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }

    @Override // unnamed.RumMonitor
    public void stopSession() {
    }

    @Override // unnamed.RumMonitor
    public void stopView(@NotNull Object key, @NotNull Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }
}
