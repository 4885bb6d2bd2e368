/*
 * Builds a fresh Observable from the factory on every subscription and subscribes the wrapped
 * subscriber to it. Errors thrown by the factory go to Exceptions.throwOrReport.
 */
package unnamed;

public final class ObservableDefer<T> implements Observable.OnSubscribe<T> {

  final Func0<? extends Observable<? extends T>> observableFactory;

  public ObservableDefer(Func0<? extends Observable<? extends T>> observableFactory) {
    this.observableFactory = observableFactory;
  }

  @Override
  public void call(Subscriber<? super T> s) {
    Observable<? extends T> o;

    try {
      o = observableFactory.call();
    } catch (Throwable t) {
      Exceptions.throwOrReport(t, s);
      // Returns so nothing is subscribed when the factory failed.
      return;
    }
    o.unsafeSubscribe(Subscribers.wrap(s));
  }
}
