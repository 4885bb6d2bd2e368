package unnamed;

import java.util.Map;
import java.util.Set;
import androidx.annotation.NonNull;

@CompositionApiMarker
public interface CompositionListener {

    /**
     * Called as soon as [composition] starts composing.
     */
    public void onBeginComposition(@NonNull Composition composition, @NonNull Map<ScopeHolder, ? extends Set<? extends Object>> data);

    /**
     * Called as soon as [composition] finishes the composition.
     */
    public void onEndComposition(@NonNull Composition composition);
}
