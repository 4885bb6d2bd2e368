/*
 * Supplies a non-null CapiAd listing to callers through one accessor.
 */
package unnamed;

import com.evtetec.android.core.datamodel.CapiAd;
import org.jetbrains.annotations.NotNull;

public interface ListingProvider {

    /**
     * Returns the listing.
     */
    @NotNull
    CapiAd getListing();
}
