/*
 * Keeps the current refine-selection state in a LiveData, which starts from a default
 * RefineSelectionInput unless one is injected. Every method reads the current value, builds a copy
 * with some fields changed and sets it back, so observers of asLiveData see each step as a new
 * value. If the held value is null, every call stores null again. Because setValue is used, calls
 * belong on the main thread.
 */
package unnamed

import com.evtetec.android.core.utils.formatter.NumberFormatter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum

class RefineSelectionModel(private val liveData: MutableLiveData<RefineSelectionInput> = MutableLiveData<RefineSelectionInput>().also { it.value = RefineSelectionInput() }) {

    // Multi-select setup: each non-null accepted value is mapped through the formatter into the
    // selected items. With no accepted attribute or no values, items becomes null.
    fun onCreate(
        title: String,
        type: SelectionTypeEnum,
        attribute: SearchAttribute,
        options: List<SearchItemAttributeSelection>,
        numberFormatter: NumberFormatter,
        acceptedAttribute: SearchAttribute?,
    ): Unit = liveData.setValue(
        liveData.value?.let { refineSelectionValue ->
            refineSelectionValue.copy(title = title, type = type, attribute = attribute, options = options, items = acceptedAttribute?.values?.filterNotNull()?.map { it.toSearchItemAttributeSelection(numberFormatter) }?.toMutableList())
        },
    )

    // Range setup stores the bounds and leaves the existing items untouched.
    fun onCreate(title: String, type: SelectionTypeEnum, attribute: SearchAttribute, options: List<SearchItemAttributeSelection>, rangeFrom: Int, rangeTo: Int): Unit = liveData.setValue(
        liveData.value?.let { refineSelectionValue -> refineSelectionValue.copy(title = title, type = type, attribute = attribute, options = options, rangeFrom = rangeFrom, rangeTo = rangeTo) },
    )

    fun asLiveData(): LiveData<RefineSelectionInput> = liveData

    // Unlike onCreate without accepted values, clear leaves items as an empty list, not null.
    fun clear(): Unit = liveData.setValue(liveData.value?.copy(items = ArrayList(), rangeFrom = -1, rangeTo = -1))

    fun update(items: List<SearchItemAttributeSelection>): Unit = liveData.setValue(liveData.value?.copy(items = items.toMutableList()))

    fun updateRange(from: Int, to: Int): Unit = liveData.setValue(liveData.value?.copy(rangeFrom = from, rangeTo = to))

    fun updateRangeFrom(from: Int): Unit = liveData.setValue(liveData.value?.copy(rangeFrom = from))

    fun updateRangeTo(to: Int): Unit = liveData.setValue(liveData.value?.copy(rangeTo = to))
}
