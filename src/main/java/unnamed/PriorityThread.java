package unnamed;

public final class PriorityThread extends Thread {
    public PriorityThread(Runnable runnable, String str) {
        super(runnable, str);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // 10 equals Process.THREAD_PRIORITY_BACKGROUND. It is set in run so that it applies to
        // this thread.
        android.os.Process.setThreadPriority(10);
        super.run();
    }
}
