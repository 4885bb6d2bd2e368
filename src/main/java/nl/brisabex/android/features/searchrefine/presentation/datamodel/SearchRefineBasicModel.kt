/*
 * Keeps the search-refine screen's state as one immutable snapshot inside a MutableLiveData that
 * starts at EMPTY. Each setter reads the current snapshot, builds a changed copy and assigns it
 * back, so observers of asLiveData receive a new object on every update. Chosen attributes live in
 * a map keyed by attribute key. Min/max range choices live in a list where updateRangeAttribute
 * keeps one entry per key. The top-level extensions read those keyed entries back and turn
 * attributes into display text.
 */
package nl.brisabex.android.features.searchrefine.presentation.datamodel

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.SearchNonAttributeEnum
import com.evtetec.android.core.datamodel.search.RangeAttributeBody
import com.evtetec.android.feature.search.data.AttributeType
import com.evtetec.android.feature.search.data.SearchAttribute
import java.io.Serializable
import nl.brisabex.android.features.searchrefine.data.L1TabContentData
import unnamed.JacksonJsonUtils
import nl.brisabex.android.activity.search.SearchSession as SearchResult
import androidx.lifecycle.MutableLiveData as g3a
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel.SearchRefineBasicDataModel

/**
 * Seeding the LiveData with EMPTY matters because every setter uses liveData.value?.copy. If the
 * value were null, each update would leave it null.
 */
class SearchRefineBasicModel(
        private val liveData: g3a<SearchRefineBasicDataModel> = g3a<SearchRefineBasicDataModel>().apply {
            value = SearchRefineBasicDataModel.EMPTY
        }
) {

    fun asLiveData(): LiveData<SearchRefineBasicDataModel> = liveData

    fun setIsCarsL1Search(isCarsL1Search: Boolean) {
        liveData.value = liveData.value?.copy(isCarsL1Search = isCarsL1Search)
    }

    fun setLoading(isLoading: Boolean) {
        liveData.value = liveData.value?.copy(isLoading = isLoading)
    }

    fun setSearchSessionId(searchSessionId: Int) {
        liveData.value = liveData.value?.copy(searchSessionId = searchSessionId)
    }

    fun setSearchSession(searchSession: SearchResult?) {
        liveData.value = liveData.value?.copy(searchSession = searchSession)
    }

    private fun addAttribute(attribute: SearchAttribute) {
        val mutableAttributes = liveData.value
            ?.attributes
            ?.toMutableMap()
            ?: mutableMapOf()
        // A second attribute with the same key replaces the first.
        mutableAttributes[attribute.key] = attribute
        liveData.value = liveData.value
                ?.copy(attributes = mutableAttributes)
    }

    fun updateRangeAttribute(attr: SearchAttribute, min: Int?, max: Int?) {
        // Only MIN_SINGLE_SELECT and MAX_SINGLE_SELECT attributes are handled; any other type
        // leaves the state untouched.
        if (attr.type != AttributeType.MIN_SINGLE_SELECT.type && attr.type != AttributeType.MAX_SINGLE_SELECT.type) return
        // The current list is copied before editing: any entry for this key is replaced by the new range.
        val rangeAttributes = liveData.value
                ?.rangeAttributes
                ?.toMutableList()
                ?.apply {
                    removeAll { it.attributeKey == attr.key }
                    // A negative bound is stored as null, and a null bound stays null. For
                    // example, min = -1 and max = 5 store (null, 5). The name comes from the first
                    // value whose numericValue equals the raw min or max.
                    add(RangeAttributeBody(
                            attr.key,
                            min.takeIf { (it ?: 0) >= 0 },
                            max.takeIf { (it ?: 0) >= 0 },
                            attr.values.find {
                                min != null && it.numericValue == min
                                || max != null && it.numericValue == max }?.name
                    ))
                }
                ?: mutableListOf()
        liveData.value = liveData.value?.copy(rangeAttributes = rangeAttributes)
    }

    private fun removeAttribute(attributeKey: String?) {
        val mutableAttributes = liveData.value?.attributes?.toMutableMap() ?: mutableMapOf()
        mutableAttributes.remove(attributeKey)
        liveData.value = liveData.value
                ?.copy(attributes = mutableAttributes)
    }

    // A non-null attribute is stored under its own key, not under attributeKey, which is used only
    // for removal. So getBrandSelected finds a brand only when its key equals ATTRIBUTE_BRAND.key.
    private fun setAttribute(attribute: SearchAttribute?, attributeKey: String? = SearchNonAttributeEnum.ATTRIBUTE_MODEL.key) {
        if (attribute != null) addAttribute(attribute) else removeAttribute(attributeKey)
    }

    fun updateAttribute(attribute: SearchAttribute?) {
        if (attribute == null) removeAttribute(null) else addAttribute(attribute)
    }

    fun setTotalResults(totalSearchResults: Int) {
        liveData.value = liveData.value?.copy(totalSearchResults = totalSearchResults)
    }

    // Replaces the whole snapshot at once, including fields that the other setters never touch.
    fun setDataModel(value: SearchRefineBasicDataModel) {
        liveData.value = value
    }

    fun setBrandSelected(brand: SearchAttribute?) = setAttribute(brand, SearchNonAttributeEnum.ATTRIBUTE_BRAND.key)

    fun setModelSelected(model: SearchAttribute?) = setAttribute(model, SearchNonAttributeEnum.ATTRIBUTE_MODEL.key)

    fun setTabSelected(tab: L1TabContentData) {
        liveData.value = liveData.value?.copy(tabSelected = tab)
    }

    fun setPriceTypeSelected(priceType: SearchAttribute?) = setAttribute(priceType, SearchNonAttributeEnum.ATTRIBUTE_PRICE_TYPE.key)

    fun setPriceTo(priceTo: SearchAttribute?) = setAttribute(priceTo, SearchNonAttributeEnum.ATTRIBUTE_PRICE.key)

    // copy() hands the same rangeAttributes list to the new snapshot, so updateRangeAttribute
    // edits a toMutableList copy rather than the shared list.
    data class SearchRefineBasicDataModel(
            val isLoading: Boolean = false,
            val tabSelected: L1TabContentData = L1TabContentData(),
            val searchSessionId: Int = 0,
            val isCarsL1Search: Boolean = true,
            val searchSession: SearchResult? = null,
            val totalSearchResults: Int = 0,
            val attributes: Map<String, SearchAttribute> = emptyMap(),
            val rangeAttributes: MutableList<RangeAttributeBody> = mutableListOf()
    ) : Serializable {

        fun toJson(): String? = JacksonJsonUtils.string(this)

        companion object {
            // Shared default instance used both to seed the LiveData and as the all-defaults
            // snapshot.
            val EMPTY = SearchRefineBasicDataModel()
        }
    }
}

