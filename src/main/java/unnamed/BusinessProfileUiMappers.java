/*
 * Immutable holder that gathers fourteen profile UI mappers into one object so they can be passed
 * around as a single dependency. The constructor rejects any null argument before storing
 * anything. Each field is then set once and exposed through a final getter that returns the same
 * instance on every call. No mapping happens here: callers fetch the mapper they need and invoke
 * it themselves.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Final class with only final fields, so an instance never changes after construction. Adding a
 * mapper means adding a field, a constructor parameter, a null check, an assignment and a getter.
 */
public final class BusinessProfileUiMappers {
    /**
     * Named for the background image but typed as SellerProfileEditMapper, so go by the type when
     * wiring it.
     */
    @NonNull
    private final SellerProfileEditMapper backgroundImageUiMapper;
    @NonNull
    private final BusinessNameUiMapper businessNameUiMapper;
    @NonNull
    private final SellerProfileEditButtonsMapper buttonsUiMapper;
    /**
     * This is a different type from the general section title mapper below, so the two title
     * mappers cannot be swapped by accident.
     */
    @NonNull
    private final SectionTitleMapper descriptionSectionTitleUiMapper;
    @NonNull
    private final BusinessDescriptionMapper descriptionUiMapper;
    @NonNull
    private final DominantCategoryUiMapper dominantCategoryUiMapper;
    @NonNull
    private final GeneralSectionTitleUiMapper generalSectionTitleUiMapper;
    /**
     * Holds a SellerPhotosSectionMapper despite the section-title name.
     */
    @NonNull
    private final SellerPhotosSectionMapper imagesSectionTitleUiMapper;
    @NonNull
    private final SellerLogoStateMapper logoUiMapper;
    @NonNull
    private final MissionUiMapper missionUiMapper;
    @NonNull
    private final ProfileImageUiMapper profileImageUiMapper;
    @NonNull
    private final UploadProgressUiMapper uploadProgressUiMapper;
    @NonNull
    private final UspsUiMapper uspsUiMapper;
    @NonNull
    private final WebsiteUiMapper websiteUiMapper;

    /**
     * Parameters come in a different order from the fields. Every parameter has a different type,
     * so passing them out of order fails to compile rather than assigning the wrong mapper.
     */
    public BusinessProfileUiMappers(@NonNull GeneralSectionTitleUiMapper generalSectionTitleUiMapper, @NonNull BusinessNameUiMapper businessNameUiMapper, @NonNull WebsiteUiMapper websiteUiMapper, @NonNull SectionTitleMapper descriptionSectionTitleUiMapper, @NonNull MissionUiMapper missionUiMapper, @NonNull BusinessDescriptionMapper descriptionUiMapper, @NonNull DominantCategoryUiMapper dominantCategoryUiMapper, @NonNull UspsUiMapper uspsUiMapper, @NonNull SellerPhotosSectionMapper imagesSectionTitleUiMapper, @NonNull ProfileImageUiMapper profileImageUiMapper, @NonNull SellerLogoStateMapper logoUiMapper, @NonNull SellerProfileEditMapper backgroundImageUiMapper, @NonNull SellerProfileEditButtonsMapper buttonsUiMapper, @NonNull UploadProgressUiMapper uploadProgressUiMapper) {
        // All fourteen checks run before any assignment, so a null argument aborts construction
        // with the offending parameter's name in the error message.
        Intrinsics.checkNotNullParameter(generalSectionTitleUiMapper, "generalSectionTitleUiMapper");
        Intrinsics.checkNotNullParameter(businessNameUiMapper, "businessNameUiMapper");
        Intrinsics.checkNotNullParameter(websiteUiMapper, "websiteUiMapper");
        Intrinsics.checkNotNullParameter(descriptionSectionTitleUiMapper, "descriptionSectionTitleUiMapper");
        Intrinsics.checkNotNullParameter(missionUiMapper, "missionUiMapper");
        Intrinsics.checkNotNullParameter(descriptionUiMapper, "descriptionUiMapper");
        Intrinsics.checkNotNullParameter(dominantCategoryUiMapper, "dominantCategoryUiMapper");
        Intrinsics.checkNotNullParameter(uspsUiMapper, "uspsUiMapper");
        Intrinsics.checkNotNullParameter(imagesSectionTitleUiMapper, "imagesSectionTitleUiMapper");
        Intrinsics.checkNotNullParameter(profileImageUiMapper, "profileImageUiMapper");
        Intrinsics.checkNotNullParameter(logoUiMapper, "logoUiMapper");
        Intrinsics.checkNotNullParameter(backgroundImageUiMapper, "backgroundImageUiMapper");
        Intrinsics.checkNotNullParameter(buttonsUiMapper, "buttonsUiMapper");
        Intrinsics.checkNotNullParameter(uploadProgressUiMapper, "uploadProgressUiMapper");
        // These are plain reference assignments: the mappers are shared, not copied, so any state
        // they hold is visible to every other holder of the same instance.
        this.generalSectionTitleUiMapper = generalSectionTitleUiMapper;
        this.businessNameUiMapper = businessNameUiMapper;
        this.websiteUiMapper = websiteUiMapper;
        this.descriptionSectionTitleUiMapper = descriptionSectionTitleUiMapper;
        this.missionUiMapper = missionUiMapper;
        this.descriptionUiMapper = descriptionUiMapper;
        this.dominantCategoryUiMapper = dominantCategoryUiMapper;
        this.uspsUiMapper = uspsUiMapper;
        this.imagesSectionTitleUiMapper = imagesSectionTitleUiMapper;
        this.profileImageUiMapper = profileImageUiMapper;
        this.logoUiMapper = logoUiMapper;
        this.backgroundImageUiMapper = backgroundImageUiMapper;
        this.buttonsUiMapper = buttonsUiMapper;
        // Construction ends here; nothing about the mappers is validated beyond the null checks.
        this.uploadProgressUiMapper = uploadProgressUiMapper;
    }

