/*
 * Supplies the two composable slots for the failed bank verification screen: a snackbar slot that
 * draws nothing, and a scrollable column showing an error picture, a title and a description.
 */
package com.evtetec.android.feature.chat.kyc.bank

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import unnamed.DrawableResources
import unnamed.StringResources
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle3

/**
 * Ignores the SnackbarHostState it is given and emits no UI, so no snackbar is shown while this
 * slot is in use.
 */
internal val bankVerificationFailedSnackbar: @Composable (SnackbarHostState) -> Unit =
    { }

/**
 * Lays out its three children top to bottom in a column that takes the full available height and
 * scrolls vertically, so the text stays reachable when the picture and strings are taller than the
 * screen.
 */
internal val bankVerificationFailedContent: @Composable () -> Unit =
    {
        Column(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Reuses the title string as the content description; because padding comes before
            // size, the picture keeps its 360 by 230 dp box and spacingS is added outside it, for
            // an overall width of 360 + 2 × spacingS dp.
            Image(
                painter = painterResource(id = DrawableResources.Drawable.payment_onboarding_error),
                contentDescription =
                    stringResource(
                        StringResources.StringIds.paymentOnboardingFailedVerificationResultInformText,
                    ),
                modifier =
                    Modifier
                        .padding(Spacing.spacingS)
                        .size(360.dp, 230.dp),
            )
            // Title line in the design system's Title3 style, read from MaterialTheme through the
            // TypographyHolder alias; its text is centred within its own width.
            Text(
                text =
                    stringResource(
                        StringResources.StringIds.paymentOnboardingFailedVerificationResultInformText,
                    ),
                style = TypographyHolder.typography.typographyTitle3,
                color =
                    com.evtetec.android.core.designsystem.compose.theme.hzColors.textPrimary,
                textAlign = TextAlign.Center,
                modifier =
                    Modifier
                        .padding(Spacing.spacingS),
            )
            // Longer explanation under the title, in BodyLarge with the same colour, alignment and
            // padding as the title.
            Text(
                text =
                    stringResource(
                        StringResources.StringIds
                            .paymentOnboardingFailedVerificationResultInformDescription,
                    ),
                style = TypographyHolder.typography.typographyBodyLarge,
                color =
                    com.evtetec.android.core.designsystem.compose.theme.hzColors.textPrimary,
                textAlign = TextAlign.Center,
                modifier =
                    Modifier
                        .padding(Spacing.spacingS),
            )
        }
    }
