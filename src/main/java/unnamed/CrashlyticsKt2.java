package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

/** Crashlytics extension functions. */
public final class CrashlyticsKt2 {
    /**
     * Crashlytics reference to use throughout your application.
     *
     * @see FirebaseCrashlytics#getInstance
     */
    @NotNull
    public static final FirebaseCrashlytics getCrashlytics(@NotNull Firebase receiver) {
        // The receiver is only checked for null. The result is always the shared instance from
        // getInstance, whatever receiver is given.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        return instance;
    }

    /**
     * Applies the key-value builder 'init' to a builder bound to the given instance.
     */
    public static final void setCustomKeys(@NotNull FirebaseCrashlytics receiver, @NotNull Function1<? super KeyValueBuilder, Unit> init) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(init, "init");
        // The builder is bound to the receiver, and init runs on it once before this method
        // returns.
        KeyValueBuilder builder = new KeyValueBuilder(receiver);
        init.invoke(builder);
    }
}