/**
 * If several entries share the key, the first in list order wins.
 */
fun SearchRefineBasicDataModel.getRangeSelected(): RangeAttributeBody? =
    this.rangeAttributes.firstOrNull { it.attributeKey == SearchNonAttributeEnum.ATTRIBUTE_RANGE.key }

fun SearchRefineBasicDataModel.getBatterChargeTimeSelected(): RangeAttributeBody? =
    this.rangeAttributes.firstOrNull { it.attributeKey == SearchNonAttributeEnum.ATTRIBUTE_BATTERY_CHARGE_TIME.key }

fun SearchRefineBasicDataModel.getPriceToSelected(): SearchAttribute? =
    getAttributeByKey(SearchNonAttributeEnum.ATTRIBUTE_PRICE.key)

fun SearchRefineBasicDataModel.getFuelSelected(): SearchAttribute? =
    getAttributeByKey(SearchNonAttributeEnum.ATTRIBUTE_FUEL.key)

fun SearchRefineBasicDataModel.getBrandSelected(): SearchAttribute? =
    getAttributeByKey(SearchNonAttributeEnum.ATTRIBUTE_BRAND.key)

fun SearchRefineBasicDataModel.getModelSelected(): SearchAttribute? =
    getAttributeByKey(SearchNonAttributeEnum.ATTRIBUTE_MODEL.key)

fun SearchRefineBasicDataModel.getConstructionYearFrom(): SearchAttribute? =
    getAttributeByKey(SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR.key)

/**
 * Plain map lookup that returns null when nothing is stored under the key.
 */
fun SearchRefineBasicDataModel.getAttributeByKey(keyAttr: String): SearchAttribute? =
    this.attributes[keyAttr]

/**
 * Null names are dropped before joining, so names ["A", null, "B"] give "A, B". A null attribute,
 * no values, or an all-blank join returns default.
 */
fun SearchAttribute?.joinNamesToString(default: String, separator: CharSequence = ", "): String =
    this?.values
        ?.mapNotNull { it.name }
        ?.joinToString(separator = separator)
        ?.takeIf { it.isNotBlank() }
        ?: default

/**
 * Only the first value is checked, so if its name is null the result is default even when later
 * values have names.
 */
fun SearchAttribute?.firstOrDefault(default: String): String =
    this?.values?.firstOrNull()?.name ?: default
