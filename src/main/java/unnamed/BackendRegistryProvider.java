/*
 * Module declaring one abstract binding that supplies a BackendRegistry from a ContextualInstance.
 */
package unnamed;

import org.koin.core.module.Module;

@Module
public abstract class BackendRegistryProvider {

    @Binds
    public abstract BackendRegistry backendRegistry(ContextualInstance contextualInstance);
}
