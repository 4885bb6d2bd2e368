/*
 * Wraps another ValueSupplier whose value must be a File or null. It returns null for null and
 * FileConverter.convert(file) otherwise; a non-File value throws ClassCastException.
 */
package unnamed;

import java.io.File;
import androidx.annotation.Nullable;

public final class FileValueSupplier implements ValueSupplier {
    private final ValueSupplier delegate;

    public FileValueSupplier(ValueSupplier valueSupplier) {
        this.delegate = valueSupplier;
    }

    @Override
    @Nullable
    public final Object getValue() {
        File file = (File) this.delegate.getValue();
        return file == null ? null : FileConverter.convert(file);
    }
}
