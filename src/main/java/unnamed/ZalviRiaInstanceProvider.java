package unnamed;

public final class ZalviRiaInstanceProvider implements TypedProvider2 {
    public final Provider3<MembersInjector<com.zalviria.sdk.wl>> injectorProvider;
    public final DbiModule module;

    public ZalviRiaInstanceProvider(DbiModule dbiModule, Provider3<MembersInjector<com.zalviria.sdk.wl>> injectorProvider) {
        this.module = dbiModule;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        com.zalviria.sdk.wl instance = new com.zalviria.sdk.wl();
        this.injectorProvider.get().injectMembers(instance);
        Preconditions5.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
