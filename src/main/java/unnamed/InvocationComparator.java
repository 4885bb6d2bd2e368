/*
 * Orders InvocationHolder objects by passing each one's invocation to an
 * InvocationSequenceComparator, so holders sort exactly as their invocations do.
 */
package unnamed;

import java.util.Comparator;

public class InvocationComparator implements Comparator<InvocationHolder> {
   private final InvocationSequenceComparator invocationComparator = new InvocationSequenceComparator();

   @Override
   public int compare(InvocationHolder a, InvocationHolder b) {
      return invocationComparator.compare(a.getInvocation(), b.getInvocation());
   }
}
