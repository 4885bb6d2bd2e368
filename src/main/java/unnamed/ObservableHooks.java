/*
 * Provides overridable pass-through hooks for observable creation, subscription start, the
 * returned subscription, subscription errors and operator lifting, so a subclass overrides only
 * the stages it wants to change.
 */
package unnamed;

/** Hooks around observable creation and subscription; each default returns its input unchanged. */
public abstract class ObservableHooks {
  public <T> Observable.OnSubscribe<T> onCreate(Observable.OnSubscribe<T> onSubscribe) {
    return onSubscribe;
  }

  /**
   * Also receives the observable being subscribed, though the default body ignores it.
   */
  public <T> Observable.OnSubscribe<T> onSubscribeStart(
      Observable<? extends T> observableInstance,
      Observable.OnSubscribe<T> onSubscribe) {
    return onSubscribe;
  }

  public <T> Subscription onSubscribeReturn(Subscription subscription) {
    return subscription;
  }

  public <T> Throwable onSubscribeError(Throwable error) {
    return error;
  }

  public <T, R> Observable.Operator<? extends R, ? super T> onLift(
      Observable.Operator<? extends R, ? super T> lift) {
    return lift;
  }
}
