/*
 * A callback that takes six typed arguments and returns a result of type R, and it is also a
 * BaseComponent.
 */
package unnamed;

public interface Function6<T1, T2, T3, T4, T5, T6, R> extends BaseComponent {
    R call(
        T1 t1,
        T2 t2,
        T3 t3,
        T4 t4,
        T5 t5,
        T6 t6
    );
}
