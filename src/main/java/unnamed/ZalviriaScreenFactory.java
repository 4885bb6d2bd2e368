/*
 * Dependency provider for screens. Each get call fetches a members injector, injects it into a new
 * ZalviriaScreen, and then copies the activity from the screen's injected holder onto the screen
 * itself. The module is only checked for null.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.presentation.ZalviriaActivity;

public final class ZalviriaScreenFactory implements TypedProvider2 {
    public final FlaggedType module;
    public final Provider<MembersInjector<ZalviriaScreen>> injectorProvider;

    public ZalviriaScreenFactory(FlaggedType module,
                                 Provider<MembersInjector<ZalviriaScreen>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    /**
     * Builds a new ZalviriaScreen on every call. Members are injected before the activity is read,
     * because the activity comes from the injected holder.
     */
    @Override
    public final Object get() {
        FlaggedType module = this.module;
        MembersInjector injector = this.injectorProvider.get();
        // Calling getClass throws a NullPointerException if module is null, so this line serves as
        // a null check.
        module.getClass();
        Intrinsics.checkNotNullParameter(injector, "injector");
        ZalviriaBase screen = new ZalviriaScreen();
        injector.injectMembers(screen);
        ZalviriaActivity activity = screen.getActivityHolder().activity;
        // Throws a NullPointerException when the holder has no activity yet, so a screen is never
        // returned without one.
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        screen.activity = activity;
        return (ZalviriaScreen) Preconditions.checkNotNull(screen, "Cannot return null from a non-@Nullable @Provides method");
    }
}
