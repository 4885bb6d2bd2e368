/*
 * Map element node that pairs a Polyline with a click callback, which can be replaced after
 * construction through the setter. Attach and clear go to the interface's default implementations.
 * Removal removes the polyline from the map.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.Polyline;

@StabilityInferred(parameters = 0)
public final class PolylineClickHolder implements MapElementNode {
    public static final int $stable = 8;

    @NonNull
    private UnaryFunction2<? super Polyline, Unit> onPolylineClick;

    @NonNull
    private final Polyline polyline;

    /**
     * Both arguments are null-checked and throw before any field is set.
     */
    public PolylineClickHolder(@NonNull Polyline polyline, @NonNull UnaryFunction2<? super Polyline, Unit> onPolylineClick) {
        Intrinsics.checkNotNullParameter(polyline, "polyline");
        Intrinsics.checkNotNullParameter(onPolylineClick, "onPolylineClick");
        this.polyline = polyline;
        this.onPolylineClick = onPolylineClick;
    }

    @NonNull
    public final UnaryFunction2<Polyline, Unit> getOnPolylineClick() {
        // Narrows the wildcard for callers; a function accepting any supertype of Polyline also
        // accepts a Polyline.
        return (UnaryFunction2<Polyline, Unit>) this.onPolylineClick;
    }

    @NonNull
    public final Polyline getPolyline() {
        return this.polyline;
    }

    @Override
    public void onAttached() {
        MapElementNode.DefaultImpls.onAttached(this);
    }

    @Override
    public void onCleared() {
        MapElementNode.DefaultImpls.onCleared(this);
    }

    @Override
    public void onRemoved() {
        // Only the polyline is removed; the click callback stays stored in this holder.
        this.polyline.remove();
    }

    public final void setOnPolylineClick(@NonNull UnaryFunction2<? super Polyline, Unit> onPolylineClick) {
        // The check reports the setter's parameter under that generated name.
        Intrinsics.checkNotNullParameter(onPolylineClick, "<set-?>");
        this.onPolylineClick = onPolylineClick;
    }
}
