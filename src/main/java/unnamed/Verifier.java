/*
 * Checks recorded invocation data. description passes this verifier and the text to
 * VerifierDescriptions.
 */
package unnamed;

public interface Verifier {
    default Verifier description(String str) {
        return VerifierDescriptions.description(this, str);
    }

    void verify(InvocationVerificationData invocationVerificationData);
}
