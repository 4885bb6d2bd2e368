/*
 * Supplies a ContentDismisser. It creates one, runs the members injector from the provider on it,
 * then copies the activity from its activity holder into its activity field. The provider is asked
 * for an injector on every get(), and each call builds a new instance.
 */
package unnamed;

import com.zalviria.sdk.presentation.ZalviriaActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InjectedActivityFactory implements Factory {
    public final FlaggedType module;

    public final Provider<MembersInjector<ContentDismisser>> injectorProvider;

    public InjectedActivityFactory(FlaggedType module, Provider<MembersInjector<ContentDismisser>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        FlaggedType module = this.module;
        MembersInjector injector = injectorProvider.get();
        // Only a null check: a null module throws NullPointerException here.
        module.getClass();
        Intrinsics.checkNotNullParameter(injector, "injector");
        BaseAction baseAction = new ContentDismisser();
        injector.injectMembers(baseAction);
        ZalviriaActivity activity = baseAction.getActivityHolder().activity;
        // Injection must have filled the holder's activity; a null activity throws before the
        // field is set.
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        baseAction.activity = activity;
        return (ContentDismisser) Preconditions.checkNotNull(baseAction, "Cannot return null from a non-@Nullable @Provides method");
    }
}
