/*
 * Keeps one refine screen's state in a LiveData seeded with an empty RefineSelectionData. Each
 * method posts a copy of the current value with a few fields changed, so observers receive a new
 * object for every change. One onCreate overload sets up the screen first, and the update, range
 * and clear calls then change only the choice.
 */
package nl.brisabex.android.features.searchrefine.presentation.datamodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.utils.formatter.NumberFormatter
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import nl.brisabex.android.features.searchrefine.data.toSearchItemAttributeSelection
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum

class RefineSelectionModel(
    private val liveData: MutableLiveData<RefineSelectionData> = MutableLiveData<RefineSelectionData>().apply { value = RefineSelectionData() }
) {

    fun asLiveData(): LiveData<RefineSelectionData> = liveData

    fun clear() {
        // Empties the chosen items and sets both range ends back to -1, but keeps the title, type,
        // attribute and options.
        liveData.value = liveData.value?.copy(selected = ArrayList(), rangeFrom = -1, rangeTo = -1)
    }

    fun onCreate(title: String, type: SelectionTypeEnum, attribute: SearchAttribute, options: List<SearchItemAttributeSelection>, numberFormatter: NumberFormatter, selected: SearchAttribute?) {
        // Turns the attribute's non-null values into selections; a null selected attribute gives
        // null here, not an empty list.
        liveData.value = liveData.value?.copy(title = title, type = type, attribute = attribute, options = options, selected = selected?.values?.filterNotNull()?.map { it.toSearchItemAttributeSelection(numberFormatter) }?.toMutableList())
    }

    fun update(items: List<SearchItemAttributeSelection>) {
        liveData.value = liveData.value?.copy(selected = items.toMutableList())
    }

    fun updateRange(from: Int, to: Int) {
        liveData.value = liveData.value?.copy(rangeFrom = from, rangeTo = to)
    }

    fun updateRangeFrom(from: Int) {
        liveData.value = liveData.value?.copy(rangeFrom = from)
    }

    fun updateRangeTo(to: Int) {
        liveData.value = liveData.value?.copy(rangeTo = to)
    }

    // Range variant of setup: the selection is left as it was, while from and to set the starting
    // bounds.
    fun onCreate(title: String, type: SelectionTypeEnum, attribute: SearchAttribute, options: List<SearchItemAttributeSelection>, from: Int, to: Int) {
        liveData.value = liveData.value?.copy(title = title, type = type, attribute = attribute, options = options, rangeFrom = from, rangeTo = to)
    }
}
