/*
 * Supplies a new CheckOkItem on each get(): it takes a MembersInjector from injectorProvider,
 * injects the item's members and returns it after a non-null check, so no instance is shared
 * between calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CheckOkItemFactory implements Factory {
    public final EmptyMarker5 module;
    public final Provider<MembersInjector<CheckOkItem>> injectorProvider;

    public CheckOkItemFactory(EmptyMarker5 module, Provider<MembersInjector<CheckOkItem>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        EmptyMarker5 module = this.module;
        MembersInjector<CheckOkItem> injector = injectorProvider.get();
        // Throws NullPointerException when module is null; module is not otherwise used.
        module.getClass();
        Intrinsics.checkNotNullParameter(injector, "injector");
        CheckOkItem item = new CheckOkItem();
        injector.injectMembers(item);

        return (CheckOkItem) Preconditions.checkNotNull(item, "Cannot return null from a non-@Nullable @Provides method");
    }
}
