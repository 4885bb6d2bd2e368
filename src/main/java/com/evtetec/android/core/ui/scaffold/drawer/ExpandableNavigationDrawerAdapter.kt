/*
 * Supplies the rows of an expandable navigation drawer list. Parent items and their children come
 * from NavigationDrawerItemUtils and are cached when the adapter is built; updateContents reloads
 * them and makes the list rebind. Group and child rows inflate the same layout and fill in title,
 * subtitle, icon and badge. Group rows also get an expand arrow, an optional divider, a beta label
 * and selection highlighting, decided by comparing the item with the activity's current matching
 * drawer item. Each row's tag is set to the item it shows, so the item can be read back from the
 * view.
 */
package com.evtetec.android.core.ui.scaffold.drawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat

import com.evtetec.android.core.ui.R
import com.evtetec.android.core.ui.activity.HzFragmentActivity
import com.evtetec.android.core.ui.ext.showIf
import com.evtetec.android.core.ui.view.NavigationDrawerItem
import com.evtetec.android.core.utils.textOrGone

class ExpandableNavigationDrawerAdapter(private val mpFragmentActivity: HzFragmentActivity, private val navigationDrawerItemUtils: NavigationDrawerItemUtils) : BaseExpandableListAdapter() {
    private lateinit var parentItems: List<NavigationDrawerItem>
    /**
     * Keyed by group index, so entry p holds the children of parentItems[p].
     */
    private lateinit var childItems: MutableMap<Int, List<NavigationDrawerItem>>

    /**
     * Asks the activity again on every read, so each group bind reflects the current selection.
     */
    private val selectedItem: Any?
        get() = mpFragmentActivity.getMatchingNavigationDrawerItem()

    init {
        // Items must be loaded before the list asks for counts, since reading the lateinit fields
        // earlier would throw.
        initItems()
    }

    private fun initItems() {
        // Initialising all the parent items
        parentItems = navigationDrawerItemUtils.getParentItems()

        // Initialising all the child items
        childItems = LinkedHashMap()

        // withIndex gives positions that match group positions, and LinkedHashMap keeps insertion
        // order.
        for ((p, parent) in parentItems.withIndex()) {
            val childItemsForParent = navigationDrawerItemUtils.getChildItemsForParent(parent)

            childItems[p] = childItemsForParent
        }
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        val children = childItems[groupPosition]
        // A missing group or an out-of-range child position returns null instead of throwing.
        return if (children != null && childPosition < children.size) children[childPosition] else null
    }

