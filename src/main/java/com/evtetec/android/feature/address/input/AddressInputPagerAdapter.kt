/*
 * Supplies the three address input pages to a pager and creates a new fragment for each requested
 * position.
 */
package com.evtetec.android.feature.address.input

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter

class AddressInputPagerAdapter(activity: FragmentActivity) :
    FragmentStatePagerAdapter(activity.supportFragmentManager) {
    /**
     * Must match the positions handled in getItem, where any index outside 0 to 2 throws.
     */
    override fun getCount() = 3

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> AddressInputPage1NameFragment()
            1 -> AddressInputPage2AddressFragment()
            2 -> AddressInputPage3SelectionFragment()
            else -> throw IllegalArgumentException("no such item")
        }
    }
}
