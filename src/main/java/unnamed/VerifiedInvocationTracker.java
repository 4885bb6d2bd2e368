/*
 * Records Mockito invocations marked as verified in a set and reports whether a given invocation
 * was already verified.
 */
package unnamed;

import org.mockito.invocation.Invocation;

public class VerifiedInvocationTracker implements InvocationVerificationContext {

    final InvocationSet verified = new InvocationSet();

    @Override
    public boolean isVerified(Invocation i) {
        return verified.contains(i);
    }

    @Override
    public void markVerified(Invocation i) {
        verified.add(i);
    }
}
