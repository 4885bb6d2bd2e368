/*
 * Supplies an mj5 from the nl5 module: get() and the static providesFirebaseApp both call
 * module.providesFirebaseApp() and pass the result to v2c.checkNotNull with a message about
 * non-@Nullable @Provides methods.
 */
package unnamed;

public final class FirebaseAppFactory implements n85<mj5> {
    private final nl5 module;

    @Override
    public mj5 get() {
        return providesFirebaseApp(module);
    }

    public FirebaseAppFactory(nl5 module) {
        this.module = module;
    }

    public static FirebaseAppFactory create(nl5 module) {
        return new FirebaseAppFactory(module);
    }

    public static mj5 providesFirebaseApp(nl5 module) {
        return v2c.checkNotNull(
                module.providesFirebaseApp(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
