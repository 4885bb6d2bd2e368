/*
 * A BaseComponent invoked with any number of arguments, returning R.
 */
package unnamed;

public interface VarargCallable<R> extends BaseComponent {
  R call(Object... args);
}
