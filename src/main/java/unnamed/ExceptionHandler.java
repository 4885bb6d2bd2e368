package unnamed;

/**
 * Hook for handling an exception thrown during an invocation.
 */
@InjectableMarker
public interface ExceptionHandler {

  /**
   * Handles an exception thrown during an invocation.
   *
   * @param exception the exception thrown
   * @param context context about the invocation that threw the exception
   */
  void handleException(
      Throwable exception, SubscriberInvocationContext context);
}
