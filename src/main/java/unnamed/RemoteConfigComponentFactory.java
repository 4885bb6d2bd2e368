/*
 * Supplies a RemoteConfigComponent<RemoteConfig> on each get call by asking the module stored at
 * construction. The static create and providesRemoteConfigComponent let callers do the same
 * without holding a factory instance.
 */
package unnamed;

import nl.brisabex.android.config.RemoteConfig;
import dagger.internal.Preconditions;

public final class RemoteConfigComponentFactory implements Factory<RemoteConfigComponent<RemoteConfig>> {
    private final RemoteConfigModule module;

    @Override
    public RemoteConfigComponent<RemoteConfig> get() {
        return providesRemoteConfigComponent(this.module);
    }

    public RemoteConfigComponentFactory(RemoteConfigModule remoteConfigModule) {
        this.module = remoteConfigModule;
    }

    public static RemoteConfigComponentFactory create(RemoteConfigModule remoteConfigModule) {
        return new RemoteConfigComponentFactory(remoteConfigModule);
    }

    public static RemoteConfigComponent<RemoteConfig> providesRemoteConfigComponent(RemoteConfigModule remoteConfigModule) {
        // Throws with this message if the module returns null, so get never hands out null.
        return Preconditions.checkNotNull(remoteConfigModule.providesRemoteConfigComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
