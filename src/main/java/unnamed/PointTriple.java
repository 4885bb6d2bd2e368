/*
 * Stores three non-null values, in order, in a list created at construction; getAllPoints returns
 * that same list object on every call.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.mlkit_vision_common.zzp;

import java.util.List;

public class PointTriple<T> {
    private final zzp points;

    @KeepForSdk
    public PointTriple(@NonNull T first, @NonNull T second, @NonNull T third) {
        this.points = zzp.zzj(first, second, third);
    }

    @NonNull
    public List<T> getAllPoints() {
        return this.points;
    }
}
