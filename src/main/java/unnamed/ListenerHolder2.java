package unnamed;

import java.util.ArrayList;

public final class ListenerHolder2 {

  /**
   * Public for tests; it stays null until something assigns it.
   */
  @TestOnly public Provider2<SessionReplayRecorder> listener;

  public final ArrayList<PendingItem> pendingItems = new ArrayList<>();
}
