/*
 * Callback that takes seven typed arguments and returns nothing, usable as a ChatFeatureComponent.
 */
package unnamed;

public interface Action7<T1, T2, T3, T4, T5, T6, T7> extends ChatFeatureComponent {
    void call(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7);
}
