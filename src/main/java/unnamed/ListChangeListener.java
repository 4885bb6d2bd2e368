/*
 * Callbacks reporting list changes: ranges changed with an optional payload, ranges inserted or
 * removed, and moves between positions.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ListChangeListener {

    void onChanged(int position, int count, @Nullable Object payload);

    void onInserted(int position, int count);

    void onMoved(int from, int to);

    void onRemoved(int position, int count);

}
