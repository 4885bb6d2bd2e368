/*
 * Holds a test-visible recorder provider and a mutable list of pending items.
 */
package unnamed;

import java.util.ArrayList;
import javax.inject.Provider;

public final class ListenerHolder2 {

  @TestOnly public Provider<SessionReplayRecorder> listener;

  public final ArrayList<PendingItem> pendingItems = new ArrayList<>();
}
