/*
 * Releases one caller's hold on a ServiceConnector's bound service and unbinds only when no other
 * caller still holds it. All reads and writes of the connector's state happen inside the
 * connector's lock.
 */
package unnamed;

public final class ServiceUnbindTask extends TaskRunnable2 {
    final ServiceConnector owner;

    public ServiceUnbindTask(ServiceConnector serviceConnector) {
        this.owner = serviceConnector;
    }

    @Override
    public final void run() {
        synchronized (ServiceConnector.getLock(this.owner)) {
            // A count already at zero is not decremented, so the unbind path still runs. A count
            // of 2 drops to 1 and returns early; a count of 1 drops to 0 and falls through.
            if (ServiceConnector.getBindCount(this.owner).get() > 0 && ServiceConnector.getBindCount(this.owner).decrementAndGet() > 0) {
                ServiceConnector.getLogger(this.owner).debug("Leaving the connection open for other ongoing calls.");
                return;
            }
            ServiceConnector serviceConnector = this.owner;
            if (ServiceConnector.getService(serviceConnector) != null) {
                ServiceConnector.getLogger(serviceConnector).debug("Unbind from service.");
                ServiceConnector.getContext(serviceConnector).unbindService(ServiceConnector.getServiceConnection(serviceConnector));
                ServiceConnector.setBound(serviceConnector, false);
                ServiceConnector.setService(serviceConnector, null);
                ServiceConnector.setServiceConnection(serviceConnector, null);
            }
            // Runs even when no service was set.
            ServiceConnector.cleanUp(this.owner);
        }
    }
}
