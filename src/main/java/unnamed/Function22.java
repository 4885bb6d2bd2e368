/*
 * Two-argument function returning R that also extends BaseComponent.
 */
package unnamed;

public interface Function22<T1, T2, R> extends BaseComponent {
  R call(T1 t1, T2 t2);
}
