package unnamed;

/**
 * A function of four arguments; each type parameter fixes one argument type or the result.
 */
public interface Function4<T1, T2, T3, T4, R> extends BaseComponent {

    /**
     * Calls the function with the given values.
     *
     * @return the function result
     */
    R call(T1 val1, T2 val2, T3 val3,
           T4 val4);

}
