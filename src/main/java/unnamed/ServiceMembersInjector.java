/*
 * Injects dependencies into a BannerTargetingService: injectMembers casts the instance and stores
 * the logger and rest-service-factory providers on it. It calls get on the other two providers
 * without keeping their results.
 */
package unnamed;

public final class ServiceMembersInjector implements MembersInjector {
  public final Provider<RemoteLogger> loggerProvider;

  public final Provider<StudyEvaluator> studyEvaluatorProvider;

  public final Provider<InjectedObject> restServiceFactoryProvider;

  public final Provider<RestClient> retrofitProvider;

  public ServiceMembersInjector(
      InstanceProvider loggerProvider,
      Provider studyEvaluatorProvider,
      Provider restServiceFactoryProvider,
      Provider retrofitProvider) {
    this.loggerProvider = loggerProvider;
    this.studyEvaluatorProvider = studyEvaluatorProvider;
    this.restServiceFactoryProvider = restServiceFactoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final void injectMembers(Object instance) {
    // An object that is not a BannerTargetingService fails this cast with ClassCastException.
    BannerTargetingHolder holder = (BannerTargetingService) instance;
    // The provider itself is stored rather than a value taken from it, so nothing is obtained from
    // it here.
    holder.loggerProvider = loggerProvider;
    // Resolved but not stored on the instance.
    studyEvaluatorProvider.get();
    holder.restServiceFactoryProvider = restServiceFactoryProvider;
    // Resolved but not stored on the instance.
    retrofitProvider.get();
  }
}
