/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a header row (back icon and
 * title), a divider and a message body. The composable keeps no state of its own. The caller's
 * showDialog alone decides whether it is on screen. Both a system dismiss request (back press or
 * outside tap) and a tap on the back icon call dismissClick. The dialog stays visible until the
 * caller passes showDialog as false.
 */
package com.evtetec.android.feature.search.compose

import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import unnamed.AppResources
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5

@Composable
fun CarFilterExplanatoryDialog(
    showDialog: Boolean,
    dismissClick: () -> Unit,
    title: String,
    message: String,
) {
    // When false, nothing is composed, so the Dialog leaves composition and its window closes.
    if (showDialog) {
        // Turning off usePlatformDefaultWidth lets the Surface's fillMaxWidth span the full screen
        // width instead of the platform's narrower dialog width.
        Dialog(
            onDismissRequest = { dismissClick() },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            // Anchor the dialog window to the bottom of the screen.
            (LocalView.current.parent as DialogWindowProvider).window.setGravity(Gravity.BOTTOM)
            // The background is a fixed white rather than a theme colour, while all text and the
            // icon tint use hzColors.textPrimary.
            Surface(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                color = Color.White,
            ) {
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The header has a fixed 48.dp height. The two spacers have equal 0.2f
                    // weights, so together they take all leftover width and split it evenly. This
                    // centres the title in the space to the right of the back icon, not across the
                    // whole row.
                    Row(
                        modifier = Modifier
                            .height(48.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceEvenly,
                    ) {
                        // The back icon works as a close button and calls the same dismissClick as
                        // a system dismiss. Its padding offsets it from the start edge and
                        // slightly down from the top.
                        Image(
                            painter = painterResource(id = AppResources.drawable.back_material),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(
                                    start = Spacing.spacingXs,
                                    top = Spacing.spacingXxxs,
                                )
                                .clickable { dismissClick() },
                            contentScale = ContentScale.Fit,
                            colorFilter = ColorFilter.tint(hzColors.textPrimary),
                        )

                        Spacer(Modifier.weight(0.2f))

                        Text(
                            text = title,
                            color = hzColors.textPrimary,
                            style = TypographyHolder.typography.typographyTitle5,
                        )

                        Spacer(Modifier.weight(0.2f))
                    }
                    Divider()
                    // The message wraps across the full width with vertical spacingS and
                    // horizontal spacingXs padding. Because the Column and Surface wrap content,
                    // the sheet grows upward from the bottom as the text gets longer.
                    Text(
                        text = message,
                        modifier = Modifier.padding(
                            vertical = Spacing.spacingS,
                            horizontal = Spacing.spacingXs,
                        ),
                        color = hzColors.textPrimary,
                        style = TypographyHolder.typography.typographyBodyLarge,
                    )
                }
            }
        }
    }
}
