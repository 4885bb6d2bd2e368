/*
 * Contract for writing a value into an encoding context; writing may throw IOException.
 */
package unnamed;

import java.io.IOException;
import androidx.annotation.NonNull;

public interface ContextEncoder<TValue, TContext> {

    void encode(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
