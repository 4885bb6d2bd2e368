/*
 * Registers the seller profile edit screen's UI mappers with Koin as one shared
 * SellerProfileEditUiMappers bundle, along with the two validators those mappers use. Every mapper
 * gets the StringProvider from the container. The business name and description mappers share one
 * WebsiteEmailDetectingValidator, and the website mapper uses WebsiteValidator. StringProvider and
 * CategoryCache are not declared here, so the Koin application must supply them, or the first
 * resolve throws.
 */
package nl.brisabex.android.features.sellerprofileedit

import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.features.sellerprofileedit.edit.uimapper.BackgroundImageUiMapper
import nl.brisabex.android.features.sellerprofileedit.edit.uimapper.BusinessNameUiMapper
import nl.brisabex.android.features.sellerprofileedit.edit.uimapper.ButtonsUiMapper
import nl.brisabex.android.features.sellerprofileedit.edit.uimapper.DescriptionSectionTitleUiMapper
import nl.brisabex.android.features.sellerprofileedit.edit.uimapper.DescriptionUiMapper
import nl.brisabex.android.features.sellerprofileedit.edit.uimapper.DominantCategoryUiMapper
import nl.brisabex.android.features.sellerprofileedit.edit.uimapper.GeneralSectionTitleUiMapper
import nl.brisabex.android.features.sellerprofileedit.edit.uimapper.ImagesSectionTitleUiMapper
import nl.brisabex.android.features.sellerprofileedit.edit.uimapper.LogoUiMapper
import nl.brisabex.android.features.sellerprofileedit.edit.uimapper.MissionUiMapper
import nl.brisabex.android.features.sellerprofileedit.edit.uimapper.ProfileImageUiMapper
import nl.brisabex.android.features.sellerprofileedit.edit.uimapper.SellerProfileEditUiMappers
import nl.brisabex.android.features.sellerprofileedit.edit.uimapper.UploadProgressUiMapper
import nl.brisabex.android.features.sellerprofileedit.edit.uimapper.UspsUiMapper
import nl.brisabex.android.features.sellerprofileedit.edit.uimapper.WebsiteUiMapper
import nl.brisabex.android.features.sellerprofileedit.edit.validator.WebsiteEmailDetectingValidator
import nl.brisabex.android.features.sellerprofileedit.edit.validator.WebsiteValidator
import nl.brisabex.android.utils.CategoryCache
import org.koin.dsl.module

/**
 * Koin reads each definition lazily at get time, so the order of the singles inside this block
 * does not matter.
 */
val sellerProfileEditUiMapperModule = module {
    // Built once, on first resolve. DominantCategoryUiMapper reads the category list from
    // CategoryCache at each mapping, so a tree that loads later is seen.
    single {
        // The arguments are positional, so their order must match the SellerProfileEditUiMappers
        // constructor; swapping two mappers of the same type would compile but misplace them.
        SellerProfileEditUiMappers(
            GeneralSectionTitleUiMapper(get<StringProvider>()),
            BusinessNameUiMapper(
                get<StringProvider>(),
                get<WebsiteEmailDetectingValidator>()
            ),
            WebsiteUiMapper(
                get<StringProvider>(),
                get<WebsiteValidator>()
            ),
            DescriptionSectionTitleUiMapper(get<StringProvider>()),
            MissionUiMapper(get<StringProvider>()),
            DescriptionUiMapper(
                get<StringProvider>(),
                get<WebsiteEmailDetectingValidator>()
            ),
            DominantCategoryUiMapper(
                get<StringProvider>(),
                get<CategoryCache>().let { cache -> { cache.getRootCategoryAndFetch().subCategories } }
            ),
            UspsUiMapper(get<StringProvider>()),
            ImagesSectionTitleUiMapper(get<StringProvider>()),
            ProfileImageUiMapper(get<StringProvider>()),
            LogoUiMapper(get<StringProvider>()),
            BackgroundImageUiMapper(get<StringProvider>()),
            ButtonsUiMapper(get<StringProvider>()),
            UploadProgressUiMapper(get<StringProvider>())
        )
    }
    // Declared as a single, so the business name and description mappers receive the same
    // validator instance.
    single { WebsiteEmailDetectingValidator() }
    // Also a single, so it is created once on first resolve and reused by later lookups.
    single { WebsiteValidator() }
}
