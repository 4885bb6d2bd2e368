/*
 * Hosts a single MyMpScreen as a full-screen fragment. The screen travels in the intent as a
 * Serializable extra and supplies the title, the fragment and an optional page-view event. On a
 * fresh start the fragment is put into the host container. After recreation only the screen and
 * title are read back, and the fragment manager restores the fragment.
 */
package nl.brisabex.android.features.placing.mymp.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import nl.brisabex.android.R
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import org.koin.android.ext.android.inject

class MyMpFragmentActivity : MyMpBaseActivity() {

    private val mpAnalyticsTracker by inject<MpAnalyticsTracker>()
    private var myMpScreen: MyMpScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_mp_activity_fragment_host)

        if (savedInstanceState == null) {
            // A missing extra or one of another type yields null, leaving the host empty and
            // untitled.
            val screen = intent.getSerializableExtra(EXTRA_MY_MP_SCREEN) as? MyMpScreen

            screen?.let {
                myMpScreen = screen

                setTitle(screen.getPageTitleRes())

                // commitNow adds the fragment synchronously, before onCreate returns.
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.my_mp_fragment_host, screen.createFragmentInstance())
                    .commitNow()
            }
        } else {
            myMpScreen = intent.getSerializableExtra(EXTRA_MY_MP_SCREEN) as? MyMpScreen
            myMpScreen?.let { setTitle(it.getPageTitleRes()) }
        }
    }

    /**
     * Logs the screen's page view on every start, including returns from the background, and only
     * when the screen defines an event.
     */
    override fun onStart() {
        super.onStart()
        myMpScreen?.let { screen ->
            screen.pageViewEvent?.let { event ->
                mpAnalyticsTracker.trackPageViewOnInstance(event)
            }
        }
    }

    companion object {

        private const val EXTRA_MY_MP_SCREEN = "MyMpScreen"

        @JvmStatic
        fun createIntent(context: Context, screen: MyMpScreen): Intent {
            return Intent(context, MyMpFragmentActivity::class.java).apply {
                putExtra(EXTRA_MY_MP_SCREEN, screen)
            }
        }
    }
}
