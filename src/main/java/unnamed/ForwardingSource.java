/*
 * Provides an abstract ReadableSource that forwards read, close and timeout unchanged to a wrapped
 * source, so subclasses override only the calls they mean to alter. Both accessors return the same
 * delegate. The deprecated one is marked at error level and points callers to delegate().
 */
package unnamed;

import java.io.IOException;

import kotlin.DeprecationLevel;
import androidx.annotation.NonNull;

/** A source which forwards calls to another. */
abstract class DelegatingSource implements ReadableSource {
    @NonNull
    private final ReadableSource delegate;

    public DelegatingSource(@NonNull ReadableSource delegate) {
        this.delegate = delegate;
    }

    @DeprecatedApi(
            level = DeprecationLevel.ERROR,
            message = "moved to val",
            replaceWith = @Replacement(expression = "delegate", imports = {})
    )
    @JvmNameOverride(name = "-deprecated_delegate")
    @NonNull
    public final ReadableSource _deprecated_delegate() {
        return delegate;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @JvmNameOverride(name = "delegate")
    @NonNull
    public final ReadableSource delegate() {
        return delegate;
    }

    @Override
    public long read(@NonNull Buffer2 sink, long byteCount) throws IOException {
        // Returns exactly the count the delegate reports, and the sink and byteCount go through
        // untouched.
        return delegate.read(sink, byteCount);
    }

    @Override
    @NonNull
    public IoTimeout timeout() {
        return delegate.timeout();
    }

    @Override
    @NonNull
    public String toString() {
        // The output is the runtime subclass's simple name with the delegate's own toString in
        // parentheses, so a subclass CountingSource wrapping X prints "CountingSource(X)".
        return (getClass().getSimpleName() +
                "(" +
                delegate +
                ")");
    }
}
