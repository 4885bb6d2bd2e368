package unnamed;

import org.mockito.invocation.InvocationOnMock;

/**
 * Supplies a mocked call's result; it may throw any Throwable to the caller.
 */
public interface MockAnswer<T> {

	/**
	 * Implementation should calculate or return interesting default value to the caller.
	 */
	T answer(InvocationOnMock invocation) throws Throwable;
}
