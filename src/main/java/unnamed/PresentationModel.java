/*
 * Value holder with mutable public fields and value-based equals, hashCode and toString covering
 * all three fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
* Overlay colour, overlay alpha and fullscreen bounds of a presentation.
*/
public final class PresentationModel {

    @NonNull
    public FullscreenInfo fullscreenBounds;

    /**
     * The fields are public and mutable, so changing one after the object is stored in a
     * hash-based collection changes its hash code.
     */
    public int overlayColor;
    public float overlayAlpha;

    public PresentationModel() {
        // Delegates to the one-argument constructor, so the no-argument form gets the same black,
        // half-alpha defaults.
        this(0);
    }

    /**
     * The argument is ignored; this builds a black overlay at half alpha with fixed default
     * fullscreen bounds: every edge at 0, so the content fills the window.
     */
    public PresentationModel(int unused) {
        this(ColorParser.parseColor("rgb(0,0,0)"), 0.5f, new FullscreenInfo(0.0F, 0, 0, 0, 0, null, null, false));
    }

    public PresentationModel(int overlayColor, float overlayAlpha, @NonNull FullscreenInfo fullscreenBounds) {
        this.fullscreenBounds = fullscreenBounds;
        this.overlayColor = overlayColor;
        this.overlayAlpha = overlayAlpha;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof PresentationModel)) return false;

        PresentationModel that = (PresentationModel) other;

        if (overlayColor != that.overlayColor) return false;
        // Alphas are compared as boxed Float values, so Float.equals rules apply: NaN equals NaN,
        // while 0.0f and -0.0f are unequal.
        if (!Intrinsics.areEqual((Object) Float.valueOf(overlayAlpha), (Object) Float.valueOf(that.overlayAlpha))) return false;
        if (!Intrinsics.areEqual(fullscreenBounds, that.fullscreenBounds))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, using multiplier 31. fullscreenBounds
        // must be non-null here or this line throws.
        int result = Integer.hashCode(overlayColor);
        result = 31 * result + Float.hashCode(overlayAlpha);
        result = 31 * result + fullscreenBounds.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "PresentationModel(overlayColor=" + overlayColor + ", overlayAlpha=" + overlayAlpha + ", fullscreenBounds=" + fullscreenBounds + ")";
    }
}
