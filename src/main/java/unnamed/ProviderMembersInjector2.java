/*
 * Sets the interceptManager field of a CommandWebViewClient from the provider, calling get on each
 * injectMembers call. Any other instance type fails the cast with a ClassCastException.
 */
package unnamed;

public final class ProviderMembersInjector2 implements MembersInjector {
  public final Provider<WelcomeInterceptPresenter> interceptManagerProvider;

  public ProviderMembersInjector2(Provider<WelcomeInterceptPresenter> interceptManagerProvider) {
    this.interceptManagerProvider = interceptManagerProvider;
  }

  @Override
  public final void injectMembers(Object instance) {
    ((CommandWebViewClient) instance).interceptManager = interceptManagerProvider.get();
  }
}
