/*
 * Holds a tab's horizontal span in Dp as a left edge and a width, and derives the right edge as
 * their sum. Equality and hashing use Dp's helpers on both stored values, and toString also prints
 * the derived right edge.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SourceMapInfo("SMAP\nTabRow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TabRow.kt\nandroidx/compose/material/TabPosition\n+ 2 Dp.kt\nandroidx/compose/ui/unit/Dp\n*L\n1#1,521:1\n51#2:522\n*S KotlinDebug\n*F\n+ 1 TabRow.kt\nandroidx/compose/material/TabPosition\n*L\n332#1:522\n*E\n")
@TypeOnlyAnnotation
public final class TabPosition {
    public static final int $stable = 0;
    private final float left;
    private final float width;

    /**
     * Public entry that only forwards to the private constructor; the marker argument is ignored.
     */
    public TabPosition(float f, float f2, DefaultConstructorMarker defaultConstructorMarker) {
        this(f, f2);
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabPosition)) {
            return false;
        }
        TabPosition tabPosition = (TabPosition) obj;
        // Compares both fields with Dp.equals_impl0, and hashCode combines the same two fields, so
        // equal positions hash alike.
        return Dp.equals_impl0(this.left, tabPosition.left) && Dp.equals_impl0(this.width, tabPosition.width);
    }

    public final float getLeft_D9Ej5fM() {
        return this.left;
    }

    public final float getRight_D9Ej5fM() {
        // Computed on each call, not stored: left 16 and width 90 give right 106.
        return Dp.constructor_impl(this.left + this.width);
    }

    public final float getWidth_D9Ej5fM() {
        return this.width;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the two field hashes with the usual multiplier of 31, covering exactly the
        // fields equals checks.
        return (Dp.hashCode_impl(this.left) * 31) + Dp.hashCode_impl(this.width);
    }

    @Override // java.lang.Object
    @NonNull
    public String toString() {
        return "TabPosition(left=" + Dp.toString_impl(this.left) + ", right=" + Dp.toString_impl(getRight_D9Ej5fM()) + ", width=" + Dp.toString_impl(this.width) + ")";
    }

    private TabPosition(float f, float f2) {
        this.left = f;
        this.width = f2;
    }
}
