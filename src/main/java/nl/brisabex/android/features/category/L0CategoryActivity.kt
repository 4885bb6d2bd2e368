/*
 * Activity hosting one L0CategoryFragment, supplied through a FragmentCreator under a fixed tag,
 * and sending an L0 page view when it resumes.
 */
package nl.brisabex.android.features.category

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import com.evtetec.android.core.ui.fragment.FragmentCreator

@StabilityInferred(parameters = 0)
class L0CategoryActivity : MpFragmentActivity() {

    /**
     * Creator lambda handed to setContentView rather than a ready fragment instance.
     */
    private val fragmentCreator: FragmentCreator = FragmentCreator { L0CategoryFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, fragmentCreator, "L0CategoryFragment")
    }

    override fun onResume() {
        super.onResume()
        // Skipped when isRestartedFromConfigChange is true, so a resume after a configuration
        // change sends no second page view.
        if (!isRestartedFromConfigChange) {
            analyticsTracker.sendPageView("/L0PAGE", AnalyticsPageType.L0_PAGE)
        }
    }
}
