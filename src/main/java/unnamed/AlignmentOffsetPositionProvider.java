/*
 * Computes where a popup goes in window coordinates. The Alignment picks one point on the anchor
 * rectangle and the matching point on the popup content, and the popup is moved so that the two
 * coincide. A fixed pixel offset is then added, with its horizontal part flipped for right-to-left
 * layouts. The class keeps no state besides the alignment and offset given at construction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.unit.IntOffset;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
@SourceDebugExtension({"SMAP\nPopup.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Popup.kt\nandroidx/compose/ui/window/AlignmentOffsetPositionProvider\n+ 2 IntOffset.kt\nandroidx/compose/ui/unit/IntOffset\n*L\n1#1,89:1\n92#2:90\n86#2:91\n*S KotlinDebug\n*F\n+ 1 Popup.kt\nandroidx/compose/ui/window/AlignmentOffsetPositionProvider\n*L\n73#1:90\n83#1:91\n*E\n"})
public final class AlignmentOffsetPositionProvider implements PositionProvider {
    public static final int $stable = 0;

    @NotNull
    private final Alignment alignment;
    // Packed x/y pixel offset applied after alignment; a positive x moves the popup right in
    // left-to-right layouts and left in right-to-left layouts.
    private final long offset;

    private AlignmentOffsetPositionProvider(Alignment alignment, long offset) {
        this.alignment = alignment;
        this.offset = offset;
    }

    // Only forwards to the private constructor; the marker argument is ignored.
    public AlignmentOffsetPositionProvider(Alignment alignment, long offset, DefaultConstructorMarker defaultConstructorMarker) {
        this(alignment, offset);
    }

    @Override
    public long calculatePosition_llwVHH4(@NotNull IntRect2 anchorBounds, long windowSize, @NotNull LayoutDirection layoutDirection, long popupContentSize) {
        // Aligning a zero-size item inside the anchor's size gives a point relative to the
        // anchor's own top-left, e.g. Center on a 100x40 anchor gives (50,20).
        long anchorAlignmentPoint = this.alignment.align_KFBX0sM(IntSize.Companion.getZero_YbymL2g(), anchorBounds.getSize_YbymL2g(), layoutDirection);
        // Same as the anchor step but inside the popup's size, e.g. Center on a 60x20 popup gives
        // (30,10).
        long popupAlignmentPoint = this.alignment.align_KFBX0sM(IntSize.Companion.getZero_YbymL2g(), popupContentSize, layoutDirection);
        // Negated so that adding it shifts the popup's top-left back by its own alignment point.
        long popupAlignmentOffset = IntOffsetKt.IntOffset(-IntOffset.getX_impl(popupAlignmentPoint), -IntOffset.getY_impl(popupAlignmentPoint));
        // The horizontal offset is mirrored for right-to-left layouts
        long resolvedOffset = IntOffsetKt.IntOffset(IntOffset.getX_impl(this.offset) * (layoutDirection == LayoutDirection.Ltr ? 1 : -1), IntOffset.getY_impl(this.offset));
        long topLeft = anchorBounds.getTopLeft_nOcc_ac();
        // Adds the anchor's top-left to move the anchor alignment point into window coordinates.
        long anchorPosition = IntOffsetKt.IntOffset(IntOffset.getX_impl(topLeft) + IntOffset.getX_impl(anchorAlignmentPoint), IntOffset.getY_impl(topLeft) + IntOffset.getY_impl(anchorAlignmentPoint));
        long alignedPosition = IntOffsetKt.IntOffset(IntOffset.getX_impl(anchorPosition) + IntOffset.getX_impl(popupAlignmentOffset), IntOffset.getY_impl(anchorPosition) + IntOffset.getY_impl(popupAlignmentOffset));
        // Example with the anchor at (10,10) and size 100x40, a 60x20 popup, Center and offset
        // (5,0): LTR gives (10+50-30+5, 10+20-10) = (35,20), while RTL gives x = 25.
        return IntOffsetKt.IntOffset(IntOffset.getX_impl(alignedPosition) + IntOffset.getX_impl(resolvedOffset), IntOffset.getY_impl(alignedPosition) + IntOffset.getY_impl(resolvedOffset));
    }

    @NotNull
    public final Alignment getAlignment() {
        return this.alignment;
    }

    public final long getOffset_nOcc_ac() {
        return this.offset;
    }
}
