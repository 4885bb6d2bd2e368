/*
 * Fills an InjectionTarget from providers: remoteConfig and deviceUtils are assigned, while the
 * context and remote logger providers are called and their results are not stored.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class InjectionTargetMembersInjector implements MembersInjector {
    public final Provider<Context> contextProvider;
    public final Provider<RemoteConfig2> remoteConfigProvider;
    public final Provider<RemoteLogger> remoteLoggerProvider;
    public final Provider<DeviceUtils> deviceUtilsProvider;

    /**
     * Parameters come in the order context, remote config, device utils, remote logger, which
     * differs from the field order, so callers must follow the parameter order.
     */
    public InjectionTargetMembersInjector(ContextProvider contextProvider, Provider remoteConfigProvider, InjectorProvider2 deviceUtilsProvider, Dependency remoteLoggerProvider) {
        this.contextProvider = contextProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
    }

    @Override
    public final void injectMembers(Object target) {
        // The cast throws ClassCastException for any other type, and getClass() below throws
        // NullPointerException when target is null.
        InjectionTarget injectionTarget = (InjectionTarget) target;
        this.contextProvider.get();
        injectionTarget.getClass();
        injectionTarget
                .remoteConfig = this.remoteConfigProvider.get();
        injectionTarget.deviceUtils = this.deviceUtilsProvider.get();
        this.remoteLoggerProvider.get();
    }
}
