/*
 * Renders the rows of a sort-order dialog from a fixed array of SearchParams.SortOrder values.
 * Each row shows the value's display string, and the row at the preselected index is highlighted.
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

class SortOrderAdapter extends ArrayAdapter<SearchParams.SortOrder> {
    private LayoutInflater inflater;
    private int selectedPosition;

    public SortOrderAdapter(Context context, SearchParams.SortOrder[] sortOrders, int selectedPosition) {
        // Resource 0 is passed because getView inflates its own row layout; the array sets the
        // item count.
        super(context, 0, sortOrders);
        this.inflater = LayoutInflater.from(context);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so both background branches below are needed to clear a
        // highlight left by another position.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.checked_list_dialog_item, parent, false);
        }
        // The inflated layout must contain these three ids; the icon view is looked up but not
        // changed here.
        TextView textView = (TextView) convertView.findViewById(R.id.listItemText);
        ImageView iconView = (ImageView) convertView.findViewById(R.id.listItemIcon);
        View iconcheckedview = convertView.findViewById(R.id.listItemChecked);
        SearchParams.SortOrder sortOrder = getItem(position);
        textView.setText(sortOrder.getDisplayString());
        // A selectedPosition outside the array, such as -1, highlights no row.
        if (position == this.selectedPosition) {
            convertView.setBackgroundResource(R.color.warmGrayLight);
        } else {
            convertView.setBackgroundResource(R.color.transparent);
        }
        // The check mark stays hidden, so selection is shown only by the background.
        iconcheckedview.setVisibility(View.GONE);
        return convertView;
    }
}
