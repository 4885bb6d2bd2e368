/*
 * Contract for attaching a suppressed throwable to another throwable.
 */
package unnamed;

public abstract class ThrowableSuppressor {

    private static final Throwable[] EMPTY_THROWABLES = new Throwable[0];

    public abstract void addSuppressed(Throwable thrown, Throwable suppressible);
}
