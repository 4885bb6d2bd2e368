/*
 * Counts active filters: each non-empty attribute value adds one, as do a set subcategory and each
 * range with either bound set, so a lone minimum price plus two attributes gives 3.
 */
package nl.brisabex.android.activity.search

fun SearchParams.numOfFilters(): Int {
    var amount = 0
    amount += attributes.values.count { !it.isNullOrEmpty() }
    if (subCategoryId != 0 || subCategoryName != null) {
        amount += 1
    }
    if (fromPriceInCents != null || toPriceInCents != null) {
        amount += 1
    }
    if (fromConstructionYear != null || toConstructionYear != null) {
        amount += 1
    }
    if (fromKilometers != null || toKilometers != null) {
        amount += 1
    }

    return amount
}
