/*
 * Fills the fields of a com.zalviria.sdk.tb instance from the providers stored at construction.
 * Each injectMembers call queries the providers again, so what a target receives depends on each
 * provider's own scoping.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import android.content.Context;

import com.zalviria.sdk.StateMachine;

public final class SdkMembersInjector3 implements MembersInjector {
    public final Provider<StateMachine> fgProvider;
    public final Provider<ActionFactory> actionFactoryProvider;
    public final Provider<com.zalviria.sdk.PresentationManager> gdProvider;
    public final Provider<OverlayManager> overlayManagerProvider;
    public final Provider<RemoteLogger> remoteLoggerProvider;
    public final Provider<ResourceManager> resourceManagerProvider;
    public final Provider<AlertDialogUtils> dialogUtilsProvider;
    public final Provider<Context> contextProvider;

    public SdkMembersInjector3(Dependency fgProvider, DependencyProvider2 actionFactoryProvider, Dependency gdProvider, Provider overlayManagerProvider, Dependency remoteLoggerProvider, Provider resourceManagerProvider, DialogUtilsProvider dialogUtilsProvider, ContextProvider contextProvider) {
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
        // The cast comes first, so an instance of another type fails with ClassCastException
        // before any provider is queried.
        com.zalviria.sdk.tb target = (com.zalviria.sdk.tb) instance;
        // DoubleCheck.lazy defers creating StateMachine until first use and then reuses it. The other fields
        // are resolved now, during injection.
        target.a_6 = DoubleCheck.lazy(fgProvider);
        // These get() calls run in field order b, c, d, e, g, h, so a provider that throws leaves
        // the later fields unassigned by this call.
        target.b = actionFactoryProvider.get();
        target.c = gdProvider.get();
        target.d = overlayManagerProvider.get();
        target.e = remoteLoggerProvider.get();
        target.g = resourceManagerProvider.get();
        target.h = dialogUtilsProvider.get();
        Context context = contextProvider.get();
    }
}
