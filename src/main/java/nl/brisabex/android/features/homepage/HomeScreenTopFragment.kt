/*
 * Builds the top section of the home screen: a browse button and four square shortcut buttons, two
 * of which show live badge counts. onCreateView inflates the categories binding, and onViewCreated
 * then sets up the header and subscribes to badge changes for the view's lifecycle. Each change
 * reruns the badge refresh for the two buttons. A shortcut click is routed by view id to a handler
 * that either launches a screen or notifies an optional listener, and then sends an analytics
 * event under the HP category. The listener comes from outside through a setter and may stay null.
 */
package nl.brisabex.android.features.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.evtetec.android.core.base.utils.badging.BadgeType
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.scaffold.drawer.NavigationDrawerActions
import com.evtetec.android.core.ui.view.BadgeTextView
import org.koin.android.ext.android.inject
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.AppResources
import com.evtetec.android.core.base.utils.badging.IBadger as BadgeManager
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import unnamed.BaseNavigationActivity
import nl.brisabex.android.R as DrawableResources
import unnamed.HomeScreenTopFragmentListener
import unnamed.HomepageButtonSquareBinding
import unnamed.HomepageCategoriesBinding
import unnamed.NavigationActionsCategories
import nl.brisabex.android.R as StringResources
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import com.evtetec.android.core.navigation.feature.mymp.NavigationActionsMyMp.openMyMpClearTop

class HomeScreenTopFragment : BaseFragment() {

    /**
     * Both dependencies are resolved lazily through Koin on first access, with synchronized
     * initialization.
     */
    private val analyticsTracker: AnalyticsTracker by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val badger: BadgeManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Only the SYI click uses this. If no listener was set, that click still sends its analytics
     * event but does nothing else.
     */
    private var homeScreenTopFragmentListener: HomeScreenTopFragmentListener? = null
    private var binding: HomepageCategoriesBinding by viewLifecycleBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomepageCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        // The callback ignores the emitted value and reads fresh counts from each badge type's
        // provider.
        badger.observeLiveBadgeCount(viewLifecycleOwner) { updateBadgesCountsOnButtons() }
    }

    private fun setupHeader() {
        // Browse clicks open the top-level category screen first and only then record the "Slot_2"
        // event.
        binding.browseButton.setOnClickListener {
            val browseIntent = NavigationActionsCategories.openL0Category()
            startActivity(browseIntent)
            trackAnalytics("Slot_2", "BrowseTitleClick")
        }

        displayButton(
            binding.homepageButtons.hpFabChat,
            StringResources.string.springboardMessages,
            DrawableResources.drawable.messages,
        )

        displayButton(
            binding.homepageButtons.hpFabMyMp,
            StringResources.string.springboardPersonalPage,
            DrawableResources.drawable.home_mymp,
        )

        displayButton(
            binding.homepageButtons.hpFabNotifications,
            StringResources.string.alerts,
            DrawableResources.drawable.notification,
        )

        displayButton(
            binding.homepageButtons.hpFabSyi,
            StringResources.string.homepageSaleability,
            DrawableResources.drawable.camera,
        )
    }

    /**
     * Sets the button's text and icon, refreshes the badge counts and routes clicks
     * to the matching action based on the button's id.
     * @param textResId string resource for the button text
     * @param iconResId drawable resource for the button icon
     */
    private fun displayButton(buttonBinding: HomepageButtonSquareBinding, @StringRes textResId: Int, @DrawableRes iconResId: Int) {
        buttonBinding.hpButtonText.text = getString(textResId)
        buttonBinding.hpButtonIcon.setImageResource(iconResId)
        // Setup runs this once per button, so four times, before the live observer is registered
        // in onViewCreated.
        updateBadgesCountsOnButtons()
        buttonBinding.root.setOnClickListener {
            // The dispatch depends on each included button root carrying one of these ids. A root
            // with any other id matches no branch and the click is ignored.
            when (it.id) {
                AppResources.id.hpFabChat -> messagesSelected()
                AppResources.id.hpFabMyMp -> myMpSelected()
                AppResources.id.hpFabNotifications -> notificationsSelected()
                AppResources.id.hpFabSyi -> saleabilitySelected()
            }
        }
    }

    private fun messagesSelected() {
        // The cast is nullable, so when the fragment has no activity a null is passed on rather
        // than throwing.
        NavigationDrawerActions.launchMessages(activity as BaseNavigationActivity?, GAEventCategory.HP)
        trackAnalytics("Messages", "clicked")
    }

    private fun myMpSelected() {
        startMyMp()
        trackAnalytics("MYMP", "clicked")
    }

    private fun notificationsSelected() {
        NavigationDrawerActions.launchNotifications(activity as BaseNavigationActivity?)
        trackAnalytics("Notifications", "clicked")
    }

    private fun saleabilitySelected() {
        homeScreenTopFragmentListener?.onSaleabilitySelected()
        trackAnalytics("SYI", "clicked")
    }

    private fun startMyMp() {
        startActivity(openMyMpClearTop())
    }

    private fun trackAnalytics(component: String, action: String) {
        // Blank component or action strings skip the event entirely. Every call site in this class
        // passes non-blank literals.
        if (component.isNotBlank() && action.isNotBlank()){
            analyticsTracker.sendEvent(GAEventCategory.HP, component, action)
        }
    }

    fun setHomeScreenTopFragmentListener(listener: HomeScreenTopFragmentListener) {
        this.homeScreenTopFragmentListener = listener
    }

    private fun updateBadgesCountsOnButtons() {
        // Only the notifications and chat buttons get badges. The MyMp and SYI buttons are never
        // updated here.
        updateBadgeCountOnButton(AppResources.id.hpFabNotifications, BadgeType.ALERTS)
        updateBadgeCountOnButton(AppResources.id.hpFabChat, BadgeType.MESSAGES)
    }

    private fun updateBadgeCountOnButton(@IdRes buttonId: Int, badgeType: BadgeType) {
        // If the button view is not found, the update returns quietly. If the button has no badge
        // child, the safe call leaves it untouched and the provider is not queried.
        val buttonRoot: View = findViewById(buttonId) ?: return
        val badgeTextView = buttonRoot.findViewById<BadgeTextView>(AppResources.id.badge)
        badgeTextView?.setCount(badgeType.badgeProvider.getBadgeCount())
    }
}
