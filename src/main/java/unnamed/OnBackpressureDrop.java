/*
 * Lets upstream emit without limit and forwards items to the child only while the child has
 * outstanding requests, dropping the rest. Child requests accumulate in a per-subscription counter
 * that onNext reads and decrements, and dropped items go to the optional onDrop action.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class OnBackpressureDrop<T> implements Operator<T, T>
{
   /**
    * May be null, as in the shared instance, in which case dropped items are discarded without
    * notice.
    */
   final ConnectionAction<? super T> onDrop;

   /**
    * Lazily initialized holder of the shared instance.
    */
   public static final class Holder
   {
      static final OnBackpressureDrop<Object> INSTANCE = new OnBackpressureDrop<Object>();

      private Holder() {}
   }

   /**
    * @return a singleton instance of {@link OnBackpressureDrop}
    */
   @SuppressWarnings("unchecked")
   public static <T> OnBackpressureDrop<T> instance()
   {
      return (OnBackpressureDrop<T>) Holder.INSTANCE;
   }

   public OnBackpressureDrop()
   {
      this(null);
   }

   public OnBackpressureDrop(ConnectionAction<? super T> onDrop)
   {
      this.onDrop = onDrop;
   }

   @Override
   public Subscriber<? super T> call(final Subscriber<? super T> child)
   {
      // Created on each call, so each child subscriber keeps its own demand.
      final AtomicLong requested = new AtomicLong();
      child.setProducer(new RequestSink() {
         @Override
         public void request(long n)
         {
            Requests.getAndAddRequest(requested, n);
         }

      });
      return new Subscriber<T>(child) {
         @Override
         public void onStart()
         {
            // Asks upstream for everything, so emission never waits on the child's demand.
            request(Long.MAX_VALUE);
         }

         @Override
         public void onCompleted()
         {
            child.onCompleted();
         }

         @Override
         public void onError(Throwable e)
         {
            child.onError(e);
         }

         @Override
         public void onNext(T t)
         {
            // Example: the child requests 2 and three items arrive; the first two pass as the
            // counter falls from 2 to 1 to 0, and the third is dropped.
            if (requested.get() > 0)
            {
               child.onNext(t);
               requested.decrementAndGet();
            }
            else if (onDrop != null)
            {
               try
               {
                  onDrop.call(t);
               }
               catch (Throwable e)
               {
                  // A failure in onDrop is handed over together with the child and the dropped
                  // item.
                  Exceptions.throwOrReport(e, child, t);
               }
            }
         }
      };
   }

}
