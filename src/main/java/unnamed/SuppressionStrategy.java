/*
 * Abstract hooks a subclass implements to report a failure and to link two throwables as
 * suppressed.
 */
package unnamed;

public abstract class SuppressionStrategy {

    public abstract void reportFailure(Throwable throwable);

    public abstract void addSuppressed(Throwable throwable1, Throwable throwable2);

    /**
     * A Throwable array constant.
     */
    private static final Throwable[] EMPTY_THROWABLE_ARRAY = new Throwable[0];

}
