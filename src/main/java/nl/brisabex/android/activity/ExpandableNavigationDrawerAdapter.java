/*
 * Backs an expandable navigation drawer list. Parent entries come from
 * NavigationDrawerItem.getParentItems, and each parent's children are looked up once and stored by
 * parent position. initItems builds this state in the constructor and again in updateContents,
 * which then notifies the list. Group and child rows share one row layout, reused when possible,
 * and get title, subtitle, icon and badge on every bind and the item as their tag. Group rows also
 * get an expand arrow, a divider, a beta label and colours that mark the entry matching the
 * activity's current selection.
 */
package nl.brisabex.android.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.List;

import nl.brisabex.android.R;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;

public class ExpandableNavigationDrawerAdapter extends BaseExpandableListAdapter {

    /**
     * Serves as the inflater context, the source of colours and the place asked for the selected
     * item.
     */
    private MpFragmentActivity mpFragmentActivity;
    private List<NavigationDrawerItem> parentItems;
    /**
     * Keyed by parent position; parents whose child list is null get no entry, so a lookup returns
     * null and counts as zero children.
     */
    private SparseArray<List<NavigationDrawerItem>> childItems;

    public ExpandableNavigationDrawerAdapter(MpFragmentActivity mpFragmentActivity) {
        this.mpFragmentActivity = mpFragmentActivity;
        initItems();
    }

    /**
     * Asked on every group bind, so the highlight follows the activity's current selection each
     * time rows are redrawn.
     */
    private NavigationDrawerItem getSelectedItem() {
        return mpFragmentActivity.getMatchingNavigationDrawerItem();
    }

    private void initItems() {
        parentItems = NavigationDrawerItem.getParentItems();
        childItems = new SparseArray<>();
        // i advances for every parent, with or without children, so keys match group positions;
        // for parents A, B, C where only C has children, the one key is 2.
        int i = 0;
        for (NavigationDrawerItem parentItem : parentItems) {
            List<NavigationDrawerItem> itemsForKey = NavigationDrawerItem.getChildItemsForParent(parentItem);
            if (itemsForKey != null) {
                childItems.put(i, itemsForKey);
            }

            i++;
        }
    }

