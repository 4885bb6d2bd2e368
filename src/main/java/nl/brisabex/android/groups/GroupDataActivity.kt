/*
 * Hosts a group screen: the activity draws the group header and the join prompt, and an embedded
 * GroupDataFragment lists the group's items. Both read the same GroupViewModel, which is scoped to
 * this activity and keyed by the group id taken from the launch intent. Header and membership
 * LiveData drive the toolbar title, the app bar and the join layout. The join button calls the
 * view model, and the fragment observes the result. Callers should build the intent with
 * getLaunchIntent so the extra keys match what onCreate and the fragment read.
 */
package nl.brisabex.android.groups

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.JvmStatic
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import nl.brisabex.android.groups.GroupDataFragment.Companion.PARAM_GROUP_ID
import nl.brisabex.android.groups.GroupDataFragment.Companion.PARAM_GROUP_NAME
import nl.brisabex.android.groups.GroupDataFragment.Companion.createWith
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

class GroupDataActivity : MpFragmentActivity() {

    /**
     * Built on first access from the "groupId" extra, the same key as PARAM_GROUP_ID. The `!!`
     * throws if the intent lacks it. The activity-scoped provider hands the fragment this same
     * instance.
     */
    private val viewModel: GroupViewModel by lazy {
        val groupId = intent.getStringExtra("groupId")
        val factory = GroupViewModelFactory(groupId!!)
        ViewModelProviders.of(this, factory).get(GroupViewModel::class.java)
    }


    private fun setupFeedFragment() {
        val fragmentTag = GroupDataFragment::class.java.simpleName
        // After a configuration change the fragment manager restores the fragment under this tag,
        // so a new one is only added when none exists; otherwise a duplicate would stack in the
        // container.
        var fragment = supportFragmentManager.findFragmentByTag(fragmentTag) as GroupDataFragment?
        if (fragment == null) {
            val id: String? = intent.getStringExtra(PARAM_GROUP_ID)
            fragment = createWith(GroupDataFragment.getArguments(id!!))
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragmentContainer,
                    fragment,
                    fragmentTag
                ).commit()
        }
    }

    /**
     * Puts the title both on the action bar and in the header view; null texts become empty
     * strings, and the avatar falls back to the grey placeholder.
     */
    private fun showHeader(header: GroupViewModel.GroupHeaderViewState) {

        val title = header.title ?: ""
        setTitle(title)
        findViewById<TextView>(R.id.groupTitle).text = header.title ?: ""
        findViewById<TextView>(R.id.groupDescription).text = header.subtitle ?: ""
        findViewById<TextView>(R.id.groupMemberCount).text =
            getString(R.string.locoGroupsMemberCountFormat, header.totalMembers)
        findViewById<TextView>(R.id.locoGroupItemCount).text =
            getString(R.string.locoGroupItemCountFormat, header.totalItems)

        MpApplication.getInstance().imageManager.loadBitmapInBackground(
            header.avatarUrl,
            findViewById<ImageViewWithAspectRatio>(R.id.groupAvatar),
            R.drawable.no_image_grey_back
        )
    }

    /**
     * GONE rather than INVISIBLE, so the hidden layout takes no space.
     */
    private fun showJoinGroupLayout(show: Boolean) {
        findViewById<LinearLayout>(R.id.joinGroupLayout).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    //lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.group_data_activity_layout)

        // The page view is tracked once per launch: only on first creation, not after recreation,
        // and only when the intent says it came from a redirect.
        if (savedInstanceState == null && intent.getBooleanExtra(FROM_REDIRECT, false)) {
            MpAnalyticsTracker.trackPageView(
                "GROUPS",
                PageType.RESULTS_TRADING_GROUP
            )
        }

        val name = intent.getStringExtra("groupName")
        setTitle(name ?: "")

        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The app bar stays in its layout default until a non-null header arrives; a null emission
        // changes nothing here.
        viewModel.groupHeader.observe(this, object : Observer<GroupViewModel.GroupHeaderViewState?> {
            override fun onChanged(header: GroupViewModel.GroupHeaderViewState?) {
                header?.let {
                    showHeader(header)
                    findViewById<AppBarLayout>(R.id.appBarLayout).visibility = View.VISIBLE
                }
            }
        })

        viewModel.isGroupMember.observe(this, object : Observer<Boolean?> {
            override fun onChanged(isGroupMember: Boolean?) {
                // Only an explicit false shows the join prompt; null (unknown yet) and true both
                // hide it.
                showJoinGroupLayout(isGroupMember == false)
            }
        })

        // The view model has already been touched above, so when the fragment looks it up through
        // this activity it finds the existing instance and its factory is not used.
        setupFeedFragment()

        findViewById<TextView>(R.id.joinButton).setOnClickListener {
            viewModel.joinGroup()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Home closes the activity instead of navigating up, returning to whatever started it.
            android.R.id.home == item.itemId -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun shouldShowNavigationDrawer(): Boolean {
        return false
    }

    override fun hasSearchInToolbar(): Boolean {
        return false
    }

    companion object {
        private const val FROM_REDIRECT = "FromRedirect"

        /**
         * groupName defaults to an empty string but may be null; onCreate treats null as an empty
         * title.
         */
        @JvmStatic
        fun getLaunchIntent(
            context: Context,
            groupId: String,
            groupName: String? = "",
            fromRedirect: Boolean
        ): Intent {
            val intent = Intent(context, GroupDataActivity::class.java)
            intent.putExtra(PARAM_GROUP_ID, groupId)
            intent.putExtra(PARAM_GROUP_NAME, groupName)
            intent.putExtra(FROM_REDIRECT, fromRedirect)
            return intent
        }
    }
}
