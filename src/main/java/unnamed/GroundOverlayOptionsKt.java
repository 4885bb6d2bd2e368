/*
 * Builds a GroundOverlayOptions by creating an empty instance, passing it to the caller's function
 * to configure it in place, and returning that same instance.
 */
package unnamed;

import com.google.android.gms.maps.model.GroundOverlayOptions;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;

public final class GroundOverlayOptionsKt {
    @NonNull
    public static final GroundOverlayOptions groundOverlayOptions(@NonNull UnaryFunction2<? super GroundOverlayOptions, Unit> optionsActions) {
        // A null function fails here, naming optionsActions, before any options object is created.
        Intrinsics.checkNotNullParameter(optionsActions, "optionsActions");
        GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
        optionsActions.invoke(groundOverlayOptions);
        return groundOverlayOptions;
    }
}
