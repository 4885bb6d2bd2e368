/*
 * Holds StateUpdatedListener objects and forwards each state update to all of them.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class StateListenerRegistry {

    /**
     * A HashSet, so a listener added twice is stored once and the call order is unspecified.
     */
    @LockedBy("this")
    protected final Set listeners = new HashSet();

    public final synchronized void addListener(StateUpdatedListener stateUpdatedListener) {
        this.listeners.add(stateUpdatedListener);
    }

    public final synchronized void removeListener(StateUpdatedListener stateUpdatedListener) {
        this.listeners.remove(stateUpdatedListener);
    }

    /**
     * Listeners run while the lock is held, which blocks concurrent add or remove calls until
     * notification ends.
     */
    public final synchronized void notifyStateUpdate(Object obj) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((StateUpdatedListener) it.next()).onStateUpdate(obj);
        }
    }
}
