/*
 * Shows a scrollable confirmation screen after a user reports an ad: a Lottie animation followed
 * by three heading-and-paragraph sections. Each section explains thanks, the immediate effect and
 * the follow-up. The text is fixed in code and the screen takes no parameters or callbacks, so it
 * holds no state beyond its scroll position and animation. The preview function hosts it inside
 * HzModal so it can be seen in its modal frame.
 */
package com.evtetec.android.feature.admoderation.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evtetec.android.core.appresources.R as AppResourcesR
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5
import com.evtetec.android.feature.admoderation.R

@Composable
fun FlagAdSuccessScreen() {
    // Remembered so the scroll offset survives recomposition; verticalScroll needs it to let the
    // long text scroll on short screens.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .padding(Spacing.spacingS)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The composition loads asynchronously from the raw resource and is null until ready, so
        // the first frames draw no animation.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.tip_animation),
        )
        // Only the composition is passed, so playback uses the library's default settings.
        LottieAnimation(composition)
        Spacer(Modifier.height(Spacing.spacingM))

        // Each section is a typographyTitle5 heading directly followed by a typographyBodyRegular
        // paragraph, all in textPrimary.
        Text(
            text = "Thank you for reporting",
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyTitle5,
        )

        Text(
            text = "Reporting suspicious ads and users help keep the marketplace safe and we appreciate that you’ve done that.",
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyRegular,
        )
        // A spacingS gap separates sections, while a heading and its own paragraph have no gap
        // between them.
        Spacer(Modifier.height(Spacing.spacingS))
        Text(
            text = "What happens now?",
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyTitle5,
        )

        Text(
            text = "Your report is now in our report queue. This ad will also be hidden from your feed",
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyRegular,
        )
        Spacer(Modifier.height(Spacing.spacingS))

        Text(
            text = "What happens next?",
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyTitle5,
        )

        Text(
            text = "Our team will work on your report as soon as possible. You will get a notification or an email to " +
                "know the outcome of our investigation regarding your report.",
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyRegular,
        )
    }
}

@Preview
@Composable
fun PreviewFlagAdSuccessScreen() {
    // The three empty lambdas make the modal's callbacks do nothing in the preview, and the title
    // is read from the shared app resources.
    HzModal(
        stringResource(id = AppResourcesR.string.flagAdTitle),
        NavigationIconType.CLOSE,
        {},
        {},
        {},
    ) {
        FlagAdSuccessScreen()
    }
}
