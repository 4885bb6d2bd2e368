/*
 * Builds the AddressApi client by looking up a RetrofitFactory through Koin and asking it to
 * create the interface.
 */
package unnamed;

import org.koin.core.Koin;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.component.KoinScopeComponent;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;

@SourceDebugExtension("SMAP\nAddressApiFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AddressApiFactory.kt\ncom/horizon/android/feature/address/api/AddressApiFactory\n+ 2 KoinComponent.kt\norg/koin/core/component/KoinComponentKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n+ 4 Koin.kt\norg/koin/core/Koin\n*L\n1#1,13:1\n41#2,6:14\n48#2:21\n136#3:20\n108#4:22\n*S KotlinDebug\n*F\n+ 1 AddressApiFactory.kt\ncom/horizon/android/feature/address/api/AddressApiFactory\n*L\n9#1:14,6\n9#1:21\n9#1:20\n9#1:22\n*E\n")
public final class KoinApiProvider implements KoinComponent {
    @NotNull
    public final AddressApi getApi() {
        KoinComponent koinComponent = this;
        // The factory comes from this component's own scope when it is a KoinScopeComponent,
        // otherwise from the root scope of the Koin instance; lookup and create run again on every
        // call, and this class keeps no instance.
        Object create = ((RetrofitFactory) (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(RetrofitFactory.class), null, null)).create(AddressApi.class);
        // A null result from create throws here with a message naming create(...).
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (AddressApi) create;
    }

    @Override
    @NotNull
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
