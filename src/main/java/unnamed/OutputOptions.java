package unnamed;

import android.net.Uri;

@RequiresApi(21)
@AutoValue
public abstract class OutputOptions {

    /**
     * Gets the Uri of output.
     */
    @NonNull2
    public abstract Uri getOutputUri();

    /**
     * Creates a {@link OutputOptions} with the given Uri.
     *
     * @param outputUri The output Uri.
     */
    @NonNull2
    public static OutputOptions of(@NonNull2 Uri outputUri) {
        // Null is rejected before construction, so instances made here always hold a Uri.
        NullChecks2.checkNotNull(outputUri, "OutputUri cannot be null.");
        return new OutputResults(outputUri);
    }
}
