/*
 * Runs queued network requests one at a time and carries a session ID from each response into
 * later requests. enqueue adds a request and starts it when none is current. executeCurrent stamps
 * the Session-Id header on the request and sends it. On success, the callback stores any
 * Session-Id from the response, notifies the request's listener and starts the next request. On
 * error, the listener is told, and the callback does not advance the queue.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InjectionTarget {
    /**
     * Set while a request is in flight; while it is true, startNext clears current instead of
     * dequeuing.
     */
    public boolean running;
    @Nullable
    public NetworkRequest current;
    @NonNull
    public final ArrayList<NetworkRequest> queue = new ArrayList<>();

    /**
     * Starts empty; each request sends this value, and a successful response that carries a
     * Session-Id header replaces it.
     */
    @NonNull
    public String sessionId = "";

    /**
     * Starts the next [Request] from the queue if no other [Request] is currently being handled.
     * Otherwise, or if there are no more [Request]s to handle, it will set the [current] [Request] to null.
     */
    public final void startNext() {
      // Clears current when busy or when the queue is empty, so a later enqueue sees null and
      // starts the queue again.
      if (this.running || this.queue.size() <= 0) {
         this.current = null;
      } else {
         synchronized(this) {
            // Takes the oldest entry, so requests run in the order they were enqueued.
            this.current = queue.remove(0);
         }

         this.executeCurrent();
      }
   }

    /**
     * Add a new [Request] to the queue.
     */
   public final void enqueue(@NonNull FlowOperation operation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      synchronized(this) {
         this.queue.add(operation);
      }

      // Starts processing only when idle; otherwise the request waits until a success callback
      // calls startNext.
      if (this.current == null) {
         this.startNext();
      }

   }

    /**
     * Sends the [current] [Request].
     * After execution the [current] [Request]'s [ErrorListener] will be notified of the result.
     * Then it will call [startNext] if the previous [current] was successful.
     */
   public final void executeCurrent() {
      try {
         this.running = true;
         NetworkRequest operation = this.current;
         if (operation != null) {
            // A request with no headers map is sent without the Session-Id header.
            HashMap<String, String> headers = operation.headers;
            if (headers != null) {
               headers.put("Session-Id", this.sessionId);
            }
         }

         operation = this.current;
         if (operation != null) {
            HttpClient.ResultCallback callback = new HttpClient.ResultCallback() {
               @Override
               public void onSuccess(@NonNull HttpClient.HttpResponse2 result) {
                  Intrinsics.checkNotNullParameter(result, "result");
                  InjectionTarget.this.running = false;
                  List<String> sessionIds = result.headers.get("Session-Id");
                  if (sessionIds != null) {
                     // Only the first Session-Id value in the response is kept.
                     String id = sessionIds.get(0);
                     if (id != null) {
                        InjectionTarget.this.sessionId = id;
                     }
                  }

                  NetworkRequest request = InjectionTarget.this.current;
                  if (request != null) {
                     ErrorListener listener = request.listener;
                     if (listener != null) {
                        listener.onEvent(result);
                     }
                  }

                  // After a successful response and its listener call, the next queued request
                  // starts.
                  InjectionTarget.this.startNext();
               }

               @Override
               public void onError(int statusCode, @NonNull Exception e) {
                  Intrinsics.checkNotNullParameter(e, "e");
                  InjectionTarget.this.running = false;
                  NetworkRequest request = InjectionTarget.this.current;
                  if (request != null) {
                     ErrorListener listener = request.listener;
                     if (listener != null) {
                        listener.onError(statusCode, e);
                     }
                  }

               }
            };
            Intrinsics.checkNotNullParameter(callback, "callback");
            int method = operation.method;
            int mapped;
            // Method 0 gets -1 instead of a lookup in the mapping table, and -1 matches neither
            // branch below.
            if (method == 0) {
               mapped = -1;
            } else {
               mapped = NetworkRequest.WhenMappings.methodMapping[ArrayUtils2.ordinal(method)];
            }

            // A mapped value of 1 sends only the URL and cache flag; 2 also sends headers and
            // parameters; any other value sends nothing.
            if (mapped != 1) {
               if (mapped == 2) {
                  operation.client.send(new URI(operation.url()), operation.headers, operation.parameters(), callback, operation.cacheEnabled);
               }
            } else {
               URI url = new URI(operation.url());
               operation.client.send(url, callback, operation.cacheEnabled);
            }
         }
      } catch (Throwable throwable) {
         // Rethrows the original throwable without wrapping, including checked ones such as a
         // URISyntaxException from the URI constructor.
         throw sneakyThrow(throwable);
      }

   }

   // Rethrows any throwable unchanged, also checked ones such as URISyntaxException.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so any throwable passes through, and the method never
      // returns normally.
      throw (T) thrown;
   }
}
