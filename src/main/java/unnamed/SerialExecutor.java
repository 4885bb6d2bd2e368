/*
 * Runs JsonAsyncTask jobs one at a time, in the order they were submitted. execute makes this
 * object each task's listener and queues the task. scheduleNext starts the head task on a
 * one-thread pool, and onComplete clears the active task and starts the next one.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SerialExecutor implements JsonAsyncTask.ResultListener {
	private final ArrayDeque<JsonAsyncTask> taskQueue;
	private JsonAsyncTask activeTask;
	private final BlockingQueue<Runnable> workQueue;
	private final ThreadPoolExecutor threadPool;

	public SerialExecutor() {
		taskQueue = new ArrayDeque<>();
		activeTask = null;
		workQueue = new LinkedBlockingQueue<>();
		threadPool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue);
	}

	private void scheduleNext() {
		// On an empty queue poll returns null, which leaves activeTask null so that the next
		// execute call starts work again.
		activeTask = taskQueue.poll();
		if (activeTask != null) {
			activeTask.executeOn(threadPool);
		}
	}

	@Override
	public void onComplete(JsonAsyncTask task) {
		activeTask = null;
		scheduleNext();
	}

	public void execute(final JsonAsyncTask newTask) {
		newTask.setListener(this);
		taskQueue.add(newTask);
		// A task starts here only when none is running; otherwise it waits in the queue until
		// onComplete.
		if (activeTask == null) {
			scheduleNext();
		}
	}
}
