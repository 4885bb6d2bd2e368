/*
 * Callback that computes a result from five typed arguments and may throw any Throwable.
 */
package unnamed;

public interface FiveArgAnswer<T, A0, A1, A2, A3, A4> {
  T answer(A0 a0, A1 a1, A2 a2, A3 a3, A4 a4)
      throws Throwable;
}
