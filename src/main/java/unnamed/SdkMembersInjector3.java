package unnamed;

import android.content.Context;

import com.zalviria.sdk.fg;

/**
 * Fills a tb instance's fields from the providers given to the constructor.
 */
public final class SdkMembersInjector3 implements MembersInjector {
    public final Provider3<fg> fgProvider;
    public final Provider3<ActionFactory> actionFactoryProvider;
    public final Provider3<com.zalviria.sdk.gd> gdProvider;
    public final Provider3<OverlayManager> overlayManagerProvider;
    public final Provider3<RemoteLogger> remoteLoggerProvider;
    public final Provider3<ResourceManager> resourceManagerProvider;
    public final Provider3<DialogUtils2> dialogUtilsProvider;
    public final Provider3<Context> contextProvider;

    public SdkMembersInjector3(Dependency fgProvider, DependencyProvider2 actionFactoryProvider, Dependency gdProvider, Provider3 overlayManagerProvider, Dependency remoteLoggerProvider, Provider3 resourceManagerProvider, DialogUtilsProvider dialogUtilsProvider, ContextProvider contextProvider) {
        this.fgProvider = fgProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.gdProvider = gdProvider;
        this.overlayManagerProvider = overlayManagerProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.dialogUtilsProvider = dialogUtilsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final void injectMembers(Object instance) {
        // The instance must be a tb, or this throws ClassCastException.
        com.zalviria.sdk.tb target = (com.zalviria.sdk.tb) instance;
        // DoubleCheck.lazy defers creating fg until first use and then reuses it. The other fields
        // are resolved now, during injection.
        target.a_6 = DoubleCheck.lazy(fgProvider);
        // Each get() runs in field order at injection time, so any provider failure aborts
        // injection partway through.
        target.b = actionFactoryProvider.get();
        target.c = gdProvider.get();
        target.d = overlayManagerProvider.get();
        target.e = remoteLoggerProvider.get();
        target.g = resourceManagerProvider.get();
        target.h = dialogUtilsProvider.get();
        Context context = contextProvider.get();
    }
}
