/*
 * Maps each ad feature type to the string resource id used as its display title. Some types share
 * one resource: UP_CALL and BUMP_UP both give the bump-up title, and ETALAGE and BLIKVANGER both
 * give the homepage title. ADVERTISEMENT_BOOSTER is the one case mapped to a subtitle resource.
 */
package unnamed;

import com.evtetec.android.core.datamodel.AdFeatureType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class AdFeatureTypeKt {

	public static final int getPrettyProductStringResource(@NonNull AdFeatureType adFeatureType) {
		Intrinsics.checkNotNullParameter(adFeatureType, "<this>");
		return switch (adFeatureType) {
			case DAG_TOPPER_7DAYS -> ResourceIds.StringIds.featureOfferingTopAd7Title;
			case DAG_TOPPER -> ResourceIds.StringIds.featureOfferingTopAdTitle;
			case DAG_TOPPER_3DAYS -> ResourceIds.StringIds.featureOfferingTopAd3Title;
			case UP_CALL -> ResourceIds.StringIds.featureOfferingBumpupTitle;
			case ETALAGE -> ResourceIds.StringIds.featureOfferingHomepageTitle;
			case EXTRA_IMAGES_SNIPPET -> ResourceIds.StringIds.featureOfferingExtraImagesTitle;
			case URGENCY -> ResourceIds.StringIds.featureOfferingUrgentAdTitle;
			case BUMP_UP -> ResourceIds.StringIds.featureOfferingBumpupTitle;
			case BLIKVANGER -> ResourceIds.StringIds.featureOfferingHomepageTitle;
			case ADVERTISEMENT_BOOSTER -> ResourceIds.StringIds.featureAdvertisementBoosterSubtitle;
			// Any constant not listed above reaches this branch and throws instead of returning a
			// default id.
			default -> throw new NoWhenBranchMatchedException();
		};
	}
}
