/*
 * Supplies an InstallationsClient on each get() call by asking the wrapped RemoteConfigModule for
 * one. The result goes through Preconditions5.checkNotNull with a message about non-@Nullable
 * provide methods.
 */
package unnamed;

public final class FirebaseInstallationsFactory implements TypedProvider2<InstallationsClient> {
    private final RemoteConfigModule module;

    @Override
    public InstallationsClient get() {
        return providesFirebaseInstallations(this.module);
    }

    public FirebaseInstallationsFactory(RemoteConfigModule module) {
        this.module = module;
    }

    public static FirebaseInstallationsFactory create(RemoteConfigModule module) {
        return new FirebaseInstallationsFactory(module);
    }

    /**
     * Being static, this lets callers obtain the client from a module without building a factory
     * first.
     */
    public static InstallationsClient providesFirebaseInstallations(RemoteConfigModule instance) {
        return Preconditions5.checkNotNull(instance.providesFirebaseInstallations(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
