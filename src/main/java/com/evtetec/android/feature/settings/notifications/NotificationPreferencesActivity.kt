/*
 * Screen that hosts the notification preferences fragment and hides it behind a loading view while
 * the view model's email preferences are loading. onCreate inflates the layout and starts
 * observing, onPostCreate adds the fragment once, and onResume closes the screen if the user is
 * not logged in.
 */
package com.evtetec.android.feature.settings.notifications

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.feature.settings.R
import unnamed.BaseNavigationActivity
import unnamed.NotificationPreferencesBinding

class NotificationPreferencesActivity : BaseNavigationActivity() {
    private val viewModelFactory: ViewModelProvider.Factory by lazy {
        NotificationPreferencesViewModelFactory.get()
    }

    /**
     * Lazy, so the factory and view model are first created when observeLiveData runs during
     * onCreate.
     */
    private val viewModel: NotificationPreferencesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotificationPreferencesViewModel::class.java)
    }

    private fun observeLiveData(binding: NotificationPreferencesBinding) {
        viewModel.emailNotificationPreferences.observe(this) {
            // Any value other than LOADING, including a null resource or an error status, shows
            // the content and hides the spinner.
            if (it?.status == ResourceStatus.LOADING) {
                binding.notificationPreferencesContent.visibility = View.GONE
                binding.notificationPrederencesLoading.visibility = View.VISIBLE
            } else {
                binding.notificationPreferencesContent.visibility = View.VISIBLE
                binding.notificationPrederencesLoading.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = NotificationPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeLiveData(binding)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // After recreation the fragment manager restores the tagged fragment; adding only when the
        // lookup returns null avoids stacking a second copy.
        supportFragmentManager.findFragmentByTag(NotificationPreferencesFragment.TAG)
            ?: supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.notificationPreferencesContent,
                    NotificationPreferencesFragment(),
                    NotificationPreferencesFragment.TAG,
                )
                .commit()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so logging out elsewhere and coming back closes this screen.
        if (!hzUserSettings.isUserLoggedIn()) {
            finish()
        }
    }
}
