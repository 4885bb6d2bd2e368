/*
 * Shows one car ad's attribute groups in a Compose screen inside the app's outer frame, with a
 * view model built from the serialized ad in the launching intent. When the screen reports that
 * its call-to-action widget exists, a floating clickout button from the Koin scope is attached
 * with tracking data from the same intent.
 */
package nl.brisabex.android.activity.vip.cars

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.designsystem.compose.util.rememberWindowSizeClass
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.scaffold.ComposeOuterFrame
import nl.brisabex.android.activity.vip.CTAClickoutFab
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppResources
import unnamed.BaseNavigationActivity
import nl.brisabex.android.activity.vip.cars.CarAttributesViewModel as CarVipAttributesViewModel

class CarVipAttributesActivity : BaseNavigationActivity() {

    /**
     * Built lazily on first use with the "mpAd" extra as its parameter; the cast throws if that
     * extra is missing or is not an MpAd.
     */
    private val viewModel: CarVipAttributesViewModel by viewModel {
        parametersOf(intent.getSerializableExtra("mpAd") as MpAd)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val windowSize = rememberWindowSizeClass(activity = this)

            // Reads as an empty string until the LiveData first emits.
            val showRdwToolTip by viewModel.showRdwToolTip.observeAsState("")

            ComposeOuterFrame(
                this,
                title = stringResource(AppResources.StringIds.vipAttributes),
            ) {
                // The callback reads the intent again; a missing "pageLocation" gives a null
                // impression id, and "isComparison" defaults to false for isSoftTracking.
                CarVipAttributesScreen(
                    viewState = viewModel.carAttributeGroups,
                    shouldShowRDWToolTip = showRdwToolTip,
                    windowSize = windowSize,
                    onCTAWidgetCreated = {
                        val fab = getKoinScope().get<CTAClickoutFab>()
                        fab.addToActivity(
                            activity = this,
                            gaEventCategory = GAEventCategory.VIP_ATTRIBUTES,
                            ad = intent.getSerializableExtra("mpAd") as MpAd,
                            vipImpressionId = intent.getStringExtra("pageLocation"),
                            userId = hzUserSettings.currentUserId,
                            isSoftTracking = intent.getBooleanExtra("isComparison", false),
                        )
                    },
                    onRdwToolTipDismissed = { viewModel.onRdwToolTipViewComplete() },
                )
            }
        }
    }
}
