/*
 * Caches the count, title and body text views of a list row, looked up once when the holder is
 * built, so an adapter can fill them each time the holder is bound to a row without searching the
 * view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;

/**
 * Holds the number count, title and body views of a list item.
 */
public final class ListItemViewHolder2 extends RecyclerView.ViewHolder {
    @NonNull
    private final TextView numberCountView;

    @NonNull
    private final TextView listItemTitleView;

    @NonNull
    private final TextView listItemBodyView;

    public ListItemViewHolder2(@NonNull View itemView) {
        super(itemView);

        // Each ID must exist in the row layout passed in, since findViewById returns null for a
        // missing ID and the getters would then return null.
        this.numberCountView = itemView.findViewById(R.id.numberCountView);
        this.listItemTitleView = itemView.findViewById(R.id.listItemTitleView);
        this.listItemBodyView = itemView.findViewById(R.id.listItemBodyView);
    }

    @NonNull
    public final TextView getNumberCountView() {
        return numberCountView;
    }

    @NonNull
    public final TextView getListItemTitleView() {
        return listItemTitleView;
    }

    @NonNull
    public final TextView getListItemBodyView() {
        return listItemBodyView;
    }
}