    /**
     * Every child and group id is 0; hasStableIds returns false, so the list is told not to rely
     * on these ids.
     */
    @Override
    public long getChildId(int parentPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean isChildSelectable(int parentPosition, int childPosition) {
        return true;
    }

    @Override
    public Object getChild(int parentPosition, int childPosition) {
        List<NavigationDrawerItem> children = childItems.get(parentPosition);
        // Returns null instead of throwing when the parent has no children or childPosition is
        // past the end.
        if (children != null && childPosition < children.size()) {
            return children.get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getChildView(int parentPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        NavigationDrawerItem item = (NavigationDrawerItem) getChild(parentPosition, childPosition);

        if (convertView == null) {
            convertView = LayoutInflater.from(mpFragmentActivity).inflate(R.layout.navigation_menu_item, parent, false);
        }
        setTitle(convertView, Typeface.DEFAULT, item.getTitle());
        setSubtitle(convertView, item.getSubtitle(convertView));
        setIcon(convertView, item.getDrawableId());

        // -1 hides the badge, since setBadge shows only positive numbers and -99.
        if (item.hasBadgeNumber()) {
            setBadge(convertView, item.getBadgeNumber(), false);
        } else {
            setBadge(convertView, -1, false);
        }

        // Stores the item on the row so code holding only the view can get the item back.
        convertView.setTag(item);
        return convertView;
    }

    @Override
    public int getChildrenCount(int parentPosition) {
        List<NavigationDrawerItem> children = childItems.get(parentPosition);
        return (children == null) ? 0 : children.size();
    }

    @Override
    public Object getGroup(int parentPosition) {
        return parentItems.get(parentPosition);
    }

    @Override
    public int getGroupCount() {
        return (parentItems == null) ? 0 : parentItems.size();
    }

    @Override
    public View getGroupView(int parentPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        NavigationDrawerItem item = (NavigationDrawerItem) getGroup(parentPosition);

        if (convertView == null) {
            convertView = LayoutInflater.from(mpFragmentActivity).inflate(R.layout.navigation_menu_item, parent, false);
        }
        setTitle(convertView, Typeface.DEFAULT, item.getTitle());
        setSubtitle(convertView, item.getSubtitle(convertView));
        setIcon(convertView, item.getDrawableId());
        // The arrow shows only when this parent has at least one child.
        setExpandableIcon(convertView, hasChildren(parentPosition), isExpanded);
        // A divider is shown only under the cars entry and the contact entry.
        setDivider(convertView, (item.equals(NavigationDrawerItem.NAVIGATION_CARS)
                || (item.equals(NavigationDrawerItem.NAVIGATION_CONTACT_CS))));
        // mutate gives this row its own drawable state, so the tint set below does not carry over
        // to other rows that use the same icon resource.
        Drawable iconDrawable = ((ImageView) convertView.findViewById(R.id.icon)).getDrawable();
        iconDrawable = DrawableCompat.wrap(iconDrawable.mutate());
        boolean isSelectedItem = item.equals(getSelectedItem());
        if (isSelectedItem) {
            DrawableCompat.setTint(iconDrawable, mpFragmentActivity.getResources().getColor(R.color.action));
            ((TextView) convertView.findViewById(R.id.titleText)).setTextColor(mpFragmentActivity.getResources().getColor(R.color.action));
            convertView.setBackgroundColor(mpFragmentActivity.getResources().getColor(R.color.backgroundActive));
        } else {
            DrawableCompat.setTint(iconDrawable, mpFragmentActivity.getResources().getColor(R.color.metaText));
            ((TextView) convertView.findViewById(R.id.titleText)).setTextColor(mpFragmentActivity.getResources().getColor(R.color.textAndIcons));
            // Clearing the background removes the active colour a reused row may still have from
            // an earlier selected bind.
            convertView.setBackgroundResource(0);
        }
        showBetaIndicationText(convertView, item.isBeta());
        if (item.hasBadgeNumber()) {
            setBadge(convertView, item.getBadgeNumber(), isSelectedItem);
        } else {
            setBadge(convertView, -1, isSelectedItem);
        }
        convertView.setTag(item);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public boolean hasChildren(int parentPosition) {
        return getChildrenCount(parentPosition) > 0;
    }

    /**
     * Badge rules: above 99 shows 99+, 1 to 99 shows the number, -99 shows ?, and 0, -1 or any
     * other negative hides the badge; for example 150 gives 99+ and 5 gives 5.
     */
    private void setBadge(View view, int badgeNumber, boolean isSelectedItem) {
        View badge = view.findViewById(R.id.unreadMessagesCount);
        if (badgeNumber > 0 || badgeNumber == -99) {
            badge.setVisibility(View.VISIBLE);
            String badgeText = String.valueOf(badgeNumber);
            if (badgeNumber > 99) {
                badgeText = "99+";
            } else if (badgeNumber == -99) {
                badgeText = "?";
            }
            ((TextView) badge).setText(badgeText);
            // Selected rows use the active badge background so it stands out on the active row
            // colour.
            badge.setBackgroundResource(isSelectedItem ? R.drawable.badge_overlay_red_active : R.drawable.badge_overlay_red);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    private void setDivider(View view, boolean addDivider) {
        View dividerView = view.findViewById(R.id.listDivider);
        if (addDivider) {
            dividerView.setVisibility(View.VISIBLE);
        } else {
            dividerView.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden for parents without children; otherwise an up arrow when expanded and a down arrow
     * when collapsed.
     */
    private void setExpandableIcon(View view, boolean isExpandable, boolean isExpanded) {
        ImageView expandableIcon = (ImageView) view.findViewById(R.id.collapseExpandIcon);
        if (!isExpandable) {
            expandableIcon.setVisibility(View.GONE);
        } else {
            expandableIcon.setVisibility(View.VISIBLE);
            if (isExpanded) {
                expandableIcon.setImageResource(R.drawable.arrow_up_small);
            } else {
                expandableIcon.setImageResource(R.drawable.arrow_down);
            }
        }
    }

    private void setIcon(View view, int icon) {
        ImageView iconView = (ImageView) view.findViewById(R.id.icon);
        // A resource id of 0 means no icon; INVISIBLE rather than GONE keeps the icon's space in
        // the row.
        if (icon != 0) {
            iconView.setImageResource(icon);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.INVISIBLE);
        }
    }

    private void setSubtitle(View view, String subtitle) {
        TextView subtitleText = (TextView) view.findViewById(R.id.subtitleText);
        // A null or empty subtitle clears the text and hides the view, so no leftover text from a
        // reused row shows.
        boolean hasSubtitle = !TextUtils.isEmpty(subtitle);
        subtitleText.setText(hasSubtitle ? subtitle : "");
        subtitleText.setVisibility(hasSubtitle ? View.VISIBLE : View.GONE);
    }

    private void setTitle(View view, Typeface typeface, int titleResId) {
        ((TextView) view.findViewById(R.id.titleText)).setText(titleResId);
    }

    /**
     * Rebuilds the parent and child lists from scratch, then notifies the list so visible rows are
     * bound again with the new data.
     */
    public void updateContents() {
        initItems();
        notifyDataSetChanged();
    }

    private void showBetaIndicationText(View navigationItem, boolean isBeta) {
        View betaIndicationText = navigationItem.findViewById(R.id.betaIndicationText);
        betaIndicationText.setVisibility(isBeta ? View.VISIBLE : View.GONE);
    }
}
