/*
 * Wraps a Google Maps GroundOverlay together with a replaceable click callback as a MapObjectNode.
 * Attach and clear events go to the interface's default implementations, while removal takes the
 * overlay off the map. The callback is stored with a contravariant type and read back as an exact
 * one.
 */
package unnamed;

import com.google.android.gms.maps.model.GroundOverlay;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class GroundOverlayItem implements MapObjectNode {
  public static final int $stable = 8;
  @NotNull
  private final GroundOverlay groundOverlay;
  @NotNull
  private Function1<? super GroundOverlay, Unit> onGroundOverlayClick;

  public GroundOverlayItem(@NotNull final GroundOverlay groundOverlay,
      @NotNull final Function1<? super GroundOverlay, Unit> onGroundOverlayClick) {
    super();
    Intrinsics.checkNotNullParameter(groundOverlay, "groundOverlay");
    Intrinsics.checkNotNullParameter(onGroundOverlayClick, "onGroundOverlayClick");
    this.groundOverlay = groundOverlay;
    this.onGroundOverlayClick = onGroundOverlayClick;
  }

  @NotNull
  public final GroundOverlay getGroundOverlay() {
    return this.groundOverlay;
  }

  @NotNull
  public final Function1<GroundOverlay, Unit> getOnGroundOverlayClick() {
    // Unchecked cast from the stored wildcard type to the exact type; it is not checked at
    // runtime, because of erasure.
    return (Function1<GroundOverlay, Unit>) this.onGroundOverlayClick;
  }

  @Override
  public void onAttached() {
    MapObjectNode.DefaultImpls.onAttached(this);
  }

  @Override
  public void onCleared() {
    MapObjectNode.DefaultImpls.onCleared(this);
  }

  @Override
  public void onRemoved() {
    // GroundOverlay.remove takes the overlay off the map.
    this.groundOverlay.remove();
  }

  public final void setOnGroundOverlayClick(
      @NotNull final Function1<? super GroundOverlay, Unit> onGroundOverlayClick) {
    // Rejects null through Kotlin's parameter check, which names the parameter "<set-?>" in its
    // error.
    Intrinsics.checkNotNullParameter(onGroundOverlayClick, "<set-?>");
    this.onGroundOverlayClick = onGroundOverlayClick;
  }
}
