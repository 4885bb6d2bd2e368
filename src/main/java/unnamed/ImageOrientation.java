/*
 * Holds an immutable pair of a flip flag and a rotation in degrees, with NONE as the unflipped,
 * unrotated value. The companion object has no members; its public constructor taking a
 * DefaultConstructorMarker only delegates to the private one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmField;

public final class ImageOrientation {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    @JvmField
    public static final ImageOrientation NONE = new ImageOrientation(false, 0);
    private final boolean isFlipped;
    private final int rotationDegrees;

    /**
     * The rotation is stored as given, with no range check or normalisation, so 360 and 0 stay
     * distinct values.
     */
    public ImageOrientation(boolean isFlipped, int rotationDegrees) {
        this.isFlipped = isFlipped;
        this.rotationDegrees = rotationDegrees;
    }

    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    public final boolean isFlipped() {
        return this.isFlipped;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
