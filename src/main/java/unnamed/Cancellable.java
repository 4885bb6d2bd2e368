package unnamed;

/**
 * Classes which indicate that the task can be cancelled implement this interface.
 */
@Deprecated
public interface Cancellable {

    /**
     * Asks the task to stop. Nothing is returned to the caller.
     */
    public void cancel();

}
