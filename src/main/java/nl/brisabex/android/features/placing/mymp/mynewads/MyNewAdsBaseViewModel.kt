/*
 * Shared base for view models that show a list of the user's ads and drafts and can switch into a
 * delete mode where rows are selected. Subclasses supply the item list, refresh and click
 * handling. The base reads selection flags from allAdapterItems to build the delete dialog data,
 * and when delete mode ends it republishes the list with zero selected.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.service.AbbaTestController
import unnamed.ExpandStateLiveData as SingleLiveEvent
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel

abstract class MyNewAdsBaseViewModel(
    protected val abbaTestController: AbbaTestController = MpApplication.getAbbaTestController()
) : ScopedViewModel(), AdapterClickListener {
    /**
     * Holds every row shown. Subclasses keep it current through updateAllAdapterItems, and all
     * selection counts read from it.
     */
    protected var allAdapterItems: List<AdapterItemWithLayoutId> = listOf()

    protected val _deleteModeState = MutableLiveData<Boolean>()
    val deleteModeState: LiveData<Boolean> = _deleteModeState

    val fabVisibilityState = SingleLiveEvent<Boolean>()
    protected abstract val itemsState: MutableLiveData<ViewState>
    abstract val viewState: LiveData<ViewState>
    abstract fun refresh(): Job

    private val _deleteViewState = MutableLiveData<DeleteAdsDialogDataModel>()
    val deleteViewState: LiveData<DeleteAdsDialogDataModel> = _deleteViewState

    data class DeleteAdsDialogDataModel(
        val title: String,
        val draftAdIds: List<Long>,
        val adUrns: List<String>
    )

    private fun getDeleteDialogData(): DeleteAdsDialogDataModel {
        val draftAdIds = mutableListOf<Long>()
        val adUrns = mutableListOf<String>()
        var title = ""
        /**
         * A row counts only when its data is a ListItemDataModel with isSelected true; any other
         * row is skipped.
         */
        val selectedItems = allAdapterItems.filter { (it.data as? ListItemDataModel)?.isSelected == true }
        selectedItems.forEach { item ->
            (item.data as? DraftItemData)?.let {
                draftAdIds.add(it.adData.id)
            }
            (item.data as? MyAdItemData)?.let {
            	// Non-deletable ads are left out of adUrns, so a selection of only such ads yields
            	// an empty adUrns list.
            	if(it.adData.deletable) {
		            adUrns.add(it.adData.urn)
		            // The title is overwritten for each deletable ad, so with several selected it
		            // ends up as the last one's title; with none it keeps its initial value.
		            title = it.adData.title
	            }
            }
        }
        return DeleteAdsDialogDataModel(title, draftAdIds, adUrns)
    }

    fun onActionItemClicked(itemId: Int?): Boolean {
        // Reports the action as unhandled unless delete was chosen with at least one row selected;
        // with zero selected, no dialog data is emitted.
        if (itemId != null && (itemId == R.id.delete) && howManyItemsAreSelected() > 0) {
            _deleteViewState.value = getDeleteDialogData()
            return true
        }

        return false
    }

    fun onMenuDeleteIconClicked() {
        _deleteModeState.value = true
    }

    open fun disableDeleteMode() {
        // Refreshes allAdapterItems first so the list published below reflects the subclass's
        // current items.
        updateAllAdapterItems()
        _deleteModeState.value = false
        this@MyNewAdsBaseViewModel.itemsState.value = ViewState(
            items = allAdapterItems,
            amountOfSelectedItems = 0
        )
    }

    override abstract fun click(type: MyAdAdapterItemClick, position: Int)

    protected abstract fun updateAllAdapterItems()

    protected fun getSelectedItems(): List<AdapterItemWithLayoutId> {
        return allAdapterItems.filter { (it.data as? ListItemDataModel)?.isSelected == true }
    }

    private fun howManyItemsAreSelected(): Int {
        return allAdapterItems.count { (it.data as? ListItemDataModel)?.isSelected == true }
    }
}
