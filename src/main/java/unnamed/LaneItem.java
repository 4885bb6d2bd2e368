/*
 * Exposes a laid-out item's offset and size, lane, index, key and optional content type.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LaneItem {
    long getOffset_nOcc_ac();

    long getSize_YbymL2g();

    int getLane();

    @NonNull
    Object getKey();

    @Nullable
    Object getContentType();

    int getIndex();
}
