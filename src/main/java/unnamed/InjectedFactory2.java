/*
 * Builds a new StudyActionHandler on each get(), fills its members with the injector from the
 * provider, and returns it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InjectedFactory2 implements Factory {
    public final DbiModule module;
    public final Provider<MembersInjector<StudyActionHandler>> injectorProvider;

    public InjectedFactory2(DbiModule module, Provider<MembersInjector<StudyActionHandler>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        DbiModule module = this.module;
        MembersInjector<StudyActionHandler> injector = injectorProvider.get();
        // getClass() serves only as a null check on the module; a null module throws
        // NullPointerException here.
        module.getClass();
        Intrinsics.checkNotNullParameter(injector, "injector");

        StudyActionHandler handler = new StudyActionHandler();
        injector.injectMembers(handler);

        // The handler was just constructed, so this check does not fail here.
        return (StudyActionHandler) Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    }
}
