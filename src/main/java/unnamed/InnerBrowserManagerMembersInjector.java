/*
 * Fills in the fields of an InnerBrowserManager from six injected providers. The providers are
 * fixed at construction, and each call to injectMembers asks every provider for a value once, in
 * declaration order.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class InnerBrowserManagerMembersInjector implements MembersInjector {

    /**
     * Each provider field feeds the InnerBrowserManager member named in injectMembers, except
     * tertiaryProvider, whose value is taken but not stored.
     */
    public final Provider<RemoteLogger> primaryProvider;
    public final Provider<AlertDialogUtils> secondaryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<SessionRecordManager> tertiaryProvider;
    public final Provider<DataMapper> quaternaryProvider;
    public final Provider<ActivityTracker2> quinaryProvider;

    public InnerBrowserManagerMembersInjector(Provider<RemoteLogger> primaryProvider, Provider<AlertDialogUtils> secondaryProvider, Provider<Context> contextProvider, Provider<SessionRecordManager> tertiaryProvider, Provider<DataMapper> quaternaryProvider, Provider<ActivityTracker2> quinaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.contextProvider = contextProvider;
        this.tertiaryProvider = tertiaryProvider;
        this.quaternaryProvider = quaternaryProvider;
        this.quinaryProvider = quinaryProvider;
    }

    @Override
    public final void injectMembers(Object o) {
        // The argument must be an InnerBrowserManager; any other object makes this cast throw
        // ClassCastException before any field is set.
        InnerBrowserManager innerBrowserManager = (InnerBrowserManager) o;
        innerBrowserManager.log = this.primaryProvider.get();
        innerBrowserManager.alertUtils = this.secondaryProvider.get();
        innerBrowserManager.applicationContext = this.contextProvider.get();
        // Obtained from its provider but not assigned to any member
        SessionRecordManager sessionRecordManager = this.tertiaryProvider.get();
        innerBrowserManager.mapper = this.quaternaryProvider.get();
        innerBrowserManager.coordinatorFactory = this.quinaryProvider.get();
    }
}
