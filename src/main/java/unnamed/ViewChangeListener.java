/*
 * A single-method listener that receives a non-null RumViewInfo when a view changes.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ViewChangeListener {
    void onViewChanged(@NonNull RumViewInfo rumViewInfo);
}