    /**
     * A constant 0 id is returned, which matches hasStableIds returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return 0 // we don't need an id
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, itemView: View?, parent: ViewGroup): View {
        val childItem = getChild(groupPosition, childPosition) as NavigationDrawerItem
        // A recycled view is reused when the list provides one; otherwise a new row is inflated.
        var view: View = itemView ?: LayoutInflater.from(mpFragmentActivity).inflate(R.layout.navigation_menu_item, parent, false)

        setTitle(view, childItem.title)
        val subtitle = childItem.getSubtitle(view)
        setSubtitle(view, subtitle)
        setIcon(view, childItem.drawableId)
        if (childItem.hasBadgeNumber()) {

            // Child rows always get the unselected badge background.
            setBadge(view, childItem.badgeNumber, false)
        } else {
            // Passing -1 hides the badge, because setBadge hides any count of zero or less other
            // than -99.
            setBadge(view, -1, false)
        }

        view.tag = childItem

        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        val list = childItems[groupPosition]

        // A group with no map entry counts as having zero children.
        return list?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return parentItems[groupPosition]
    }

    override fun getGroupCount(): Int {
        return parentItems!!.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return 0 // we don't need an id
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, itemView: View?, parent: ViewGroup): View {
        val parentItem = getGroup(groupPosition) as NavigationDrawerItem
        var view = itemView
        if (view == null) {
            view = LayoutInflater.from(mpFragmentActivity).inflate(R.layout.navigation_menu_item, parent, false)
        }

        setTitle(view!!, parentItem.title)
        val subtitle = parentItem.getSubtitle(view)
        setSubtitle(view, subtitle)
        setIcon(view, parentItem.drawableId)
        // The arrow shows only for groups with at least one child, and its direction follows
        // isExpanded.
        setExpandableIcon(view, hasChildren(groupPosition), isExpanded)
        // Only the cars and contact-CS groups show a divider; the check is by identity.
        setDivider(
            view,
            parentItem === NavigationDrawerItem.NAVIGATION_CARS ||
                parentItem === NavigationDrawerItem.NAVIGATION_CONTACT_CS,
        )

        // mutate() gives this view its own drawable state, so tinting it does not recolor other
        // views that share the same drawable.
        val drawable = view.findViewById<ImageView>(R.id.icon).drawable.mutate()
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        // Compared by reference with the activity's matching item, so only that exact instance is
        // highlighted.
        val isSelected = parentItem === selectedItem
        if (isSelected) {
            DrawableCompat.setTint(wrappedDrawable, mpFragmentActivity.resources.getColor(com.evtetec.android.core.designsystemtokens.R.color.signalActionDefault))
            view.findViewById<TextView>(R.id.titleText).setTextColor(mpFragmentActivity.resources.getColor(com.evtetec.android.core.designsystemtokens.R.color.signalActionDefault))
            view.setBackgroundColor(mpFragmentActivity.resources.getColor(com.evtetec.android.core.appresources.R.color.backgroundActive))
        } else {
            DrawableCompat.setTint(wrappedDrawable, mpFragmentActivity.resources.getColor(com.evtetec.android.core.appresources.R.color.metaText))
            view.findViewById<TextView>(R.id.titleText).setTextColor(mpFragmentActivity.resources.getColor(com.evtetec.android.core.appresources.R.color.textAndIcons))
            // Clearing the background keeps a recycled row from carrying over a previous
            // highlight.
            view.setBackgroundResource(0)
        }

        showBetaIndicationText(view, parentItem.isBeta)
        if (parentItem.hasBadgeNumber()) {
            // The badge background follows the row's selection state.
            setBadge(view, parentItem.badgeNumber, isSelected)
        } else {
            setBadge(view, -1, isSelected)
        }

        view.tag = parentItem

        return view
    }

    private fun setTitle(itemView: View, titleStringId: Int) {
        itemView.findViewById<TextView>(R.id.titleText).setText(titleStringId)
    }

    private fun setSubtitle(itemView: View, titleStringId: String?) {
        val subtitleView = itemView.findViewById<TextView>(R.id.subtitleText)
        subtitleView!!.textOrGone(titleStringId)
    }

    private fun showBetaIndicationText(itemView: View, show: Boolean) {
        val betaText = itemView.findViewById<View>(R.id.betaIndicationText)
        betaText.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setIcon(itemView: View, iconId: Int) {
        val imageView = itemView.findViewById<ImageView>(R.id.icon)
        // Resource id 0 means no icon; INVISIBLE keeps the icon's space, so titles stay in the
        // same position.
        if (iconId != 0) {
            imageView.setImageResource(iconId)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.INVISIBLE
        }
    }

    private fun setExpandableIcon(itemView: View, hasChildren: Boolean, isExpanded: Boolean) {
        val imageView = itemView.findViewById<ImageView>(R.id.collapseExpandIcon)
        if (!hasChildren) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            if (isExpanded) {
                imageView.setImageResource(com.evtetec.android.core.designsystemtokens.R.drawable.arrow_up_small)
            } else {
                imageView.setImageResource(com.evtetec.android.core.designsystemtokens.R.drawable.arrow_down)
            }
        }
    }

    private fun setDivider(itemView: View, showDivider: Boolean) {
        itemView.findViewById<View>(R.id.listDivider).showIf(showDivider)
    }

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
     * Reloads parents and children from the utils, then tells the list to rebind every row.
     */
    fun updateContents() {
        initItems()
        notifyDataSetChanged()
    }

    private fun setBadge(itemView: View, messages: Int, rowSelected: Boolean) {
        val unreadMessagesText = itemView.findViewById<TextView>(R.id.unreadMessagesCount)

        // Examples: 0 or -1 hides the badge, -99 shows "?", 5 shows "5", 99 shows "99" and 150
        // shows "99+".
        if (messages <= 0 && messages != -99) {
            unreadMessagesText.visibility = View.GONE
        } else {
            unreadMessagesText.visibility = View.VISIBLE
            var count = messages.toString()
            if (messages > 99) {
                count = "99+"
            } else if (messages == -99) {
                count = "?"
            }
            unreadMessagesText.text = count
            // Selected rows use the active red badge background, and other rows use the plain red
            // one.
            unreadMessagesText.setBackgroundResource(if (rowSelected) com.evtetec.android.core.appresources.R.drawable.badge_overlay_red_active else com.evtetec.android.core.appresources.R.drawable.badge_overlay_red)
        }
    }
}
