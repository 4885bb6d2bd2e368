/*
 * Answers questions about the refine attributes of a search session fetched by id from the repo.
 * It can find an attribute by key, narrow it to the values the user selected, and decide whether
 * car range handling or a lease price type applies. The class keeps no state of its own: each
 * method reads the session again, so results follow the session's current params.
 * getSelectedAttributeByKey builds on getAttributeByKey.
 */
package nl.brisabex.android.features.searchrefine.domain.usecase

import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeValue
import com.evtetec.android.feature.search.refine.presentation.ui.PriceType
import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.activity.search.SearchSession
import nl.brisabex.android.datamodel.SearchNonAttributeEnum
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper
import nl.brisabex.android.features.searchrefine.domain.repo.SearchRefineRepo

class SearchRefineAttributeUseCase(
    private val repo: SearchRefineRepo,
    private val categorySelectionHelper: CategorySelectionHelper = CategorySelectionHelper(),
) {

    /**
     * Matches on key only and returns the first match; a null key matches an attribute whose key
     * is null, and a session without attributes gives null.
     */
    fun getAttributeByKey(
        searchSessionId: Int,
        key: String?,
    ): SearchAttribute? {
        return repo.getSearchSession(searchSessionId).attributes.orEmpty().firstOrNull {
            it.key == key
        }
    }

    fun getSelectedAttributeByKey(
        searchSessionId: Int,
        key: String?,
    ): SearchAttribute? {
        val searchSession = repo.getSearchSession(searchSessionId)

        val attribute = getAttributeByKey(searchSessionId, key)
        // Selected value ids are stored in searchParams.attributes under the attribute's id; when
        // nothing is stored there, the list is empty.
        val selectedKeys = searchSession.searchParams.attributes.getOrElse(attribute?.id) {
            emptyList()
        }
        // Each selected id maps to the attribute value with the same id, and ids without a match
        // become null entries, e.g. selected [a, x] against values [a, b] gives [a, null].
        val selectedKeyValues = selectedKeys?.map { selKey -> attribute?.values?.firstOrNull { value -> value.id == selKey } }.orEmpty()
        return if (selectedKeyValues.isNotEmpty() && attribute != null) {
            // The result copies the attribute's id, key, name and type but keeps only the selected
            // values.
            SearchAttribute(
                attribute.id,
                attribute.key,
                attribute.name,
                attribute.type,
                values = selectedKeyValues.filterNotNull(),
            )
        } else {
            null
        }
    }

    /**
     * True only for mileage or construction-year attributes, matched by key or by name, and only
     * while the session is a car search or the helper reports an automotive category.
     */
    fun isCarRangeAttribute(searchSessionId: Int, attribute: SearchAttribute?): Boolean {
        val isUsedCarSearch = isCarSearch(repo.getSearchSession(searchSessionId).searchParams) ||
            categorySelectionHelper.isAutomotiveCategorySelected()
        return isUsedCarSearch &&
            listOf(
                SearchNonAttributeEnum.ATTRIBUTE_MILEAGE,
                SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR,
            ).map { snae ->
                snae.key == attribute?.key || snae.key == attribute?.name
            }.any { it }
    }

    // 91 is the main category id of cars
    fun isCarSearch(searchParams: SearchParams?): Boolean = searchParams?.isCarSearch == true ||
        searchParams?.mainCategoryId == 91

    /**
     * The price type choice is read under NOT_SELECTED's attributeKeyId. Lease counts only when
     * exactly one value is stored and it contains the lease value id, so lease plus another type
     * gives false, as do null params or attributes.
     */
    fun isLeasePriceTypeSelected(searchSession: SearchSession): Boolean {
        val priceTypeSelected = searchSession.searchParams?.attributes?.let {
            it[PriceType.NOT_SELECTED.attributeKeyId] ?: emptyList<String>()
        }
        return priceTypeSelected?.size == 1 &&
            priceTypeSelected.any { it.contains(PriceType.LEASE.attributeValueId) }
    }
}
