/*
 * Builds the dominant category widget's view state. The first stored category id is turned into a
 * display name looked up in a supplied category list.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.uimapper

import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditData
import nl.brisabex.android.features.sellerprofileedit.edit.widget.DominantCategoryWidget

class DominantCategoryUiMapper(
    stringProvider: StringProvider,
    private val categories: () -> List<MpCategory>,
) : BaseSpeUiMapper<DominantCategoryWidget.ViewState>(stringProvider) {

    override fun map(input: SellerProfileEditData): DominantCategoryWidget.ViewState {
        // Only the first id is used. Ids are compared as strings against each category's
        // categoryId.toString(), and an empty id list or an unknown id gives a null value.
        val categoryLabel = input.values.dominantCategories.firstOrNull()?.let { categoryId ->
            categories().firstOrNull { it.categoryId.toString() == categoryId }?.name
        }
        return DominantCategoryWidget.ViewState(
            visible = input.form?.activeSellerFeatures?.dominantCategoriesAllowed ?: false,
            value = categoryLabel,
            errorMessage = null,
        )
    }
}
