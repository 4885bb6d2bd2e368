/*
 * Factory functions on the InputTransformation companion that build a MaxLengthTransformation with
 * the given limit.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TextFieldMaxLengthKt {
    @ExperimentalApi
    @NonNull
    @StableMarker
    public static final InputTransformation maxLengthInChars(@NonNull InputTransformation.Companion receiver, int i) {
        // The false flag makes the limit count chars.
        return new MaxLengthTransformation(i, false);
    }

    @ExperimentalApi
    @NonNull
    @StableMarker
    public static final InputTransformation maxLengthInCodepoints(@NonNull InputTransformation.Companion receiver, int i) {
        // The true flag makes the limit count code points, the only difference from
        // maxLengthInChars.
        return new MaxLengthTransformation(i, true);
    }
}
