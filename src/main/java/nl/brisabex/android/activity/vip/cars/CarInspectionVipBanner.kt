/*
 * A FrameLayout that hosts a Compose banner promoting the car inspection service. Callers switch
 * it with hide and show. show sets the Compose content again on every call, using the given click
 * callback, and then makes the view visible, so the latest listener is the one used. The
 * composable stacks an illustration, a bold title, a body message and a full-width secondary
 * button, separated by spacing tokens.
 */
package nl.brisabex.android.activity.vip.cars

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.TypeButton
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import nl.brisabex.android.databinding.CarInspectionVipBannerBinding

/**
 * Vip banner layout regarding the car inspection service
 */
class CarInspectionVipBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout directly to this FrameLayout.
     */
    private val binding = CarInspectionVipBannerBinding.inflate(LayoutInflater.from(context), this)

    fun hide() {
        // GONE also frees the banner's layout space; the composed content stays set.
        visibility = View.GONE
    }

    fun show(onClickListener: () -> Unit) {
        // setContent replaces any earlier content, which drops a listener from an earlier show
        // call.
        binding.carVipBannerContainer.setContent {
            // This resolves to the top-level composable, because the class constructor needs a
            // Context rather than a lambda.
            CarInspectionVipBanner(onClickListener)
        }
        visibility = View.VISIBLE
    }
}

@Composable private fun CarInspectionVipBanner(onClickListener: () -> Unit) {
    Column(
        modifier = Modifier.padding(Spacing.spacingS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The empty content description marks the image as decorative. FillWidth scales it to the
        // 108dp width while keeping its aspect ratio.
        Image(
            painterResource(com.evtetec.android.core.designsystemtokens.R.drawable.car_inspection_illustration),
            "",
            Modifier.width(108.dp),
            contentScale = ContentScale.FillWidth,
        )
        Spacer(modifier = Modifier.height(Spacing.spacingXs))
        Text(
            stringResource(R.string.carInspectionBannerTitle),
            Modifier.fillMaxWidth(),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyRegularStrong
        )
        Spacer(modifier = Modifier.height(Spacing.spacingXxxs))
        Text(
            stringResource(R.string.carInspectionBannerVipMessage),
            Modifier.fillMaxWidth(),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyRegular
        )
        Spacer(modifier = Modifier.height(Spacing.spacingS))
        // The click goes straight to the listener passed to the most recent show.
        HzButton(
            Modifier.fillMaxWidth(),
            text = stringResource(R.string.carInspectionScheduleAppointmentCTA),
            type = TypeButton.SECONDARY,
            onClick = onClickListener
        )
    }
}
