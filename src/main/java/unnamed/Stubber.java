/*
 * Declares the actions a stub can be set to perform, each returning a ChainedStubber.
 */
package unnamed;

@ApiMarker
public interface Stubber {
    ChainedStubber doAnswer(MockAnswer answer);

    ChainedStubber doCallRealMethod();

    ChainedStubber doNothing();

    ChainedStubber doReturn(Object value);

    /**
     * Varargs overload takes a first value and any number of following ones.
     */
    ChainedStubber doReturn(Object value, Object... nextValues);

    ChainedStubber doThrow(Class<? extends Throwable> throwableType);

    ChainedStubber doThrow(Class<? extends Throwable> throwableType, Class<? extends Throwable>... nextThrowableTypes);

    ChainedStubber doThrow(Throwable... throwables);
}
