/*
 * Thread-safe FIFO of QueueNode links: enqueue appends at the tail and wakes all waiters, poll
 * takes from the head, and the timed poll first waits on this monitor when the list is empty.
 */
package unnamed;

public final class BlockingNodeQueue {
  private QueueNode head;
  private QueueNode tail;

  public synchronized QueueNode poll() {
    QueueNode result = head;
    if (result != null) {
      head = result.next;
      // Emptying the list also clears tail, which keeps head and tail null together as enqueue
      // requires.
      if (head == null) {
        tail = null;
      }
    }
    return result;
  }

  public synchronized QueueNode poll(int timeout) throws InterruptedException {
    if (head == null) {
      wait(timeout);
    }
    return poll();
  }

  public synchronized void enqueue(QueueNode node) {
    if (node == null) {
      throw (new NullPointerException("null cannot be enqueued"));
    }
    if (tail != null) {
      tail.next = node;
      tail = node;
    } else {
      if (head != null) {
        throw (new IllegalStateException("Head present, but no tail"));
      }
      tail = node;
      head = node;
    }
    notifyAll();
  }
}
