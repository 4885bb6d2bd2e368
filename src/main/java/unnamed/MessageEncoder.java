/*
 * Redeclares ContextEncoder's encode with non-null value and context arguments; it may throw
 * IOException.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface MessageEncoder<T> extends ContextEncoder {
    @Override
    void encode(@NonNull Object value, @NonNull Object context) throws IOException;
}
