/*
 * Value object around a non-null output Uri: the constructor rejects null, and equality, hashing
 * and the text form all derive from that Uri alone.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.net.Uri;

public final class OutputResultsImpl extends OutputResults {
    private final Uri outputUri;

    public OutputResultsImpl(Uri uri) {
        if (uri != null) {
            this.outputUri = uri;
            return;
        }
        throw new NullPointerException("Null outputUri");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any OutputResults, not only this class, and compares just their Uris.
        if (obj instanceof OutputResults) {
            return this.outputUri.equals(((OutputResults) obj).getOutputUri());
        }
        return false;
    }

    @Override
    @NonNull
    public Uri getOutputUri() {
        return this.outputUri;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the Uri, so two instances with equal Uris hash alike.
        return this.outputUri.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "OutputResults{outputUri=" + this.outputUri + "}";
    }
}
