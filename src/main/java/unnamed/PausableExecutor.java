/*
 * Extends Executor with pause, resume and a query for the paused state.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface PausableExecutor extends Executor {
   void pause();

   void resume();

   boolean isPaused();
}
