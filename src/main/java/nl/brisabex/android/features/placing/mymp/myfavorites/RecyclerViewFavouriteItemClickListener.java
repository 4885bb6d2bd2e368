/*
 * Row click listener for favourite ads that is also told when a row's compare checkbox changes.
 */
package nl.brisabex.android.features.placing.mymp.myfavorites;

import com.evtetec.android.core.ui.adapter.RecyclerViewItemClickListener;

import com.evtetec.android.core.datamodel.PartialAd;

public interface RecyclerViewFavouriteItemClickListener extends RecyclerViewItemClickListener<PartialAd> {
    void onCompareCheck(int index, boolean isChecked);
}
