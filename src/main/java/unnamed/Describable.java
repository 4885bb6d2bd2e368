package unnamed;

import androidx.annotation.NonNull;

/**
 * Interface for types that can provide a text description.
 */
public interface Describable {
    /**
     * Gets a text description.
     *
     * @return The text description.
     */
    @NonNull
    String getDescription();
}
