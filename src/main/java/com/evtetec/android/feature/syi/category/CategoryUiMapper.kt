/*
 * Turns the current Syi2Data into the category field's ViewState. map reads the selected id from
 * the "form_category" value and runs the validators for that key. It combines the result with the
 * cached category, the logo provider, and flags from the form and ModuleConfig. The companion GONE
 * mapper ignores its input and yields a hidden, empty state for flows that show no category field.
 */
package com.evtetec.android.feature.syi.category

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider
import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.category.CategoryWidget.ViewState
import com.evtetec.android.feature.syi.config.ModuleConfig
import com.evtetec.android.feature.syi.util.toErrorMessage
import com.evtetec.android.feature.syi.util.toErrorTitle
import com.evtetec.android.feature.syi.validation.Validator.ValidationResult

import com.evtetec.android.core.utils.category.CategoryCache

class CategoryUiMapper(
    private val categoryLogoDrawableProvider: MpCategoryLogoDrawableProvider?,
    private val categoryCache: CategoryCache,
    private val moduleConfig: ModuleConfig
) :
    BaseUiMapper<ViewState>() {

    /**
     * Falls back to the generic categories text when no id is selected or the id is not in the
     * cache. An L1 category shows its own name, and any other appends its parent's name through
     * the lineBreakInValue string, so a child "Bikes" under "Sports" gives "Bikes" followed by the
     * formatted "Sports" line.
     */
    private fun getCategoryText(categoryId: Int?): String {
        return if (categoryId == null) {
            stringProvider.getTranslatedString(R.string.categoriesText)
        } else {
            val category = categoryCache.getCachedCategory(categoryId)
            if (category == null) {
                stringProvider.getTranslatedString(R.string.categoriesText)
            } else {
                if (category.isL1) {
                    category.name
                } else {
                    category.name +
                        stringProvider.getTranslatedString(R.string.lineBreakInValue, category.parentCategory.name)
                }
            }
        }
    }

    override fun map(data: Syi2Data): ViewState {
        val selectedCategoryId = data.values.getInt("form_category")
        val categoryValidation = validators.validate("form_category", data)
        val title = categoryValidation.toErrorTitle(stringProvider)
        // Only an alcohol warning yields a body message, while the title from toErrorTitle is
        // computed for every result and shown as categoryFullName.
        val message = if (categoryValidation is ValidationResult.Warning.AlcoholWarning) {
            categoryValidation.toErrorMessage(stringProvider, resourcesProvider)
        } else {
            null
        }
        val legalMessagesForCategory = data.form?.legalMessagesForCategory
        // The "not filled in" hint appears for any result that is neither Valid nor a Warning, so
        // warnings show no hint.
        val hint = when (categoryValidation) {
            is ValidationResult.Valid -> null
            is ValidationResult.Warning -> null
            else -> stringProvider.getTranslatedString(R.string.categoryNotFilledIn)
        }
        val category = getCategoryText(selectedCategoryId)

        // The logo is null when the category is not cached or no provider was given. Otherwise the
        // provider receives the L1 flag, the category id and the parent's id when there is a
        // parent.
        val categoryLogoDrawableResource = categoryCache.getCachedCategory(selectedCategoryId)?.let {
            categoryLogoDrawableProvider?.getLogoDrawableResource(
                it.isL1,
                it.categoryId,
                it.parentCategory?.categoryId
            )
        }

        // The clear button and the muted metaText colour depend only on whether an id is selected,
        // not on whether it resolved in the cache. An uncached id therefore shows the fallback
        // text in the normal colour with a clear button.
        return ViewState(
            categoryVisible = true,
            categoryClearVisible = selectedCategoryId != null,
            categoryFreemiumHintVisible = moduleConfig.isFreemiumSyiAdditionalMessageEnabled(),
            categoryCreditsSpentBadgeVisible = data.form?.isPaid == true,
            categoryName = category,
            categoryTextColor = if (selectedCategoryId == null) R.color.metaText else R.color.textAndIcons,
            categoryLogoDrawable = categoryLogoDrawableResource,
            categoryHint = hint,
            categoryFreemiumHintText = data.form?.warningMessages,
            categoryFreemiumAdditionalHintText = data.form?.freemiumMessage,
            categoryFreemiumAdditionalHintImageUrl = data.form?.freemiumAdditionalMessage,
            categoryWarningMessage = message,
            categoryFullName = title,
            categoryLegalMessages = legalMessagesForCategory
        )
    }

    companion object {
        /**
         * Shared stateless instance, in which every field is hidden, blank or null whatever data
         * is passed.
         */
        val GONE: BaseUiMapper<ViewState> = object : BaseUiMapper<ViewState>() {
            override fun map(data: Syi2Data): ViewState {
                return ViewState(
                    categoryVisible = false,
                    categoryClearVisible = false,
                    categoryFreemiumHintVisible = false,
                    categoryCreditsSpentBadgeVisible = false,
                    categoryName = "",
                    categoryTextColor = R.color.white,
                    categoryLogoDrawable = null,
                    categoryHint = null,
                    categoryFreemiumHintText = null,
                    categoryFreemiumAdditionalHintText = null,
                    categoryFreemiumAdditionalHintImageUrl = null,
                    categoryWarningMessage = null,
                    categoryFullName = null,
                    categoryLegalMessages = null
                )
            }
        }
    }
}
