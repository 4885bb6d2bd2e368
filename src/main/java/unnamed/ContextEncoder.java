package unnamed;

import java.io.IOException;

public interface ContextEncoder<TValue, TContext> {

    /**
     * Writes value using context. Failures reach the caller as IOException.
     */
    void encode(@NonNull2 TValue value, @NonNull2 TContext context) throws IOException;
}
