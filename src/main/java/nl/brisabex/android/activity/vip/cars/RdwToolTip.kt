/*
 * Shows a dismissible tooltip bubble in a popup next to a given anchor point, with a small arrow
 * above the bubble pointing at the anchor. The popup position comes from a custom position
 * provider fed by the anchor's pixel coordinates. Inside, the bubble's own measured width is
 * stored in state and fed back into its horizontal offset, so it settles after a second layout
 * pass. A preview composes it with a fixed anchor.
 */
package nl.brisabex.android.activity.vip.cars

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

import com.evtetec.android.core.designsystem.compose.theme.hzColors

import unnamed.AppResources
import unnamed.CommonResources
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.HorizonShapes as horizonShapes
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular

/**
 * Space in dp that must remain between the anchor's height and the screen height; with less room
 * the tooltip is not shown at all.
 */
private val minimumToolTipRequiredArea = 180.dp

@Composable
fun RdwToolTip(
    toolTipText: String,
    anchorCoordinates: Offset,
    visibility: Boolean,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // An unspecified anchor composes nothing, so no popup or state is created.
    if (anchorCoordinates == Offset.Unspecified) {
        return
    }
    // Places the popup measured from the right edge of the window, at the anchor's height
    val popupPositionProvider =
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize,
            ): IntOffset {
                // Anchor bounds and popup content size are ignored; for example a 1080 px wide
                // window and anchor (200, 100) put the popup's top-left at (880, 100).
                return IntOffset(
                    windowSize.width - anchorCoordinates.x.toInt(),
                    anchorCoordinates.y.toInt(),
                )
            }
        }
    // Screen height comes from the configuration in dp, while the anchor is in pixels, so its y is
    // converted before subtracting: 800 dp screen, anchor y 100 px at density 2 leaves 750 dp,
    // above the 180 dp minimum.
    val containerHeight = LocalConfiguration.current.screenHeightDp.dp
    val density = LocalDensity.current
    val remainingHeight = containerHeight - with(density) { anchorCoordinates.y.toDp() }
    if (anchorCoordinates != Offset.Unspecified && remainingHeight > minimumToolTipRequiredArea && visibility) {
        // Focusable with back press dismissing but outside clicks not, so the popup closes only
        // through the back button or the close icon, both calling onDismiss.
        Popup(
            popupPositionProvider = popupPositionProvider,
            onDismissRequest = onDismiss,
            properties = PopupProperties(
                focusable = true,
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
            ),
        ) {
            val density = LocalDensity.current
            // Starts at zero, so the first frame places the bubble starting at the arrow's x; once
            // the measured size is written, the state change recomposes and the offset below is
            // recomputed.
            var size by remember {
                mutableStateOf(IntSize.Zero)
            }
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Tinted with the bubble's background colour so it reads as part of the bubble;
                // nudged down 1 dp and right by the anchor x plus 12 dp.
                Image(
                    painter = painterResource(AppResources.DrawableIds.popover_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .align(alignment = Alignment.Start)
                        .offset(
                            x = with(density) { anchorCoordinates.x.toDp().plus(12.dp) },
                            y = (1.dp),
                        ),
                    colorFilter = ColorFilter.tint(
                        hzColors.signalActionDefault,
                    ),
                )
                Box(
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            if (coordinates.isAttached) {
                                size = coordinates.size
                            }
                        }
                        .offset(
                            x = (with(density) {
                                // Shifts the bubble left so the arrow lands about 80% across it:
                                // anchor x 200 px at density 2 gives 112 dp, and a 300 px wide
                                // bubble takes off 120 dp, leaving -8 dp.
                                anchorCoordinates.x.toDp().plus(12.dp) -
                                        (size.width * .8f).toDp()
                            }),
                            y = 0.dp,
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Row(
                        modifier = Modifier
                            .clip(horizonShapes.medium)
                            .background(hzColors.signalActionDefault),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Text width is capped at 200 dp, so long text wraps rather than widening
                        // the bubble.
                        Text(
                            text = toolTipText,
                            modifier = Modifier
                                .widthIn(min = 0.dp, max = 200.dp)
                                .padding(Spacing.spacingS),
                            color = hzColors.textPrimaryInverse,
                            style = TypographyHolder.typography.typographyBodyRegular,
                        )

                        // The close icon is the only control inside the popup that dismisses it.
                        Icon(
                            painterResource(CommonResources.DrawableIds.close_small),
                            "",
                            modifier = Modifier
                                .padding(Spacing.spacingS)
                                .clickable(onClick = onDismiss),
                            tint = hzColors.backgroundDefault,
                        )
                    }
                }
            }
        }
    }
}


@Preview
@Composable
private fun ToolTipPreview() {
    Box(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight(), contentAlignment = Alignment.TopStart)
    {
        // Anchor at (200, 100) with visibility on, so the preview passes the height check on
        // typical screen sizes.
        RdwToolTip(
            toolTipText = stringResource(AppResources.StringIds.aboutUserAndRDWAttributePopOverText),
            anchorCoordinates = Offset(200f, 100f),
            visibility = true,
            onDismiss = {},
        )
    }
}
