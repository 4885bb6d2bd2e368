/*
 * Binds a mutable list of user addresses to a RecyclerView and runs a multi-select delete mode on
 * top of it. A tap either reports the address to the listener or, when the listener says delete
 * mode is on, toggles that row. A long press starts the action mode first. The selection is kept
 * in a sparse position-to-boolean map plus a running count, and when the count drops to zero the
 * action mode is finished. removeSelectedItems turns the selected positions into address ids,
 * notifies the removals and deletes those addresses from the list.
 */
package nl.brisabex.android.address

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
import nl.brisabex.android.datamodel.UserAddress

class MyAddressListAdapter(
    private var addressList: MutableList<UserAddress>,
    private val addressActionListener: AddressActionListener
) : RecyclerView.Adapter<MyAddressViewHolder>(), MyAddressViewHolder.AddressItemClickListener {


    /**
     * Kept alongside selectedItems because that map also stores false entries, so its size is not
     * the number of selected rows.
     */
    private var selectedItemCount: Int = 0
    private val selectedItems = SparseBooleanArray()


    override fun getItemCount(): Int {
        return addressList.size
    }

    override fun onBindViewHolder(holder: MyAddressViewHolder, position: Int) {
        holder.setData(addressList[position])
        // The row is highlighted only when its position is marked true.
        holder.setBackground(selectedItems.size() > 0 && selectedItems.get(position, false))
        // The argument is true only for the last row.
        holder.showItemDivider(position == itemCount - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAddressViewHolder {
        return MyAddressViewHolder(

                LayoutInflater.from(parent.context).inflate(R.layout.my_address_item, parent, false),
                this
        )
    }


    /**
     * Toggle the selection state of an item.
     *
     * @param position Position of the item to toggle the selection state
     */
    private fun toggleSelection(position: Int) {

        val isItemSelected = !selectedItems.get(position, false)
        selectedItems.put(position, isItemSelected)
        if (isItemSelected) {
            selectedItemCount += 1
        } else {
            selectedItemCount -= 1
        }
        addressActionListener.onItemChangedInActionMode(selectedItemCount)
    }

    fun initializeSelections() {
        selectedItemCount = 0
        val itemCount = addressList.size
        (0 until itemCount).forEach { position ->
            selectedItems.put(position, false)
        }
    }

    /**
     * Returns the address id, which removeSelectedItems relies on to turn positions into ids.
     */
    override fun getItemId(position: Int): Long {
        return addressList[position].id.toLong()
    }

    override fun onItemClick(position: Int) {

        if (addressActionListener.isDeleteMode) {
            addItemInDeleteMode(position)
        } else {
            addressActionListener.onAddressSelected(addressList[position])
        }
    }


    /**
     * Initialize the selection.
     *
     * If delete mode is already running, only the selection state of the item is toggled.
     *
     * @param position Position to select
     */
    override fun onLongClick(position: Int) {

        if (!addressActionListener.isDeleteMode) {
            addressActionListener.startActionMode()
        }
        addItemInDeleteMode(position)
    }

    private fun addItemInDeleteMode(position: Int) {
        toggleSelection(position)
        notifyItemChanged(position)
        // Deselecting the last selected row ends delete mode.
        if (selectedItemCount <= 0) {
            addressActionListener.onActionModeFinished()
        }
    }

    fun clearSelections() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    fun removeSelectedItems(): List<Int> {

        if (selectedItems.size() == 0) {
            return ArrayList()
        }

        val deletedItemIds = ArrayList<Int>()
        (0 until selectedItems.size()).filter {
            selectedItems.valueAt(it)
        }.forEach { position ->
            val selectedItemId = selectedItems.keyAt(position)
            deletedItemIds.add(getItemId(selectedItemId).toInt())
            // Keys come back in ascending order, so each earlier removal shifts later rows up by
            // one: selected positions 2 and 5 notify removals at 2 and then at 4.
            notifyItemRemoved(selectedItemId - (deletedItemIds.size - 1))
        }

        // The list changes only after every notification has been computed from the old positions,
        // and addresses are matched by id, not by index.
        deletedItemIds.forEach { itemId ->
            addressList.removeAll {
                it.id == itemId
            }
        }

        return deletedItemIds
    }


    /**
     * Replaces the list reference and drops any selection, because old positions no longer match
     * the new rows; no change notification is sent here.
     */
    fun setAddressList(addresses: MutableList<UserAddress>) {
        addressList = addresses
        selectedItems.clear()
        selectedItemCount = 0
    }


    interface AddressActionListener {
        fun onAddressSelected(userAddress: UserAddress)

        fun onItemChangedInActionMode(selectedItemCount: Int)

        val isDeleteMode: Boolean

        fun startActionMode()

        fun onActionModeFinished()
    }
}
