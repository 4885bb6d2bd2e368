/*
 * Base for a Mockito stubbing chain that turns each then call into an answer and hands it to
 * thenAnswer, which subclasses implement. Multiple values or throwables are chained by calling the
 * next method on the stubbing returned by the previous call, so they become consecutive answers in
 * argument order. The mock reference is held strongly and handed back unchanged by getMock.
 */
package unnamed;

import org.mockito.internal.stubbing.answers.CallsRealMethods;
import org.mockito.internal.stubbing.answers.Returns;
import org.mockito.internal.stubbing.answers.ThrowsException;
import org.mockito.internal.stubbing.answers.ThrowsExceptionForClassType;

public abstract class OngoingStubbingBase<T> implements OngoingStubbing<T> {

    private final Object strongMockRef;

    public OngoingStubbingBase(final Object strongMockRef) {
        this.strongMockRef = strongMockRef;
    }

    private OngoingStubbing<T> thenThrow(final Throwable throwable) {
        return thenAnswer(new ThrowsException(throwable));
    }

    @Override
    public <M> M getMock() {
        // noinspection unchecked
        return (M) strongMockRef;
    }

    @Override
    public OngoingStubbing<T> thenReturn(final T value) {
        return thenAnswer(new Returns(value));
    }

    @Override
    public OngoingStubbing<T> thenReturn(final T value, final T... values) {
        OngoingStubbing<T> ongoingStubbing = thenReturn(value);
        // A null varargs array, as from thenReturn(x, (T[]) null), adds a second answer that
        // returns null after value.
        if (values == null) {
            // noinspection RedundantCast
            return ongoingStubbing.thenReturn((T) null);
        }

        for (T v : values) {
            ongoingStubbing = ongoingStubbing.thenReturn(v);
        }

        return ongoingStubbing;
    }

    @Override
    public OngoingStubbing<T> thenThrow(final Throwable ... throwables) {
        if (throwables == null) {
            return thenThrow((Throwable) null);
        }

        OngoingStubbing<T> ongoingStubbing = null;
        // The first throwable goes to the private single-argument thenThrow on this object, and
        // each later one is chained on the stubbing that call returned; thenThrow(a, b) answers a
        // first, then b.
        for (final Throwable throwable : throwables) {
            if (ongoingStubbing == null) {
                ongoingStubbing = thenThrow(throwable);
            } else {
                ongoingStubbing = ongoingStubbing.thenThrow(throwable);
            }
        }

        return ongoingStubbing;
    }

    @Override
    public OngoingStubbing<T> thenThrow(final Class<? extends Throwable> throwableType) {
        if (throwableType == null) {
            // The pending stubbing state is reset before the error is thrown, so the failed
            // stubbing is not left in progress for the next call.
            MockingProgressHolder.mockingProgress().reset();
            throw Reporter.notAnException();
        }

        return thenAnswer(new ThrowsExceptionForClassType(throwableType));
    }

    @Override
    public OngoingStubbing<T> thenThrow(
        final Class<? extends Throwable> throwableType,
        final Class<? extends Throwable>... throwableTypes) {
        if (throwableTypes == null) {
            return thenThrow((Class<? extends Throwable>) null);
        }

        OngoingStubbing<T> ongoingStubbing = thenThrow(throwableType);
        for (final Class<? extends Throwable> type : throwableTypes) {
            ongoingStubbing = ongoingStubbing.thenThrow(type);
        }

        return ongoingStubbing;
    }

    @Override
    public OngoingStubbing<T> then(final MockAnswer<?> answer) {
        return thenAnswer(answer);
    }

    @Override
    public OngoingStubbing<T> thenCallRealMethod() {
        return thenAnswer(new CallsRealMethods());
    }

}
