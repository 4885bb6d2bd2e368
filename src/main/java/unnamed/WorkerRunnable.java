/*
 * Runnable that, when run, calls setRecording(false) on the AudioMeterScreen it was built with.
 */
package unnamed;

final public class WorkerRunnable implements Runnable {
    final public AudioMeterScreen worker;

    @Override
    public final void run() {
        worker.setRecording(false);
    }

    public WorkerRunnable(AudioMeterScreen worker) {
        this.worker = worker;
    }
}
