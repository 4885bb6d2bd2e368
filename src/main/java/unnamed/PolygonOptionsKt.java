/*
 * Creates a new PolygonOptions, lets the given function configure it, and returns that same
 * instance. The function's result is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.google.android.gms.maps.model.PolygonOptions;

public final class PolygonOptionsKt {
    @NotNull
    public static final PolygonOptions polygonOptions(@NotNull UnaryFunction2<? super PolygonOptions, Unit> optionsActions) {
        Intrinsics.checkNotNullParameter(optionsActions, "optionsActions");
        PolygonOptions polygonOptions = new PolygonOptions();
        optionsActions.invoke(polygonOptions);
        return polygonOptions;
    }
}
