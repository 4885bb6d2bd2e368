/*
 * Wraps a consent-info update success listener in a Runnable, so that running it later calls the
 * listener's onConsentInfoUpdateSuccess with no arguments.
 */
package unnamed;

public final class ConsentUpdateNotifier implements Runnable {
  private final ConsentInfo.UpdateSuccessListener callback;
  
  private ConsentUpdateNotifier(ConsentInfo.UpdateSuccessListener listener) {
    this.callback = listener;
  }
  
  /**
   * The constructor is private, so this factory is the only way to get an instance.
   */
  public static Runnable create(ConsentInfo.UpdateSuccessListener listener) {
    return new ConsentUpdateNotifier(listener);
  }
  
  @Override
  public final void run() {
    ConsentInfo.UpdateSuccessListener listener = this.callback;
    listener.onConsentInfoUpdateSuccess();
  }
}
