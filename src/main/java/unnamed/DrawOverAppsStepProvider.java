/*
 * Supplies a new DrawOverAppsStep on every get call. Each call fetches the members injector from
 * its provider, builds the step with the no-argument constructor, injects its members, and only
 * then returns it, so callers never receive an uninjected step.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class DrawOverAppsStepProvider implements TypedProvider2 {
    public final EmptyMarker5 module;
    public final Provider<MembersInjector<DrawOverAppsStep>> injectorProvider;

    public DrawOverAppsStepProvider(EmptyMarker5 module, Provider<MembersInjector<DrawOverAppsStep>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        EmptyMarker5 emptyMarker5 = this.module;
        MembersInjector<DrawOverAppsStep> injector = this.injectorProvider.get();
        // Forces a NullPointerException when module is null, before any step is built.
        emptyMarker5.getClass();
        Intrinsics.checkNotNullParameter(injector, "injector");
        DrawOverAppsStep drawOverAppsStep = new DrawOverAppsStep();
        injector.injectMembers(drawOverAppsStep);
        // This check cannot fail, since the step was just constructed.
        return (DrawOverAppsStep) Preconditions5.checkNotNull(drawOverAppsStep, "Cannot return null from a non-@Nullable @Provides method");
    }
}
