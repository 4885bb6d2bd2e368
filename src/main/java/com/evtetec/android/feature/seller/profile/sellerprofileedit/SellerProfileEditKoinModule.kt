/*
 * Declares a dependency module for the seller profile edit screen. It builds one shared
 * BusinessProfileUiMappers bundle and resolves each mapper's dependencies from the container. It
 * also registers the validators those mappers use.
 */
package com.evtetec.android.feature.seller.profile.sellerprofileedit

import com.evtetec.android.core.utils.category.CategoryCache
import unnamed.BusinessDescriptionMapper
import unnamed.BusinessDescriptionValidator
import unnamed.BusinessProfileUiMappers
import unnamed.CategoryMapper
import unnamed.ContactSectionMapper
import unnamed.DescriptionFieldMapper
import unnamed.LinkAndEmailMapper
import unnamed.LinkAndEmailValidator
import unnamed.ProfileFieldsMapper
import unnamed.ProfileHeaderMapper
import unnamed.SectionTitleMapper
import unnamed.SellerAddressMapper
import unnamed.SellerLogoStateMapper
import unnamed.SellerPhotosSectionMapper
import unnamed.SellerProfileEditButtonsMapper
import unnamed.SellerProfileEditMapper
import unnamed.ShopNameMapper
import unnamed.module

val sellerProfileEditUiMapperModule = module {
    // As a single, the bundle is built once, on first request. The expression that reads
    // subCategories from CategoryCache runs only at that moment.
    single {
        // The typed get<LinkAndEmailValidator>() calls resolve to the singleton below. This means
        // LinkAndEmailMapper and BusinessDescriptionMapper share one validator instance.
        BusinessProfileUiMappers(
            ProfileHeaderMapper(
                get(),
            ),
            LinkAndEmailMapper(
                get(),
                get<LinkAndEmailValidator>()
            ),
            DescriptionFieldMapper(
                get(),
                get<BusinessDescriptionValidator>()
            ),
            SectionTitleMapper(
                get()
            ),
            ShopNameMapper(get()),
            BusinessDescriptionMapper(get(), get<LinkAndEmailValidator>()),
            CategoryMapper(
                get(),
                get<CategoryCache>().getRootCategoryAndFetch().subCategories
            ),
            SellerAddressMapper(get()),
            SellerPhotosSectionMapper(get()),
            ContactSectionMapper(get()),
            SellerLogoStateMapper(get()),
            SellerProfileEditMapper(
                get()
            ),
            SellerProfileEditButtonsMapper(
                get()
            ),
            ProfileFieldsMapper(get()),
        )
    }

    // Each validator is created once and shared by every mapper above that requests it.
    single { LinkAndEmailValidator() }
    single { BusinessDescriptionValidator() }
}
