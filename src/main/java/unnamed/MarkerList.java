/*
 * Holds a list of coordinates as markers. A null list is rejected at construction with an
 * exception naming the parameter, and getMarkers returns the same reference it was given.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.datamodel.Coordinates;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class MarkerList {
    public static final int $stable = 8;
    @NotNull
    private final List<Coordinates> markers;

    public MarkerList(@NotNull List<Coordinates> markers) {
        Intrinsics.checkNotNullParameter(markers, "markers");
        this.markers = markers;
    }

    @NotNull
    public final List<Coordinates> getMarkers() {
        return this.markers;
    }
}
