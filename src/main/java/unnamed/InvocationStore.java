package unnamed;

import java.util.List;

import org.mockito.invocation.Invocation;

/**
 * Collects invocations to be exposed as a list.
 */
public interface InvocationStore {

    /**
     * Add another invocation to the store.
     */
    void add(Invocation invocation);


    /**
     * Remove the last invocation that was added.
     */
    void removeLast();

    /**
     * Clear all invocations, leaving the store empty.
     */
    void clear();

    /**
     * Returns whether the store is empty
     * 
     * @return true if it is empty, otherwise false
     */
    boolean isEmpty();
    
    /**
     * Provides all stored invocations.
     *
     * @return invocation sequence
     */
    List<Invocation> getAll();
}
