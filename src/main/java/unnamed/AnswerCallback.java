package unnamed;

/**
 * Defines {@code answer()} with a return value and two parameters.
 *
 * @param <T> return type
 * @param <Arg0> first parameter type
 * @param <Arg1> second parameter type
 */
public interface AnswerCallback<T, Arg0, Arg1> {
    /**
     * May throw any Throwable, so callers must handle or propagate it.
     */
    T answer(Arg0 arg0, Arg1 arg1) throws Throwable;
}
