/*
 * Fails verification whenever any invocation was recorded, reporting the first invocation's mock
 * together with the whole invocation list.
 */
package unnamed;

import java.util.List;

import org.mockito.invocation.Invocation;

public class NoInteractionsVerifier implements Verifier {

    @Override
    public void verify(InvocationVerificationData data) {
        List<Invocation> invocations = data.getAllInvocations();
        if (!invocations.isEmpty()) {
            throw VerificationReporter.noInteractionsWanted(invocations.get(0).getMock(), invocations);
        }
    }
}
