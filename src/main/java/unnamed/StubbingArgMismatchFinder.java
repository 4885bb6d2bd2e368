/*
 * For each invocation that matched no stubbing, pairs it with every unused stubbing on the same
 * mock whose method has the same name, and collects these pairs in a report of possible argument
 * mismatches.
 */
package unnamed;

import org.mockito.invocation.Invocation;

public class StubbingArgMismatchFinder {

    public ArgMismatchReport getStubbingArgMismatches(Iterable<?> mocks) {
        ArgMismatchReport argMismatchFormatter = new ArgMismatchReport();
        for (Invocation invocation : InvocationCollector.find(mocks)) {
            if (invocation.stubInfo() != null) {
                continue;
            }

            for (Stubbing stubbing : InvocationCollector.findStubbings(mocks)) {
                if (stubbing.wasUsed()) {
                    continue;
                }

                // Matching uses only mock identity and method name, so overloads with different
                // parameter types also pair, and one invocation can be added several times.
                if (stubbing.getInvocation().getMock() == invocation.getMock()
                    && stubbing.getInvocation().getMethod().getName().equals(invocation.getMethod().getName())) {

                    argMismatchFormatter.add(invocation, stubbing.getInvocation());
                }
            }
        }

        return argMismatchFormatter;
    }
}
