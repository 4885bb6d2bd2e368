/*
 * Generic queue contract: add an item, inspect or remove the head, and query emptiness and size.
 */
package unnamed;

public interface Queue2<M> {
    boolean isEmpty();

    boolean offer(M item);

    M peek();

    M poll();

    int size();
}
