/*
 * Fills one recycled address list row from a SelectableAddress. It builds two address lines, shows
 * name and company only when they are not blank, and gives the selected row a different
 * background. setDivider hides the divider under the last row.
 */
package com.evtetec.android.feature.address.list

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.designsystemtokens.R as DsR
import com.evtetec.android.feature.address.databinding.MyAddressItemBinding

internal class AddressViewHolder(
    private val binding: MyAddressItemBinding,
    @DrawableRes private val itemBackgroundResource: Int,
) : RecyclerView.ViewHolder(binding.root) {
    @Suppress("VariableNaming")
    private fun getLines(userAddress: UserAddress): Pair<String, String> {
        val streetName = userAddress.street.orEmpty()
        // Number and suffix are joined by a space and trimmed, so a missing part leaves no stray
        // space.
        val houseNumber = "${userAddress.streetNo.orEmpty()} ${userAddress.houseSuffix}".trim()
        val postalCode = userAddress.postcode.orEmpty()
        val cityName = userAddress.city.orEmpty()
        val LINE_TWO_BEGIN = if (houseNumber.isBlank()) "" else " " // Empty if no house number.
        val LINE_TWO_END = if (postalCode.isBlank()) "" else "$postalCode " // Empty if no postal code.
        // Example: street Elm, number 5 B, postcode 1000 and city Town give "Elm 5 B" and "1000
        // Town"; a blank postcode leaves just "Town".
        val LINE_ONE = "$streetName$LINE_TWO_BEGIN$houseNumber"
        val LINE_TWO = "$LINE_TWO_END$cityName"
        return LINE_ONE to LINE_TWO
    }

    fun setData(selectableAddress: SelectableAddress) {
        val userAddress = selectableAddress.userAddress
        val (lineOne, lineTwo) = getLines(userAddress)
        binding.addressLine1.text = lineOne
        binding.addressLine2.text = lineTwo
        binding.userName.text = userAddress.userName
        binding.userName.isVisible = !userAddress.userName.isNullOrBlank()
        binding.companyNameView.text = userAddress.company
        binding.companyNameView.isVisible = !userAddress.company.isNullOrBlank()
        // Both branches set a background, because a reused row may still carry the previous
        // address's selection colour.
        if (selectableAddress.selected) {
            binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, DsR.color.borderLight))
        } else {
            binding.root.setBackgroundResource(itemBackgroundResource)
        }
    }

    fun setDivider(isLast: Boolean) {
        binding.addressItemDivider.isGone = isLast
    }
}
