/*
 * Supplies a new ChatHeadsController on every get call: it creates the object, has the injector
 * from injectorProvider fill its members, and returns it after a non-null check.
 */
package unnamed;

import javax.inject.Provider;

public final class InjectedHpiProvider implements TypedProvider2 {
    public final DbiModule module;
    public final Provider<MembersInjector<ChatHeadsController>> injectorProvider;

    public InjectedHpiProvider(DbiModule module, Provider<MembersInjector<ChatHeadsController>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        // The injector is fetched from its provider on each call rather than kept.
        MembersInjector<ChatHeadsController> membersInjector = injectorProvider.get();
        ChatHeadsController chatHeadsController = new ChatHeadsController();
        membersInjector.injectMembers(chatHeadsController);
        return (ChatHeadsController) Preconditions5.checkNotNull(chatHeadsController, "Cannot return null from a non-@Nullable @Provides method");
    }
}
