package nl.brisabex.android.features.sellerprofileedit.edit.uimapper

/**
 * Encapsulates all the individual [BaseSpeUiMapper]s in one class.
 */
class SellerProfileEditUiMappers(
    val generalSectionTitleUiMapper: GeneralSectionTitleUiMapper,
    val businessNameUiMapper: BusinessNameUiMapper,
    val websiteUiMapper: WebsiteUiMapper,
    val descriptionSectionTitleUiMapper: DescriptionSectionTitleUiMapper,
    val missionUiMapper: MissionUiMapper,
    val descriptionUiMapper: DescriptionUiMapper,
    val dominantCategoryUiMapper: DominantCategoryUiMapper,
    val uspsUiMapper: UspsUiMapper,
    val imagesSectionTitleUiMapper: ImagesSectionTitleUiMapper,
    val profileImageUiMapper: ProfileImageUiMapper,
    val logoUiMapper: LogoUiMapper,
    val backgroundImageUiMapper: BackgroundImageUiMapper,
    val buttonsUiMapper: ButtonsUiMapper,
    val uploadProgressUiMapper: UploadProgressUiMapper,
)
