/*
 * Shows the notification settings screen and keeps the chat/bid e-mail switch in line with the
 * registration result held by the shared view model. The visible screen is inflated from an XML
 * resource when preferences are created. A second path can build a category-and-switch hierarchy
 * in code, taking keys and defaults from the push and e-mail preference configs. Once the view
 * exists, the fragment observes the view model's e-mail event and copies its boolean into the
 * switch found by key. That observation needs viewLifecycleOwner, so it can only start after the
 * view is created.
 */
package com.evtetec.android.feature.settings.notifications

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference

import com.evtetec.android.feature.settings.R

import androidx.annotation.BoolRes
import androidx.annotation.LayoutRes
import nl.brisabex.android.R as ResourcesR
import androidx.annotation.StringRes

internal class NotificationPreferencesFragment : PreferenceFragmentCompat() {

    /**
     * Resolved lazily, so the factory is obtained only when viewModel is first read.
     */
    private val viewModelFactory by lazy {
        NotificationPreferencesViewModelFactory.get()
    }

    /**
     * Scoped to the activity rather than the fragment, so every request for this class within the
     * same activity returns one instance; requireActivity() throws if this is read before the
     * fragment is attached.
     */
    private val viewModel: NotificationPreferencesViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[NotificationPreferencesViewModel::class.java]
    }

    /**
     * The defaults give every category the shared category layout and no reserved icon gap; only
     * the title varies between calls.
     */
    private fun createPreferenceCategory(
        context: Context,
        @StringRes titleRes: Int,
        @LayoutRes layoutRes: Int = R.layout.notification_preference_category,
        iconSpaceReserved: Boolean = false,
    ): PreferenceCategory {
        return PreferenceCategory(context).apply {
            title = context.getString(titleRes)
            layoutResource = layoutRes
            isIconSpaceReserved = iconSpaceReserved
        }
    }

    private fun createPreferences() {
        // Returns without touching preferenceScreen when the fragment is not attached to a
        // context.
        val context = context ?: return

        val screen = preferenceManager.createPreferenceScreen(context).apply {
            key = context.getString(ResourcesR.string.notificationsPreferencesScreen)
        }

        // Chat or bid preferences
        createPreferenceCategory(context, R.string.chatOrBidNotificationTitle).also { group ->
            screen.addPreference(group)
            // Chat/bid is the one category with two switches, one push and one e-mail, and both
            // use the same summary string.
            group.addPreference(
                createSwitchPreference(
                    context = context,
                    keyRes = PushNotificationPreference.CHAT_BID.config.key,
                    defaultRes = PushNotificationPreference.CHAT_BID.config.default,
                    titleRes = R.string.inTheApp,
                    summaryRes = R.string.chatOrBidPushMessageSummary,
                ),
            )
            group.addPreference(
                createSwitchPreference(
                    context = context,
                    keyRes = EmailNotificationPreference.CHAT_BID.config.key,
                    defaultRes = EmailNotificationPreference.CHAT_BID.config.default,
                    titleRes = R.string.byEmail,
                    summaryRes = R.string.chatOrBidPushMessageSummary,
                ),
            )
        }

        // Outbid preference
        createPreferenceCategory(context, R.string.outbidNotificationSettingLine1).also { group ->
            screen.addPreference(group)
            group.addPreference(
                createSwitchPreference(
                    context = context,
                    keyRes = PushNotificationPreference.OUTBID.config.key,
                    defaultRes = PushNotificationPreference.OUTBID.config.default,
                    titleRes = R.string.inTheApp,
                    summaryRes = R.string.outbidNotificationSettingLine2,
                ),
            )
        }

        // Ad expiring
        createPreferenceCategory(context, R.string.adExpiringNotificationSettingLine1).also { group ->
            screen.addPreference(group)
            group.addPreference(
                createSwitchPreference(
                    context = context,
                    keyRes = PushNotificationPreference.AD_EXPIRING.config.key,
                    defaultRes = PushNotificationPreference.AD_EXPIRING.config.default,
                    titleRes = R.string.inTheApp,
                    summaryRes = R.string.adExpiringNotificationSettingLine2,
                ),
            )
        }

        // Saved search preferences
        createPreferenceCategory(context, R.string.savedSearchCategory).also { group ->
            screen.addPreference(group)
            // Unlike the switches, this entry gets no default value, and its key comes straight
            // from a string resource rather than from a preference config.
            group.addPreference(
                MpSavedSearchPreference(context).apply {
                    key = context.getString(ResourcesR.string.savedSearchKey)
                    title = context.getString(R.string.savedSearchTitle)
                    summary = context.getString(R.string.savedSearchSummary)
                    isIconSpaceReserved = false
                },
            )
        }


        // Assigning the screen only after all groups are filled attaches the finished hierarchy in
        // one step and replaces whatever screen was set before, such as the one inflated in
        // onCreatePreferences.
        preferenceScreen = screen
    }

    private fun createSwitchPreference(
        context: Context,
        @StringRes keyRes: Int,
        @BoolRes defaultRes: Int,
        @StringRes titleRes: Int,
        @StringRes summaryRes: Int,
        iconSpaceReserved: Boolean = false,
    ): SwitchPreference {
        // The default is read from a boolean resource and only takes effect when nothing is stored
        // under the key yet; a value that is already stored wins.
        return SwitchPreference(context).apply {
            key = context.getString(keyRes)
            setDefaultValue(context.resources.getBoolean(defaultRes))
            title = context.getString(titleRes)
            summary = context.getString(summaryRes)
            isIconSpaceReserved = iconSpaceReserved
        }
    }

    private fun findSwitchPreference(key: CharSequence): SwitchPreference? {
        // The as? cast yields null both when no preference has the key and when the preference
        // found is of another type, so callers just skip the update.
        return findPreference<Preference>(key) as? SwitchPreference
    }

    private fun observeLiveData() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. Only an
        // event with unhandled content and non-null data reaches updateEmailView; a resource whose
        // data is null leaves the switch as it is.
        viewModel.emailNotificationPreferencesEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.data?.let { updateEmailView(it) }
        }
    }

    /**
     * Sets isChecked directly on the switch found under the chat/bid e-mail key; if no such switch
     * exists, nothing happens.
     */
    private fun updateEmailView(checked: Boolean) {
        val key = getString(ResourcesR.string.chatOrBidInEmailNotificationKey)
        findSwitchPreference(key)?.isChecked = checked
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // rootKey lets the same XML file open at a nested screen instead of its root.
        setPreferencesFromResource(R.xml.notification_preferences, rootKey)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        return super.onPreferenceTreeClick(preference)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation starts here rather than in onCreatePreferences because viewLifecycleOwner is
        // only available once the view has been created.
        observeLiveData()
    }

    companion object {
        val TAG = NotificationPreferencesFragment::class.java.name
    }
}
