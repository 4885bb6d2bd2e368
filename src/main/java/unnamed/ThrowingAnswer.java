/*
 * Mockito answer that throws the throwable supplied by a subclass. At stubbing time, validateFor
 * checks that the throwable is non-null and, if it is checked, allowed by the invoked method.
 * answer then throws it with a freshly filled and filtered stack trace. Mock throwables are the
 * exception and are thrown as they are.
 */
package unnamed;

import org.mockito.internal.exceptions.stacktrace.ConditionalStackTraceFilter;
import org.mockito.invocation.InvocationOnMock;

public abstract class ThrowingAnswer implements MockAnswer<Object>, ValidableAnswer {

    private final ConditionalStackTraceFilter filter = new ConditionalStackTraceFilter();

    public abstract Throwable getThrowable();

    @Override
    public Object answer(final InvocationOnMock invocation) throws Throwable {

        final Throwable throwable = getThrowable();

        if (throwable == null)
            throw new IllegalStateException(
                    "throwable is null: you shall not call #answer if #validateFor fails!");

        // A mocked throwable is thrown unchanged because a call to its fillInStackTrace would be
        // intercepted by the mock rather than run the real method.
        if (MockUtil.isMock(throwable)) {
            throw throwable;
        }

        // filter the stack trace
        Throwable filledInStackTrace = throwable.fillInStackTrace();
        // fillInStackTrace may return null; then the original throwable is thrown unfiltered
        if (filledInStackTrace == null) {
            throw throwable;
        }
        // Strips Mockito's internal frames from the trace when stack-trace cleaning is enabled in
        // the configuration.
        filter.filter(filledInStackTrace);
        throw filledInStackTrace;
    }

    @Override
    public void validateFor(final InvocationOnMock invocation) {
        final Throwable throwable = getThrowable();

        if (throwable == null) {
            throw VerificationReporter.cannotStubWithNullThrowable();
        }

        // Unchecked throwables may be thrown from any method, so only checked exceptions are
        // matched against the invoked method's declared exceptions below.
        if (throwable instanceof RuntimeException || throwable instanceof Error) {
            return;
        }

        if (!new InvocationInfo(invocation).isValidException(throwable)) {
            throw VerificationReporter.checkedExceptionInvalid(throwable);
        }
    }
}
