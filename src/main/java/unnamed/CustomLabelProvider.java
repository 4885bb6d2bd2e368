package unnamed;

import androidx.annotation.Nullable;

/**
 * Supplies an optional custom label name. Callers must handle null.
 */
public interface CustomLabelProvider extends AppMarker {

    /**
     * @return the custom label name, if any.
     */
    @Nullable
    CustomLabelName getCustomLabelName();
}
