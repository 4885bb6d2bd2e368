/*
 * Operator that collects every item of a source into one list and emits that list once the source
 * completes. The shared instance sits in a holder class and is cast to any element type. Each call
 * builds a subscriber that requests unbounded items, buffers them in a linked list and passes an
 * ArrayList copy to a SingleDelayedProducer, which delivers the copy to the child.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.internal.producers.SingleDelayedProducer;

public final class ToListOperator<T> implements Observable.Operator<List<T>, T> {

  public static final class Holder {
    static final ToListOperator<Object> INSTANCE = new ToListOperator<Object>();

    private Holder() {
    }
  }

  @SuppressWarnings({"cast", "unchecked"})
  public static <T> ToListOperator<T> instance() {
    return (ToListOperator<T>) Holder.INSTANCE;
  }

  @Override
  public Subscriber<? super T> call(final Subscriber<? super List<T>> child) {
    final SingleDelayedProducer<List<T>> p = new SingleDelayedProducer<List<T>>(child);
    Subscriber<T> result = new Subscriber<T>() {

      List<T> list = new LinkedList<T>();
      boolean completed;

      @Override
      public void onStart() {
        request(Long.MAX_VALUE);
      }

      @Override
      public void onCompleted() {
        if (!completed) {
          completed = true;
          final List<T> ls;
          try {
            ls = new ArrayList<T>(list);
          } catch (Throwable e) {
            Exceptions.throwOrReport(e, this);
            return;
          }
          // The buffer is dropped after copying. The completed flag keeps later items or a second
          // completion from touching the null list.
          list = null;
          p.setValue(ls);
        }
      }

      @Override
      public void onError(Throwable e) {
        child.onError(e);
      }

      @Override
      public void onNext(T t) {
        if (!completed) {
          list.add(t);
        }
      }
    };
    child.add(result);
    child.setProducer(p);
    return result;
  }
}
