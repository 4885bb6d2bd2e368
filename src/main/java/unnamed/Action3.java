package unnamed;

/**
 * Represents an action taking three parameters.
 * @param <T1> The first parameter type.
 * @param <T2> The second parameter type.
 * @param <T3> The third parameter type.
 */
public interface Action3<T1, T2, T3> extends ChatFeatureComponent {

    /**
     * Takes all three arguments and returns nothing, so any result is a side effect.
     */
    void call(T1 variable1, T2 variable2, T3 variable3);
}
