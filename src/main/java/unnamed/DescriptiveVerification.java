/*
 * Decorates another verifier: an AssertionError it throws is rethrown as a MockitoAssertionError
 * that carries the stored description and the original error.
 */
package unnamed;

import org.mockito.exceptions.base.MockitoAssertionError;

public class DescriptiveVerification implements Verifier {

    private final String description;
    private final Verifier verification;

    public DescriptiveVerification(final Verifier verification, final String description) {
        this.verification = verification;
        this.description = description;
    }

    @Override
    public void verify(InvocationVerificationData data) {
        // Only AssertionError is wrapped; other exceptions pass through unchanged.
        try {
            verification.verify(data);
        } catch (AssertionError error) {
            throw new MockitoAssertionError(error, description);
        }
    }
}
