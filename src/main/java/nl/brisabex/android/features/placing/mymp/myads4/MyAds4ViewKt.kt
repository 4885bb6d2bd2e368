/*
 * Inflates the ad row with parent's layout params but leaves attaching it to the RecyclerView.
 */
package nl.brisabex.android.features.placing.mymp.myads4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import nl.brisabex.android.R

internal fun createAdView(parent: ViewGroup): View =
    LayoutInflater.from(parent.context)
        .inflate(R.layout.my_ad_list_item, parent, false)
