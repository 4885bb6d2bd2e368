/*
 * Dagger-style member injector that fills nine fields of an nl_2 object from the providers given
 * to its constructor. Each field is set from one provider in declared order; the first gets a lazy
 * wrapper while the rest are resolved at injection time.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import android.content.Context;

import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.PresentationManager;
import com.zalviria.sdk.nl_2;

public final class SdkMembersInjector implements MembersInjector {
  public final Provider<PresentationManager> surveyProvider;

  public final Provider<RemoteLogger> configProvider;

  public final Provider<UZQueueManager> sessionProvider;

  public final Provider<Context> contextProvider;

  public final Provider<DeviceUtils> storageProvider;

  public final Provider<UploadStatusTextMapper> networkProvider;

  public final Provider<StateMachine> sdkProvider;

  public final Provider<ActionFactory> trackerProvider;

  public final Provider<ResourceManager> schedulerProvider;

  public SdkMembersInjector(Dependency surveyProvider,
      Dependency configProvider, Provider sessionProvider,
      ContextProvider contextProvider, InjectorProvider2 storageProvider,
      Provider networkProvider, Dependency sdkProvider,
      DependencyProvider2 trackerProvider, Provider schedulerProvider) {
    this.surveyProvider = surveyProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.sdkProvider = sdkProvider;
    this.trackerProvider = trackerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final void injectMembers(Object o) {
    // Any other object type fails here with ClassCastException before any field is set.
    nl_2 instance = (nl_2) o;
    // DoubleCheck.lazy defers the PresentationManager lookup until first use and then returns that
    // same value on later calls.
    instance.i = DoubleCheck.lazy(surveyProvider);
    // Each get below is called once per injectMembers call, so repeated injection asks the
    // providers again.
    instance.j = configProvider.get();
    instance.k = sessionProvider.get();
    instance.l = contextProvider.get();
    instance.m = storageProvider.get();
    instance.n = networkProvider.get();
    instance.o = sdkProvider.get();
    instance.p = trackerProvider.get();
    instance.q = schedulerProvider.get();
  }
}
