/*
 * Supplies rows for a single-choice list of display modes, whose items depend on whether the page
 * is a user listing page. Each row reuses a recycled view when given one and shows the mode's icon
 * and name. The preselected position is marked by a highlighted background, not a check mark.
 */
package nl.brisabex.android.activity.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import nl.brisabex.android.R;
import nl.brisabex.android.utils.MultiScreenHelper;

public class DisplayModesAdapter extends ArrayAdapter<ItemsVisualisation> {
    private final LayoutInflater inflater;
    /**
     * Index into the list from getItemsFor; a value outside it, such as -1, highlights no row.
     */
    private final int selectedPosition;

    public DisplayModesAdapter(boolean isUserListingPage, Context context, int selectedPosition) {
        super(context, R.layout.checked_list_dialog_item, ItemsVisualisation.getItemsFor(isUserListingPage));
        this.inflater = LayoutInflater.from(context);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep whatever an earlier position set, so each visual property below is
        // set again on every call.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.checked_list_dialog_item, parent, false);
        }
        ItemsVisualisation displayMode = getItem(position);
        // A null item leaves the recycled row's old icon and text in place, though the background
        // and check mark are still reset.
        if (displayMode != null) {
            TextView title = (TextView) convertView.findViewById(R.id.listItemText);
            ImageView icon = (ImageView) convertView.findViewById(R.id.listItemIcon);
            icon.setImageResource(displayMode.drawableResourceId);
            // 0 is View.VISIBLE, so an icon hidden in a recycled row is shown again.
            icon.setVisibility(0);
            MultiScreenHelper.setText(title, displayMode.displayNameId);
        }
        convertView.setBackgroundResource(position == this.selectedPosition ? R.color.warmGrayLight : R.color.background01);
        View iconchecked = convertView.findViewById(R.id.listItemChecked);
        // 8 is View.GONE, so the check mark never appears in this list.
        MultiScreenHelper.changeVisibility(iconchecked, 8);
        return convertView;
    }
}
