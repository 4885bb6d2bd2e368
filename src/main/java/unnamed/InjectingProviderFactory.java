/*
 * A provider that builds a new TouchGestureHandler on every get call. It takes the members
 * injector and the Context from their providers, constructs the handler with the context, then
 * injects its members before returning it.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class InjectingProviderFactory implements TypedProvider2 {
    public final InjectionModule module;
    public final Provider<MembersInjector<TouchGestureHandler>> injectorProvider;
    public final Provider<Context> contextProvider;

    public InjectingProviderFactory(InjectionModule module, Provider injectorProvider, ContextProvider contextProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        InjectionModule module = this.module;
        MembersInjector<TouchGestureHandler> injector = injectorProvider.get();
        Context context = this.contextProvider.get();
        // Dereferences module, so a null module throws NullPointerException before any handler is
        // built.
        module.getClass();
        Intrinsics.checkNotNullParameter(injector, "injector");
        Intrinsics.checkNotNullParameter(context, "context");
        TouchGestureHandler touchGestureHandler = new TouchGestureHandler(context);
        // Injection runs after construction, so injected members are not yet set while the
        // TouchGestureHandler constructor runs.
        injector.injectMembers(touchGestureHandler);
        return (TouchGestureHandler) Preconditions5.checkNotNull(touchGestureHandler, "Cannot return null from a non-@Nullable @Provides method");
    }
}
