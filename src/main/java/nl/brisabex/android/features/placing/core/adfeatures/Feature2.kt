/*
 * A sealed hierarchy where each subclass fixes one ad feature's id, flag and drawable and string
 * resource ids, so callers only supply the two fees and the two flags. Equality and hashing look
 * only at id, so two instances of the same subclass with different fees or flags compare equal and
 * collapse to one entry in sets or map keys. isActive and isForSale are var and can change after
 * construction without affecting equality. The builders in Feature2Kt fill the fees from the
 * Features model's FeeInCents fields, defaulting to 0 when they are absent.
 */
package nl.brisabex.android.features.placing.core.adfeatures

import com.evtetec.android.core.appresources.R

/**
 * This represents an Ad Feature
 *
 * @param originalFee will be set from Features
 * @param fee the current fee of the feature
 */
sealed class Feature2(
    val id: String,
    val flag: String,
    val smallIconResId: Int,
    val largeIconResId: Int,
    val titleResId: Int,
    val subTitleResId: Int,
    val originalFee: Long,
    val fee: Long,
    var isActive: Boolean,
    var isForSale: Boolean
) {
    /**
     * One-day top ad; it shares its small icon, large icon and title with DagTopper3, so only id,
     * flag and subtitle tell the two apart on screen.
     */
    class DagTopper1(
        originalFee: Long,
        fee: Long,
        isActive: Boolean = false,
        isForSale: Boolean = false
    ) : Feature2(
        id = "DAG_TOPPER",
        flag = "dagTopper",
        smallIconResId = R.drawable.feature_offering_topad,
        largeIconResId = R.drawable.feature_dagtopper,
        titleResId = R.string.featureOfferingTopAdTitle,
        subTitleResId = R.string.featureOfferingTopAdSubtitle,
        originalFee = originalFee,
        fee = fee,
        isActive = isActive,
        isForSale = isForSale
    )

    /**
     * Three-day variant of DagTopper1; the resources match it except for the subtitle.
     */
    class DagTopper3(
        originalFee: Long,
        fee: Long,
        isActive: Boolean = false,
        isForSale: Boolean = false
    ) : Feature2(
        id = "DAG_TOPPER_3DAYS",
        flag = "dagTopper3Days",
        smallIconResId = R.drawable.feature_offering_topad,
        largeIconResId = R.drawable.feature_dagtopper,
        titleResId = R.string.featureOfferingTopAdTitle,
        subTitleResId = R.string.dagTopperThreeDays,
        originalFee = originalFee,
        fee = fee,
        isActive = isActive,
        isForSale = isForSale
    )

    /**
     * Seven-day variant; it keeps the shared small icon and title but uses its own large icon,
     * unlike the one-day and three-day variants.
     */
    class DagTopper7(
        originalFee: Long,
        fee: Long,
        isActive: Boolean = false,
        isForSale: Boolean = false
    ) : Feature2(
        id = "DAG_TOPPER_7DAYS",
        flag = "dagTopper7Days",
        smallIconResId = R.drawable.feature_offering_topad,
        largeIconResId = R.drawable.feature_topadvertentie,
        titleResId = R.string.featureOfferingTopAdTitle,
        subTitleResId = R.string.dagTopper7Days,
        originalFee = originalFee,
        fee = fee,
        isActive = isActive,
        isForSale = isForSale
    )

    /**
     * Resources are fixed here; only fees and flags vary per instance.
     */
    class UpCall(
        originalFee: Long,
        fee: Long,
        isActive: Boolean = false,
        isForSale: Boolean = false
    ) : Feature2(
        id = "UP_CALL",
        flag = "upCall",
        smallIconResId = R.drawable.feature_offering_bumpup,
        largeIconResId = R.drawable.feature_omhoogplaatsen,
        titleResId = R.string.featureOfferingBumpupTitle,
        subTitleResId = R.string.featureOfferingBumpupSubtitle,
        originalFee = originalFee,
        fee = fee,
        isActive = isActive,
        isForSale = isForSale
    )

    /**
     * Same pattern as the other subclasses: the fixed id and flag identify the feature, and the
     * caller supplies fees and flags.
     */
    class Urgency(
        originalFee: Long,
        fee: Long,
        isActive: Boolean = false,
        isForSale: Boolean = false
    ) : Feature2(
        id = "URGENCY",
        flag = "urgency",
        smallIconResId = R.drawable.feature_offering_urgentad,
        largeIconResId = R.drawable.feature_opvalsticker,
        titleResId = R.string.featureOfferingUrgentAdTitle,
        subTitleResId = R.string.featureOfferingUrgentAdSubtitle,
        originalFee = originalFee,
        fee = fee,
        isActive = isActive,
        isForSale = isForSale
    )

    /**
     * Same pattern as the other subclasses, with its own fixed id, flag and resources.
     */
    class Etalage(
        originalFee: Long,
        fee: Long,
        isActive: Boolean = false,
        isForSale: Boolean = false
    ) : Feature2(
        id = "ETALAGE",
        flag = "etalage",
        smallIconResId = R.drawable.feature_offering_homepage,
        largeIconResId = R.drawable.feature_homepaginaadvertentie,
        titleResId = R.string.featureOfferingHomepageTitle,
        subTitleResId = R.string.featureOfferingHomepageSubtitle,
        originalFee = originalFee,
        fee = fee,
        isActive = isActive,
        isForSale = isForSale
    )

    /**
     * largeIconResId is 0, which is never a valid Android resource id, so any code that shows the
     * large icon must check for 0 before loading it.
     */
    class ExtraImagesSnippet(
        originalFee: Long,
        fee: Long,
        isActive: Boolean = false,
        isForSale: Boolean = false
    ) : Feature2(
        id = "EXTRA_IMAGES_SNIPPET",
        flag = "extraImagesSnippet",
        smallIconResId = R.drawable.feature_offering_extra_images_snippet,
        largeIconResId = 0,
        titleResId = R.string.featureOfferingExtraImagesTitle,
        subTitleResId = R.string.featureExtraImagesSubtitle,
        originalFee = originalFee,
        fee = fee,
        isActive = isActive,
        isForSale = isForSale
    )

    /**
     * Both icon ids are 0, so any code that draws either icon must check for 0 before loading it.
     */
    class Booster(
        originalFee: Long,
        fee: Long,
        isActive: Boolean = false,
        isForSale: Boolean = false
    ) : Feature2(
        id = "ADVERTISEMENT_BOOSTER",
        flag = "advertisementBooster",
        smallIconResId = 0,
        largeIconResId = 0,
        titleResId = R.string.featureAdvertisementBoosterSubtitle,
        subTitleResId = R.string.featureAdvertisementBoosterTitle,
        originalFee = originalFee,
        fee = fee,
        isActive = isActive,
        isForSale = isForSale
    )

    /**
     * Only id is compared, and each subclass has its own id, so equality amounts to being the same
     * subclass; for example, DagTopper1(100, 50) equals DagTopper1(0, 0, isActive = true).
     */
    override fun equals(other: Any?) =
        if (other !is Feature2) false else id == other.id

    /**
     * Derived from id alone, which keeps it consistent with equals.
     */
    override fun hashCode() = id.hashCode()
}
