/*
 * Two-argument callback that consumes both values and returns nothing.
 */
package unnamed;

public interface Action2<T1, T2> extends ChatFeatureComponent {
    void call(T1 t1, T2 t2);
}
