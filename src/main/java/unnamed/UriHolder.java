/*
 * Wraps one Uri and bases equality and hashing on it alone, so two holders with equal or both-null
 * URIs compare equal and hash alike.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.net.Uri;

import com.google.android.gms.common.internal.Objects;

public final class UriHolder {

    public final Uri uri;

    public UriHolder(Uri uri) {
        this.uri = uri;
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UriHolder) {
            // Objects.equal handles a null uri on either side, so holders built with null do not
            // throw here.
            return Objects.equal(((UriHolder) obj).uri, this.uri);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hashCode(this.uri);
    }
}
