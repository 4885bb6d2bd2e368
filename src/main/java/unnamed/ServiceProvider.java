/*
 * Singleton that builds ProvidedService instances.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class ServiceProvider {
    @NonNull
    public static final ServiceProvider INSTANCE = new ServiceProvider();

    private ServiceProvider() {
    }

    @NonNull
    public final ProvidedService provide() {
        ServiceDependency dependency = new ServiceDependency();
        ServiceCollaborator collaborator = new ServiceCollaborator();
        return new DefaultProvidedService(dependency, collaborator);
    }
}
