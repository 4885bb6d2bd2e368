/*
 * Runs when a service binder arrives. It stores the binder as the owner's service interface and
 * resets the connection state. It then runs each queued callback once, in iteration order, and
 * empties the queue.
 */
package unnamed;

import android.os.IBinder;

import java.util.Iterator;

public final class PendingCallbackRunner extends TaskCompletionRunnable {
    final ServiceOwner owner;
    final IBinder binder;

    public PendingCallbackRunner(ServiceOwner serviceOwner, IBinder binder) {
        this.owner = serviceOwner;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        // The interface is set before the queue is drained, so the callbacks run after it is in
        // place.
        ServiceStateHelper.setService(this.owner.service, InAppReviewServiceStub.asInterface(this.binder));
        ServiceStateHelper.resetState(this.owner.service);
        ServiceStateHelper.setConnected(this.owner.service, false);
        Iterator<Runnable> it = ServiceStateHelper.getPendingCallbacks(this.owner.service).iterator();
        while (it.hasNext()) {
            it.next().run();
        }
        ServiceStateHelper.getPendingCallbacks(this.owner.service).clear();
    }
}
