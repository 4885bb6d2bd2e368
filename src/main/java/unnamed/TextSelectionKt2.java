package unnamed;

import androidx.annotation.NonNull;

/**
 * A collection of static utility methods for [TextLayoutResult].
 *
 * @see TextLayoutResult
 */
public final class TextSelectionKt2 {
    /**
     * Returns the horizontal position of the given [offset] along the given [TextLayoutResult].
     */
    public static final float getHorizontalPosition(@NonNull TextLayoutResult $this$getHorizontalPosition, int offset, boolean usePrimaryDirection, boolean isStart) {
        boolean isRtl;
        // This is true when exactly one of the two flags is set. Primary direction at the end and
        // non-primary at the start look forward. The other two cases look backward.
        if (usePrimaryDirection && !isStart || (!usePrimaryDirection && isStart)) {
            // Forward preference, check the direction at the offset itself.
            isRtl = $this$getHorizontalPosition.getBidiRunDirection(offset)
                    == $this$getHorizontalPosition.getParagraphDirection(offset);
        } else {
            // Backward preference, check the direction at the previous offset.
            int prevOffset = Math.max(offset - 1, 0);
            isRtl = $this$getHorizontalPosition.getBidiRunDirection(prevOffset)
                    == $this$getHorizontalPosition.getParagraphDirection(offset);
        }

        // isRtl holds whether the chosen run's direction matches the paragraph direction, not the
        // raw run direction.
        return $this$getHorizontalPosition.getHorizontalPosition(offset, isRtl);
    }

    /**
     * Returns the coordinates of the text selection handle, or an unspecified offset when the
     * offset lies past the last line.
     *
     * @param isStart             Whether the cursor is on start side or not.
     */
    public static final long getSelectionHandleCoordinates(@NonNull TextLayoutResult $this$getSelectionHandleCoordinates, int offset, boolean usePrimaryDirection, boolean isStart) {
        int line = $this$getSelectionHandleCoordinates.getLineForOffset(offset);
        // Offsets that map past the last line give Offset.Unspecified, so callers must check for
        // it before drawing a handle.
        if (line >= $this$getSelectionHandleCoordinates.getLineCount()) {
            return Offset.Companion.getUnspecified_F1C5BW0();
        }
        float x = getHorizontalPosition($this$getSelectionHandleCoordinates, offset, usePrimaryDirection, isStart);
        // The line bottom is used as y, so the handle sits below the text line.
        return OffsetKt2.Offset(x, $this$getSelectionHandleCoordinates.getLineBottom(line));
    }
}
