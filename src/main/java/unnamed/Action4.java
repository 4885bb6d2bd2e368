/*
 * Callback that takes four typed arguments and returns nothing.
 */
package unnamed;

public interface Action4<T1, T2, T3, T4> extends ChatFeatureComponent {
    void call(T1 first, T2 second, T3 third, T4 fourth);

}
