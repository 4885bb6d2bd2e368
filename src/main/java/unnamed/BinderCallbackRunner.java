/*
 * Completes a service binding by installing the binder's interface on the owning client,
 * signalling the connection and clearing the binding flag. It then runs the tasks queued while
 * binding and empties the queue.
 */
package unnamed;

import android.os.IBinder;

import java.util.List;

public final class BinderCallbackRunner extends TaskRunnable2 {
    final BinderServiceConnection owner;
	final IBinder binder;

    public BinderCallbackRunner( BinderServiceConnection owner, IBinder binder) {
		super();
		this.owner = owner;
		this.binder = binder;
	}

    // Stores the connected service and runs the tasks queued while binding.
    @Override
    public final void execute() {
        RemoteServiceClient.setService(this.owner.client, ServiceStub.asInterface(this.binder));
        RemoteServiceClient.onConnected(this.owner.client);
        RemoteServiceClient.setBinding(this.owner.client, false);
        // The service is set before this loop so that queued tasks can use it, and clearing the
        // queue afterward keeps a later run from replaying them.
        for (Runnable run : (List<Runnable>) RemoteServiceClient.getPendingTasks(this.owner.client)) {
            run.run();
        }
        RemoteServiceClient.getPendingTasks(this.owner.client).clear();
	}
}
