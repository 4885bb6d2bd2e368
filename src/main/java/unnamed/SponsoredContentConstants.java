package unnamed;

import androidx.annotation.NonNull;

public final class SponsoredContentConstants {
    /**
     * Intent action for opening sponsored content.
     */
    @NonNull
    public static final String SPONSORED_CONTENT_ACTION = "horizon.action.sponsoredcontent.open";
}
