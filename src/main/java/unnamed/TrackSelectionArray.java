/*
 * Fixed-length wrapper around an array of track selections that compares and hashes by element
 * contents.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Arrays;

public final class TrackSelectionArray {
    public final int length;
    /**
     * The hash is computed lazily; 0 means it has not been computed yet.
     */
    private int hashCode;
    private final TrackSelection[] trackSelections;

    public TrackSelectionArray(TrackSelection... trackSelections) {
        this.trackSelections = trackSelections;
        this.length = trackSelections.length;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, not a subclass, before comparing contents.
        if (obj == null || TrackSelectionArray.class != obj.getClass()) {
            return false;
        }
        // Arrays.equals compares elements pairwise with equals, and null elements match each
        // other.
        return Arrays.equals(this.trackSelections, ((TrackSelectionArray) obj).trackSelections);
    }

    @Nullable
    public TrackSelection get(int i) {
        // i must be from 0 to length minus 1, or ArrayIndexOutOfBoundsException is thrown; an
        // element may be null.
        return this.trackSelections[i];
    }

    public TrackSelection[] getAll() {
        // Returns a copy, so changes by the caller do not reach the stored array.
        return (TrackSelection[]) this.trackSelections.clone();
    }

    @Override
    public int hashCode() {
        if (this.hashCode == 0) {
            this.hashCode = 527 + Arrays.hashCode(this.trackSelections);
        }
        return this.hashCode;
    }
}