    /**
     * Getters carry no logic; each returns the stored reference, which cannot be null given the
     * constructor checks.
     */
    @NonNull
    public final SellerProfileEditMapper getBackgroundImageUiMapper() {
        return this.backgroundImageUiMapper;
    }

    @NonNull
    public final BusinessNameUiMapper getBusinessNameUiMapper() {
        return this.businessNameUiMapper;
    }

    @NonNull
    public final SellerProfileEditButtonsMapper getButtonsUiMapper() {
        return this.buttonsUiMapper;
    }

    @NonNull
    public final SectionTitleMapper getDescriptionSectionTitleUiMapper() {
        return this.descriptionSectionTitleUiMapper;
    }

    @NonNull
    public final BusinessDescriptionMapper getDescriptionUiMapper() {
        return this.descriptionUiMapper;
    }

    @NonNull
    public final DominantCategoryUiMapper getDominantCategoryUiMapper() {
        return this.dominantCategoryUiMapper;
    }

    @NonNull
    public final GeneralSectionTitleUiMapper getGeneralSectionTitleUiMapper() {
        return this.generalSectionTitleUiMapper;
    }

    /**
     * Returns the photos-section mapper stored under the images-section-title name.
     */
    @NonNull
    public final SellerPhotosSectionMapper getImagesSectionTitleUiMapper() {
        return this.imagesSectionTitleUiMapper;
    }

    @NonNull
    public final SellerLogoStateMapper getLogoUiMapper() {
        return this.logoUiMapper;
    }

    @NonNull
    public final MissionUiMapper getMissionUiMapper() {
        return this.missionUiMapper;
    }

    @NonNull
    public final ProfileImageUiMapper getProfileImageUiMapper() {
        return this.profileImageUiMapper;
    }

    @NonNull
    public final UploadProgressUiMapper getUploadProgressUiMapper() {
        return this.uploadProgressUiMapper;
    }

    @NonNull
    public final UspsUiMapper getUspsUiMapper() {
        return this.uspsUiMapper;
    }

    @NonNull
    public final WebsiteUiMapper getWebsiteUiMapper() {
        return this.websiteUiMapper;
    }
}
