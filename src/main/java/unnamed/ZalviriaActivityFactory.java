/*
 * Builds a new ZalviriaAction on each get call. It takes a members injector from the provider and
 * injects the fresh action. It then copies the activity from the action's activity holder into the
 * action's activity field before returning it.
 */
package unnamed;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.presentation.ZalviriaActivity;

public final class ZalviriaActivityFactory implements n85 {
    public final FlaggedType module;
    public final pec<MembersInjector<ZalviriaAction>> injectorProvider;

    public ZalviriaActivityFactory(FlaggedType module, pec<MembersInjector<ZalviriaAction>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        FlaggedType module = this.module;
        MembersInjector injectorProvider = this.injectorProvider.get();
        // Serves only to throw if module is null; the result is unused.
        module.getClass();
        Intrinsics.checkNotNullParameter(injectorProvider, "injector");
        BaseAction action = new ZalviriaAction();
        injectorProvider.injectMembers(action);
        ZalviriaActivity activity = action.activityHolder().activity;
        // Throws a NullPointerException if the holder has no activity after injection.
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        action.activity = activity;
        return (ZalviriaAction) Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
    }
}
