/*
 * ViewModel holding SavedStateHandle objects keyed by string.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandlesViewModel extends ViewModel {

    /**
     * Keeps entries in insertion order. The getter returns this same map, so callers add and
     * remove entries directly.
     */
    @NonNull
    private final Map<String, SavedStateHandle> handles = new LinkedHashMap();

    @NonNull
    public final Map<String, SavedStateHandle> getHandles() {
        return this.handles;
    }
}
