/*
 * Each get call builds a new DeviceUtils from the current Context and returns it.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class InjectorProvider2 implements TypedProvider2 {
    public final ReservedMarker module;

    public final Provider<MembersInjector<DeviceUtils>> injectorProvider;

    public final Provider<Context> contextProvider;

    public InjectorProvider2(ReservedMarker module,
                             TypedProvider2 injectorProvider,
                             Provider contextProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Both providers are asked again on each call. The result has its members injected before
     * being returned, and is then checked to be non-null.
     */
    @Override
    public final Object get() {
        ReservedMarker instance = this.module;
        MembersInjector<DeviceUtils> injector = this.injectorProvider.get();
        Context context = this.contextProvider.get();

        // Calling getClass throws NullPointerException if module is null, so a missing module
        // fails here.
        instance.getClass();

        // These checks throw if either provider returned null.
        Intrinsics.checkNotNullParameter(injector, "injector");
        Intrinsics.checkNotNullParameter(context, "context");

        DeviceUtils result = new DeviceUtils(context);

        injector.injectMembers(result);

        return Preconditions5.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
