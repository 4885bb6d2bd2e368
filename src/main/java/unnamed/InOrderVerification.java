/*
 * Verifies call order by gathering every invocation recorded on the in-order context's mocks. The
 * verification mode then checks these against the target taken from the incoming data.
 */
package unnamed;

import java.util.List;

import org.mockito.invocation.Invocation;

public class InOrderVerification implements Verifier {

    private final InOrderVerificationMode mode;
    private final InOrderContext inOrder;

    public InOrderVerification(InOrderVerificationMode verificationMode, InOrderContext inOrder) {
        this.mode = verificationMode;
        this.inOrder = inOrder;
    }

    @Override
    public void verify(InvocationVerificationData data) {
        // Invocations come from the mocks registered for in-order checking, not from data.
        List<Invocation> invocationsToBeVerified = AllInvocationsFinder.find(inOrder.getMocksToBeVerifiedInOrder());
        InOrderVerificationData inOrderData = new InOrderVerificationData(inOrder, invocationsToBeVerified, data.getTarget());

        mode.verifyInOrder(inOrderData);
    }
}
