/*
 * Builds a new ClickStreamPostOperation on every get() call. It pulls a members injector from the
 * held provider, creates the operation with its no-argument constructor, and lets the injector
 * fill its members. It then returns the operation through a null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InjectedMembersProvider implements ValueFactory {
    public final InjectionModule module;
    public final ValueProvider<MembersInjector<ClickStreamPostOperation>> injectorProvider;

    public InjectedMembersProvider(InjectionModule injectionModule, ValueProvider<MembersInjector<ClickStreamPostOperation>> injectorProvider) {
        this.module = injectionModule;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        InjectionModule module = this.module;
        MembersInjector<ClickStreamPostOperation> membersInjector = this.injectorProvider.get();
        // getClass() throws a NullPointerException if the module is null; the result is discarded
        // and the module is not used otherwise.
        module.getClass();
        Intrinsics.checkNotNullParameter(membersInjector, "injector");
        ClickStreamPostOperation clickStreamPostOperation = new ClickStreamPostOperation();
        membersInjector.injectMembers(clickStreamPostOperation);
        return (ClickStreamPostOperation) NullChecks.checkNotNull(clickStreamPostOperation, "Cannot return null from a non-@Nullable @Provides method");
    }
}
