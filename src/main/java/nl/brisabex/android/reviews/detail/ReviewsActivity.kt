/*
 * Hosts ReviewsFragment in a screen with an up-navigating toolbar and a title chosen from the
 * launch extras. The extras set by getLaunchIntent are passed to the fragment and also read here
 * for the title. A positive dialog click closes the screen, and a negative click does nothing.
 */
package nl.brisabex.android.reviews.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import nl.brisabex.android.R
import nl.brisabex.android.datamodel.MpSettings
import com.evtetec.android.core.ui.fragment.FragmentCreator
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import com.evtetec.android.core.ui.dialog.DialogButtonListener

/**
 * Reviews activity
 *
 */
class ReviewsActivity : MpFragmentActivity(), DialogButtonListener {

    override fun hasSearchInToolbar(): Boolean {
        return false
    }

    override fun shouldShowNavigationDrawer(): Boolean {
        return false
    }

    /**
     * Missing extras become empty strings. A blank userId therefore never counts as the current
     * user, and the title falls back to experienceWith with userName, which may be empty.
     */
    private fun setTitle() {
        val userId = intent.extras?.getString("userId") ?: ""
        val userName = intent.extras?.getString("userName") ?: ""
        val title = when {
            !userId.isBlank() && userId == MpSettings.getCurrentUserId() -> resources.getString(R.string.myExperiences)
            else -> resources.getString(R.string.experienceWith, userName)
        }
        supportActionBar?.title = title
    }

    override fun doPositiveClick(args: Bundle?) {
        finish()
    }

    override fun doNegativeClick(args: Bundle?) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment receives the same extras that setTitle reads.
        setContentView(savedInstanceState, object : FragmentCreator {
            override fun getFragment(): ReviewsFragment = ReviewsFragment.createWith(intent.extras)
        }, null)
        // This must follow setContentView, because the toolbar is looked up in the inflated
        // layout. setTitle must come after it, because supportActionBar is null until a toolbar is
        // set.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> false
        }
    }

    companion object {
        /**
         * Gets the launch intent which will show the activity with the given arguments
         *
         * @param context The context
         * @param userId The user id
         * @param userName The user name
         *
         * @return The intent which can be used to launch the reviews activity
         */
        @JvmStatic
        fun getLaunchIntent(context: Context, userId: String, userName: String) = Intent(context, ReviewsActivity::class.java).apply {
            // setTitle reads "userId" and "userName" from these extras, so the keys used by
            // getArguments must match them.
            putExtras(ReviewsFragment.getArguments(userId, userName))
        }
    }

}
