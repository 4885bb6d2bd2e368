/*
 * Single-method predicate: matches reports whether the item satisfies the condition.
 */
package unnamed;

public interface Matcher2<T> {
    boolean matches(T item);
}
