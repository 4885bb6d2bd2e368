/*
 * Single-method callback that receives a FavouriteSellersWidget item view holder.
 */
package unnamed;
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersWidget.ItemViewHolder;

public interface OnStartListener {
    void onStart(ItemViewHolder viewHolder);
}
