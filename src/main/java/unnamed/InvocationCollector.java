package unnamed;

import java.util.Set;
import java.util.TreeSet;

import org.mockito.invocation.Invocation;

public class InvocationCollector {

    /**
     * Not instantiable; only the static methods are used.
     */
    private InvocationCollector() {
    }

    /**
     * Finds and returns all mocks invocations sorted by the invocation sequence.
     *
     * @param mocks mock objects to be examined
     * @return all invocations sorted by the invocation sequence
     */
    public static java.util.List<Invocation> find(Iterable<?> mocks) {
        // The TreeSet orders invocations by sequence and also drops any two that the comparator
        // treats as equal.
        Set<Invocation> invocations = new TreeSet<Invocation>(new InvocationSequenceComparator());
        for (Object mock : mocks) {
            MockInvocationDetails invocationContainer = new MockInvocationDetails(mock);
            invocations.addAll(invocationContainer.getInvocations());
        }

        // Copied into a LinkedList so the caller gets a list in sequence order.
        return new java.util.LinkedList<Invocation>(invocations);
    }

    /**
     * Finds and returns all stubbings declared on a set of mocks, skipping Class objects.
     *
     * @param mocks mock objects to be examined
     * @return sorted stubbings
     */
    public static Set<Stubbing> findStubbings(Iterable<?> mocks) {
        Set<Stubbing> stubbings;
        stubbings = new TreeSet<Stubbing>(new StubbingSequenceComparator());
        for (Object mock : mocks) {
            // Class objects are skipped here, but find() does not skip them.
            if (mock instanceof Class) {
                continue;
            }
            stubbings.addAll(new MockInvocationDetails(mock).getStubbings());
        }
        return stubbings;
    }
}
