/*
 * Sorts Mockito invocations by ascending sequence number, so a sorted list follows the order in
 * which the calls were recorded.
 */
package unnamed;

import java.util.Comparator;

import org.mockito.invocation.Invocation;

public class InvocationSequenceComparator implements Comparator<Invocation> {
    @Override
    public int compare(Invocation invocation1, Invocation invocation2) {
        return Integer.compare(invocation1.getSequenceNumber(), invocation2.getSequenceNumber());
    }
}
