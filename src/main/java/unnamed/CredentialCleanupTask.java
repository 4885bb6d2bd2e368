/*
 * Resets the owner's service state when executed: it clears it, sets its current value to null and
 * marks it inactive, in that order.
 */
package unnamed;

public final class CredentialCleanupTask extends TaskCompletionRunnable {
    final ServiceOwner owner;

    public CredentialCleanupTask(ServiceOwner serviceOwner) {
        super();
        this.owner = serviceOwner;
    }

    @Override
    public final void execute() {
        ServiceStateHelper.clear(owner.service);
        ServiceStateHelper.setCurrent(owner.service, null);
        ServiceStateHelper.setActive(owner.service, false);
    }
}
