/*
 * Supplies a FinalAlertState built with its no-argument constructor and then filled by a members
 * injector fetched from the injector provider. Each get call repeats this, so every call returns a
 * new instance.
 */
package unnamed;

import com.zalviria.sdk.FinalAlertState;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class FinalAlertStateProvider implements TypedProvider2 {
    public final DbiModule module;
    public final Provider<MembersInjector<FinalAlertState>> injectorProvider;

    public FinalAlertStateProvider(DbiModule dbiModule, Provider<MembersInjector<FinalAlertState>> provider3) {
        this.module = dbiModule;
        this.injectorProvider = provider3;
    }

    @Override
    public final Object get() {
        DbiModule dbiModule = this.module;
        MembersInjector<FinalAlertState> membersInjector = this.injectorProvider.get();
        // Throws NullPointerException if the module field is null; the result is discarded and the
        // module is otherwise unused.
        dbiModule.getClass();
        Intrinsics.checkNotNullParameter(membersInjector, "injector");
        FinalAlertState finalAlertState = new FinalAlertState();
        membersInjector.injectMembers(finalAlertState);
        return Preconditions5.checkNotNull(finalAlertState, "Cannot return null from a non-@Nullable @Provides method");
    }
}
