/*
 * Shows a banner (image, title, description and call-to-action button) on a classic Android view
 * by inflating a view-binding layout and drawing a Compose composable into its container. A caller
 * passes resource ids and a click callback to show, which sets the Compose content and then makes
 * the view visible. hide collapses the view. The private composable lays the pieces out top to
 * bottom in one padded column.
 */
package nl.brisabex.android.activity.vip.cars

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.TypeButton
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import unnamed.CarInspectionVipBannerBinding
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong

/**
 * Banner view showing an image, a title, a description and a call-to-action button.
 */
class VipCommunicationBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the binding's views sit inside this FrameLayout
     * and carVipBannerContainer can be reached from any later show call.
     */
    private val binding = CarInspectionVipBannerBinding.inflate(LayoutInflater.from(context), this)

    fun hide() {
        // GONE frees the banner's layout space, unlike INVISIBLE. The last Compose content is
        // kept, and show sets content again before making the view visible.
        visibility = GONE
    }

    fun show(
        @DrawableRes bannerImage: Int,
        @StringRes bannerTitle: Int,
        @StringRes bannerDescription: Int,
        @StringRes ctaText: Int,
        onClickListener: () -> Unit,
    ) {
        // Each show call replaces the earlier content, so calling it again with other ids redraws
        // the banner with the new image, texts and callback.
        binding.carVipBannerContainer.setContent {
            VipCommunicationBanner(bannerImage, bannerTitle, bannerDescription, ctaText, onClickListener)
        }
        visibility = VISIBLE
    }
}

@Composable
private fun VipCommunicationBanner(
    @DrawableRes bannerImage: Int,
    @StringRes bannerTitle: Int,
    @StringRes bannerDescription: Int,
    @StringRes ctaText: Int,
    onClickListener: () -> Unit,
) {
    // The spacers set the gaps: spacingXs under the image, spacingXxxs between the title and
    // description, and spacingS above the button.
    Column(
        modifier = Modifier.padding(Spacing.spacingS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image is a fixed 64 dp square, and FillWidth scales the drawable to that width.
        Image(
            painter = painterResource(bannerImage),
            contentDescription = "",
            modifier = Modifier.size(64.dp),
            contentScale = ContentScale.FillWidth,
        )
        Spacer(Modifier.height(Spacing.spacingXs))
        Text(
            text = stringResource(id = bannerTitle),
            modifier = Modifier.fillMaxWidth(),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyRegularStrong,
        )

        Spacer(Modifier.height(Spacing.spacingXxxs))
        Text(
            text = stringResource(id = bannerDescription),
            modifier = Modifier.fillMaxWidth(),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyRegular,
        )
        Spacer(Modifier.height(Spacing.spacingS))
        // onClickListener is passed straight through as onClick, so the caller's lambda is what
        // handles the button press.
        HzButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = ctaText),
            type = TypeButton.SECONDARY,
            onClick = onClickListener,
        )
    }
}
