package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.annotation.NonNull;
import kotlin.Unit;

/**
 * Holds composable content that can be set and disposed.
 */
public interface Composition {

    /**
     * {@code true} once this composition has been disposed.
     */
    boolean isDisposed();

    /**
     * Sets the composable content of this composition.
     */
    void setContent(@NonNull Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content);

    /**
     * Disposes this composition.
     */
    void dispose();

    /**
     * Reports whether this composition has pending invalidations.
     */
    boolean getHasInvalidations();
}
