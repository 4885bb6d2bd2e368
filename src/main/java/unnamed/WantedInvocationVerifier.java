/*
 * Pairs the invocations recorded in a container with the matcher being verified, and exposes both
 * as verification data. The constructor rejects a toString matcher at once by throwing the
 * reporter's error. A null matcher is accepted and is later returned as the target.
 */
package unnamed;

import java.util.List;

import org.mockito.internal.invocation.InvocationMatcher;
import org.mockito.internal.stubbing.InvocationContainerImpl;
import org.mockito.invocation.Invocation;

public class WantedInvocationVerifier implements VerificationData {

    private final InvocationContainerImpl invocations;
    private final InvocationMatcher wanted;

    public WantedInvocationVerifier(InvocationContainerImpl invocations, InvocationMatcher wanted) {
        this.invocations = invocations;
        this.wanted = wanted;
        assertWantedIsVerifiable();
    }

    private void assertWantedIsVerifiable() {
        if (wanted == null) {
            return;
        }
        if (ObjectMethodsGuru.isToStringMethod(wanted.getMethod())) {
            throw Reporter.cannotVerifyToString();
        }
    }

    @Override
    public List<Invocation> getAllInvocations() {
        return invocations.getInvocations();
    }

    @Override
    public MatchableInvocation getTarget() {
        return wanted;
    }

}
