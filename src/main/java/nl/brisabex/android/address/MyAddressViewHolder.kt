/*
 * Binds one UserAddress to a list row and reports clicks and long clicks by adapter position. The
 * listener gets positions, not addresses, so its implementer must map them back to its own data.
 * setData formats the address into two lines and hides the name and company views when they are
 * blank. setBackground and showItemDivider change only how the row looks and do not depend on the
 * bound address.
 */
package nl.brisabex.android.address

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.R
import nl.brisabex.android.datamodel.UserAddress

class MyAddressViewHolder(
    view: View,
    private val addressItemClickListener: AddressItemClickListener
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view), View.OnClickListener, View.OnLongClickListener {

    init {
        itemView.setOnClickListener(this)
        itemView.setOnLongClickListener(this)
    }

    private fun getAddressLines(address: UserAddress): ArrayList<String> {
        val street = address.street ?: ""
        val streetNoSuffix = "${(address.getStreetNo() ?: "")} ${address.getHouseSuffix()}".trim()
        val postcode = address.postcode ?: ""
        val city = address.city ?: ""

        // Despite its name, this adds only a space, and only when there is a number or suffix to
        // follow the street.
        val comma = if (streetNoSuffix.isBlank()) "" else " "
        val addressLine1 = street + comma + streetNoSuffix

        val space = if (postcode.isBlank()) "" else " "
        val addressLine2 = postcode + space + city
        return arrayListOf(addressLine1, addressLine2)
    }

    override fun onClick(v: View) {
        // Rows without a position, such as one being removed or not yet laid out, report nothing.
        if (adapterPosition != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            addressItemClickListener.onItemClick(adapterPosition)
        }
    }

    override fun onLongClick(v: View): Boolean {
        if (adapterPosition != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            addressItemClickListener.onLongClick(adapterPosition)
        }
        // Returning true consumes the long press, so no regular click follows it.
        return true
    }

    fun setBackground(isActionMode: Boolean) {
        // A row without a position keeps whatever background it already had.
        if (adapterPosition == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return
        val context = itemView.context
        if (isActionMode) {
            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.borderDisabled))
        } else {
            // Resolves the theme's selectableItemBackground to a resource id, or 0 if it cannot be
            // resolved. The TypedArray is recycled only after the id has been read.
            val typedArray = context.obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackground))
            val backgroundResource = typedArray.getResourceId(0, 0)
            itemView.setBackgroundResource(backgroundResource)
            typedArray.recycle()
        }
    }

    fun setData(address: UserAddress) {
        val addressLines = getAddressLines(address)

        itemView.findViewById<TextView>(R.id.addressLine1).text = addressLines[0]
        itemView.findViewById<TextView>(R.id.addressLine2).text = addressLines[1]

        itemView.findViewById<TextView>(R.id.userName).text = address.getUserName()
        itemView.findViewById<TextView>(R.id.userName).visibility =
            if (address.getUserName().isNullOrBlank()) View.GONE else View.VISIBLE
        itemView.findViewById<TextView>(R.id.companyNameView).text = address.company
        itemView.findViewById<TextView>(R.id.companyNameView).visibility =
            if (address.company.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun showItemDivider(show: Boolean) {
        // INVISIBLE keeps the divider's space, so row height stays the same with or without the
        // divider.
        itemView.findViewById<View>(R.id.addressItemDivider).visibility =
            if (show) View.VISIBLE else View.INVISIBLE
    }

    interface AddressItemClickListener {
        fun onItemClick(position: Int)
        fun onLongClick(position: Int)
    }
}
