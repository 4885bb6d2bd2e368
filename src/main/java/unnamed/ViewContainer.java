package unnamed;

import android.view.View;

/**
 * A ViewDelegate that also accepts child views being added or removed.
 */
public interface ViewContainer extends ViewDelegate {
    void add(@NonNull View view);

    void remove(@NonNull View view);
}
