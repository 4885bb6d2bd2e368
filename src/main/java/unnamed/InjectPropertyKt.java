/*
 * Fills a mutable property with an instance resolved from Koin. Three variants differ only in
 * where the lookup happens: the root scope of the default global Koin context, the root scope of a
 * given Koin instance, or a given scope. Each one resolves by class with no qualifier and no
 * parameters, then writes the result through the property's set method.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.mp.KoinPlatformTools;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Reflection;

@SourceDebugExtension({"SMAP\nInjectProperty.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InjectProperty.kt\norg/koin/ext/InjectPropertyKt\n+ 2 Koin.kt\norg/koin/core/Koin\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,19:1\n105#2,4:20\n105#2,4:25\n136#3:24\n136#3:29\n132#3,5:30\n*S KotlinDebug\n*F\n+ 1 InjectProperty.kt\norg/koin/ext/InjectPropertyKt\n*L\n9#1:20,4\n13#1:25,4\n9#1:24\n13#1:29\n17#1:30,5\n*E\n"})
public final class InjectPropertyKt {
    public static final <T> void inject(MutableProperty<T> mutableProperty) {
        Intrinsics.checkNotNullParameter(mutableProperty, "<this>");
        // The global context must already be started, since defaultContext().get() has no Koin to
        // return otherwise.
        Scope rootScope = KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope();
        Intrinsics.reifiedOperationMarker(4, "T");
        mutableProperty.set(rootScope.get(Reflection.getOrCreateKotlinClass(Object.class), null, null));
    }

    public static final <T> void inject(MutableProperty<T> mutableProperty, Koin koin) {
        Intrinsics.checkNotNullParameter(mutableProperty, "<this>");
        Intrinsics.checkNotNullParameter(koin, "koin");
        Scope rootScope = koin.getScopeRegistry().getRootScope();
        Intrinsics.reifiedOperationMarker(4, "T");
        mutableProperty.set(rootScope.get(Reflection.getOrCreateKotlinClass(Object.class), null, null));
    }

    // This variant looks up in the passed scope itself rather than a root scope, so it can reach
    // that scope's own definitions.
    public static final <T> void inject(MutableProperty<T> mutableProperty, Scope scope) {
        Intrinsics.checkNotNullParameter(mutableProperty, "<this>");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.reifiedOperationMarker(4, "T");
        mutableProperty.set(scope.get(Reflection.getOrCreateKotlinClass(Object.class), null, null));
    }
}
