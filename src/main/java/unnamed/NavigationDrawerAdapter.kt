/*
 * Builds the rows of a two-level expandable navigation drawer list from items supplied by
 * NavigationDrawerItemUtils. Parent items, and the child items of each parent, are loaded at
 * construction and again in updateContents, which then calls notifyDataSetChanged so the list
 * redraws. Group and child rows inflate or reuse the same navigation_menu_item layout and fill in
 * the title, subtitle, icon and badge. Group rows also get the expand arrow, a divider, the beta
 * label, and a highlight when the item is the same object the activity reports as matching. Every
 * row stores its NavigationDrawerItem in its view tag.
 */
package unnamed

import com.evtetec.android.core.ui.scaffold.drawer.NavigationDrawerItemUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.evtetec.android.core.ui.view.NavigationDrawerItem

class NavigationDrawerAdapter(
    private val mpFragmentActivity: BaseNavigationActivity,
    private val navigationDrawerItemUtils: NavigationDrawerItemUtils
) : BaseExpandableListAdapter() {

    private lateinit var parentItems: List<NavigationDrawerItem>
    /**
     * Keyed by each parent's index in parentItems, so both collections must be rebuilt together,
     * as initItems does; both are assigned in init before the list can query the adapter.
     */
    private lateinit var childItems: MutableMap<Int, List<NavigationDrawerItem>>

    init {
        initItems()
    }

    private fun getSelectedItem(): NavigationDrawerItem? {
        return mpFragmentActivity.matchingNavigationDrawerItem
    }

    private fun initItems() {
        parentItems = navigationDrawerItemUtils.getParentItems()
        childItems = mutableMapOf()
        // The index is the map key, so every parent gets an entry, even when its child list is
        // empty.
        parentItems.forEachIndexed { label: Int, item: NavigationDrawerItem ->
            val childItemsForParent = navigationDrawerItemUtils.getChildItemsForParent(item)
            childItems[label] = childItemsForParent
        }
    }

    /**
     * Returns null when the group has no entry or childPosition is at or past the end of its list.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        val childItems = childItems[groupPosition]
        return if (childItems != null && childPosition < childItems.size) {
            childItems[childPosition]
        } else null
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Every row reports id 0, which matches hasStableIds returning false.
        return 0L
    }

    override fun getChildView(groupPosition: Int,
                              childPosition: Int,
                              isLastChild: Boolean, convertView: View?,
                              parent: ViewGroup): View {
        val navigationDrawerItem = getChild(groupPosition, childPosition) as NavigationDrawerItem
        // Recycled views keep their previous row's state, so each setter below resets its own
        // part, for example the badge is hidden with -1 and a missing icon is made invisible.
        val view: View = convertView ?: LayoutInflater.from(mpFragmentActivity).inflate(OuterFrameResources.Layout2.navigation_menu_item, parent, false)
        setTitle(view, navigationDrawerItem.title)
        val subtitle = navigationDrawerItem.getSubtitle(view)
        setSubtitle(view, subtitle)
        setIcon(view, navigationDrawerItem.drawableId)
        if (navigationDrawerItem.hasBadgeNumber()) {
            setBadge(view, navigationDrawerItem.badgeNumber, false)
        } else {
            // Any value of -1 falls into setBadge's hiding branch.
            setBadge(view, -1, false)
        }
         view.tag = navigationDrawerItem
        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        val childItems = childItems[groupPosition]
        return childItems?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return parentItems[groupPosition]
    }

    override fun getGroupCount(): Int {
        return parentItems.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return 0L
    }

    override fun getGroupView(groupPosition: Int,
                              isExpanded: Boolean,
                              convertView: View?,
                              parent: ViewGroup
    ): View {
        val navigationDrawerItem = getGroup(groupPosition) as NavigationDrawerItem
        val view: View = convertView ?: LayoutInflater.from(mpFragmentActivity).inflate(OuterFrameResources.Layout2.navigation_menu_item, parent, false)
        setTitle(view, navigationDrawerItem.title)
        val subtitle = navigationDrawerItem.getSubtitle(view)
        setSubtitle(view, subtitle)
        setIcon(view, navigationDrawerItem.drawableId)
        setExpandableIcon(view, hasChildren(groupPosition), isExpanded)
        // Only these two items get a divider, and they are matched by object identity.
        setDivider(view, navigationDrawerItem === NavigationDrawerItem.NAVIGATION_CARS
                || navigationDrawerItem === NavigationDrawerItem.NAVIGATION_CONTACT_CS)
        var drawable = view.findViewById<ImageView>(OuterFrameResources.Id.icon).drawable
        // Mutating the drawable before tinting keeps the tint from spreading to other drawables
        // loaded from the same resource, which share state.
        drawable = DrawableCompat.wrap(drawable.mutate())
        // An identity check, so a null selected item highlights no row.
        val isSelectedItem = navigationDrawerItem === getSelectedItem()
        if (isSelectedItem) {
            DrawableCompat.setTint(drawable, mpFragmentActivity.resources.getColor(AppResources2.Color2.signalActionDefault))
            view.findViewById<TextView>(OuterFrameResources.Id.titleText).setTextColor(mpFragmentActivity.resources.getColor(AppResources2.Color2.signalActionDefault))
            view.setBackgroundColor(mpFragmentActivity.resources.getColor(ResourceIds8.ColorIds.backgroundActive))
        } else {
            DrawableCompat.setTint(drawable, mpFragmentActivity.resources.getColor(ResourceIds8.ColorIds.metaText))
            view.findViewById<TextView>(OuterFrameResources.Id.titleText).setTextColor(mpFragmentActivity.resources.getColor(ResourceIds8.ColorIds.textAndIcons))
            // A resource of 0 clears the highlight background that a recycled view may still
            // carry.
            view.setBackgroundResource(0)
        }
        showBetaIndicationText(view, navigationDrawerItem.isBeta)
        if (navigationDrawerItem.hasBadgeNumber()) {
            setBadge(view, navigationDrawerItem.badgeNumber, isSelectedItem)
        } else {
            setBadge(view, -1, isSelectedItem)
        }
        view.tag = navigationDrawerItem
        return view
    }

    private fun showBetaIndicationText(row: View, isBeta: Boolean) {
        row.findViewById<View>(OuterFrameResources.Id.betaIndicationText).setVisibility(if (isBeta) View.VISIBLE else View.GONE)
    }

    /**
     * A group counts as having children only if its list holds at least one item. This check
     * drives the visibility of the expand arrow.
     */
    fun hasChildren(groupPosition: Int): Boolean {
        return getChildrenCount(groupPosition) > 0
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Call this after the drawer items change. Both collections are reloaded before notifying, so
     * the list never reads one new and one old collection.
     */
    fun updateContents() {
        initItems()
        notifyDataSetChanged()
    }

    private fun setDivider(convertView: View, hasDivider: Boolean) {
        convertView.findViewById<View>(OuterFrameResources.Id.listDivider).showIf(hasDivider)
    }

    private fun setBadge(convertView: View, badge: Int, isSelected: Boolean) {
        val numberView = convertView.findViewById<TextView>(OuterFrameResources.Id.unreadMessagesCount)
        // The count is shown for positive numbers and for the special value -99; zero, -1 and
        // other negative values hide it. For example, 150 shows "99+", 7 shows "7" and -99 shows
        // "?".
        if (badge > 0 || badge == -99) {
            numberView.visibility = View.VISIBLE
            var bagdeStr = badge.toString()
            if (badge > 99) {
                bagdeStr = "99+"
            }
            else if(badge == -99) {
                bagdeStr = "?"
            }
            numberView.text = bagdeStr

           // Selected rows use the active variant of the badge background.
           numberView.setBackgroundResource(
                if (isSelected) ResourceIds8.DrawableResources.badge_overlay_red_active else ResourceIds8.DrawableResources.badge_overlay_red)

        } else {
            numberView.visibility = View.GONE
        }
    }

    private fun setTitle(row: View, titleText: Int) {
        row.findViewById<TextView>(OuterFrameResources.Id.titleText).setText(titleText)
    }

    private fun setSubtitle(row: View, subtitle: String) {
        TextViewUtils.textOrGone(row.findViewById(OuterFrameResources.Id.subtitleText), subtitle)
    }

    private fun setIcon(row: View, resId: Int) {
        val icon = row.findViewById<ImageView>(OuterFrameResources.Id.icon)
        // A resource id of 0 means the item has no icon. INVISIBLE still keeps the icon's space in
        // the layout, which View.GONE would remove.
        if (resId != 0) {
            icon.setImageResource(resId)
            icon.visibility = View.VISIBLE
        } else {
            icon.visibility = View.INVISIBLE
        }
    }

    private fun setExpandableIcon(row: View, hasChildren: Boolean, isExpanded: Boolean) {
        val expandableIcon = row.findViewById<ImageView>(OuterFrameResources.Id.collapseExpandIcon)
        // The arrow's image switches between up when the group is expanded and down when it is
        // collapsed.
        if (!hasChildren) {
            expandableIcon.visibility = View.GONE
        } else {
            expandableIcon.visibility = View.VISIBLE
            expandableIcon.setImageResource(if (isExpanded) AppResources2.Drawable2.arrow_up_small else AppResources2.Drawable2.arrow_down)
        }
    }
}
