package unnamed;

/**
 * Computes an answer from six typed arguments.
 */
public interface Answer6<T, A0, A1, A2, A3, A4, A5> {
    /**
     * Implementations may throw any Throwable, checked ones included.
     */
    T answer(A0 arg0, A1 arg1, A2 arg2, A3 arg3, A4 arg4, A5 arg5) throws Throwable;
}
