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

    private val viewModel: CarVipAttributesViewModel by viewModel {
        // The cast throws if the "mpAd" extra is missing or not an MpAd. The view model is built
        // lazily, on its first use inside setContent.
        parametersOf(intent.getSerializableExtra("mpAd") as MpAd)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val windowSize = rememberWindowSizeClass(activity = this)

            // Until the LiveData emits, the screen receives an empty string as its initial value.
            val showRdwToolTip by viewModel.showRdwToolTip.observeAsState("")

            ComposeOuterFrame(
                this,
                showBottomBar = false,
                title = stringResource(AppResources.StringIds.vipAttributes),
            ) {
                // The fab callback reads the launch extras again. "pageLocation" may be null, and
                // "isComparison" is false when the extra is absent.
                CarVipAttributesScreen(
                    attributes = viewModel.carAttributeGroups,
                    showRdwToolTip = showRdwToolTip,
                    windowSize = windowSize,
                    onAddFab = {
                        val fab = getKoinScope().get<CTAClickoutFab>()
                        fab.addToActivity(
                            activity = this,
                            eventCategory = GAEventCategory.VIP_ATTRIBUTES,
                            mpAd = intent.getSerializableExtra("mpAd") as MpAd,
                            pageLocation = intent.getStringExtra("pageLocation"),
                            buyerId = hzUserSettings.currentUserId,
                            isComparison = intent.getBooleanExtra("isComparison", false),
                        )
                    },
                    onRdwToolTipComplete = { viewModel.onRdwToolTipViewComplete() },
                )
            }
        }
    }
}
