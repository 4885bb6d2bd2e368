package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the storage
 * check's retry ({@code StorageStepController}), which checks the space again.
 * Waits here because {@code StorageStepController} is out of the build with the machine.
 */
public class StoragePendingRunnable implements Runnable {
    private final StorageStepController controller;

    public StoragePendingRunnable(StorageStepController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.checkStorage();
    }
}
