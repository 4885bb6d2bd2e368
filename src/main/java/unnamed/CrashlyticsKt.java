/*
 * Extension-style helpers for Firebase Crashlytics. One returns the default FirebaseCrashlytics
 * instance, and the other runs a caller's builder block against a KeyValueBuilder wrapping a given
 * instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Deprecated;

public final class CrashlyticsKt {
/**
 * Returns the default [FirebaseCrashlytics] instance.
 */
@NotNull
public static final FirebaseCrashlytics getCrashlytics(@NotNull Firebase firebase) {
    // The "<this>" label names the extension receiver; a null argument fails here.
    Intrinsics.checkNotNullParameter(firebase, "<this>");
    FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
    Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
    return instance;
}

@Deprecated(message="Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.", replaceWith=@ReplaceWith(expression="", imports={}))
public static final void setCustomKeys(@NotNull FirebaseCrashlytics crashlytics, @NotNull Function1<? super KeyValueBuilder, Unit> init) {
    Intrinsics.checkNotNullParameter(crashlytics, "<this>");
    Intrinsics.checkNotNullParameter(init, "init");
    // A fresh KeyValueBuilder is made on each call, and init runs once, synchronously, before this
    // returns.
    init.invoke(new KeyValueBuilder(crashlytics));
}
}
