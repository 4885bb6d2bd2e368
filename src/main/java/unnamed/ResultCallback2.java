/*
 * Callback contract receiving a raw list of results together with a listener.
 */
package unnamed;

import java.util.List;

public interface ResultCallback2 {
   void deliverResults(List results, Listener listener);
}
