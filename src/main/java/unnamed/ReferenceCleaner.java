/*
 * Drains a reference queue in a loop, calling clean on each dequeued CleanableReference, until the
 * pending set is found empty.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner implements Runnable {
    public final ReferenceQueue queue;
    public final Set pending;

    public ReferenceCleaner(ReferenceQueue referenceQueue, Set set) {
        this.queue = referenceQueue;
        this.pending = set;
    }

    @Override
    public final void run() {
        ReferenceQueue referenceQueue = this.queue;
        Set set = this.pending;
        while (!set.isEmpty()) {
            // remove blocks until a reference is enqueued; an interrupt is ignored, and the loop
            // checks the set again.
            try {
                CleanableReference reference = (CleanableReference) referenceQueue.remove();
                reference.clean();
            } catch (InterruptedException ignored) {
            }
        }
    }
}
