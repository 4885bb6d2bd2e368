package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import android.net.Uri;

@RequiresApi(21)
@AutoValue
public abstract class OutputOptions {

    /**
     * Gets the Uri of output.
     */
    @NonNull
    public abstract Uri getOutputUri();

    /**
     * Creates a {@link OutputOptions} with the given Uri.
     *
     * @param outputUri The output Uri.
     */
    @NonNull
    public static OutputOptions of(@NonNull Uri outputUri) {
        // Null is rejected before construction, so instances made here always hold a Uri.
        NullChecks2.checkNotNull(outputUri, "OutputUri cannot be null.");
        return new OutputResults(outputUri);
    }
}
