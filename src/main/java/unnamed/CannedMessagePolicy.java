package unnamed;

import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpCategory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * This class encapsulates rules for when to allow/disallow CannedMessage functionality
 */
@StabilityInferred(parameters = 1)
public final class CannedMessagePolicy {
    public static final int $stable = 0;

    /**
     * The private constructor makes INSTANCE the only instance, and isCannedMessageAllowed uses it
     * to reach isAutomotive.
     */
    private CannedMessagePolicy() {
    }

    /**
     * So far deny it for Automotive
     * @param category MpCategory of the ad
     * @return true if automotive
     */
    private final boolean isAutomotive(MpCategory category) {
        // Matches any of five category ids, and isSameCategory decides what counts as a match.
        return MpCategoryUtils.isSameCategory(category, 91)
                || MpCategoryUtils.isSameCategory(category, 678)
                || MpCategoryUtils.isSameCategory(category, 289)
                || MpCategoryUtils.isSameCategory(category, 2600)
                || MpCategoryUtils.isSameCategory(category, 48);
    }

    @NotNull
    public static final CannedMessagePolicy INSTANCE = new CannedMessagePolicy();

    @JvmStatic
    public static final boolean isCannedMessageAllowed(@NotNull MpAd ad) {
        // A null ad throws here before any category lookup.
        Intrinsics.checkNotNullParameter(ad, "ad");

        MpCategory category = ad.getAdCategory();
        // An ad without a category is never allowed.
        if (category == null) {
            return false;
        }

        // automotive and two further categories are excluded, as are Admarkt ads
        return
            ( ! CannedMessagePolicy.INSTANCE.isAutomotive(category)
            && ! MpCategoryUtils.isSameCategory(category, 167)
            && !  MpCategoryUtils.isSameCategory(category, 1098)
            && !  (ad.isAdmarktAd()) );
    }
}
