/*
 * Lazy annotation holder that passes storage and compute function to its parent unchanged but
 * always reports itself non-empty.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;

public final class LazyValueList extends LazyAnnotations {
    public LazyValueList(@NonNull StorageManager storageManager, @NonNull Function0<? extends List<? extends AnnotationSource>> compute) {
        super(storageManager, compute);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
