/*
 * Holds an optional model name and gives it value semantics: two sources are equal only when they
 * share the exact runtime class and their names match, with two null names counting as equal.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.mlkit_common.zzaa;
import com.google.android.gms.internal.mlkit_common.zzz;

public abstract class ModelSource {

    @Nullable
    private final String modelName;

    /**
     * Creates a new instance holding the given model name, which may be null.
     */
    @KeepForSdk
    public ModelSource(@Nullable String modelName) {
        this.modelName = modelName;
    }

    /** Returns the name associated with the model source, if any. */
    @Nullable
    public final String getModelName() {
        return modelName;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        // Exact class comparison rather than instanceof keeps equals symmetric: two different
        // subclasses carrying the same name are never equal.
        if (obj == null || !obj.getClass().equals(this.getClass())) {
            return false;
        }
        final ModelSource other = (ModelSource) obj;
        return Objects.equal(modelName, other.getModelName());
    }

    @Override
    public int hashCode() {
        // Hashes only the name, matching equals, so equal sources always land in the same hash
        // bucket.
        return Objects.hashCode(modelName);
    }

    @Override
    @NonNull
    public String toString() {
        final zzz helper = zzaa.zzb("RemoteModelSource");
        helper.zza("firebaseModelName", modelName);
        return helper.toString();
    }
}
