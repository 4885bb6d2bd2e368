/*
 * Draws a horizontal row with one tab per ShippingState entry, shown only when the view state is
 * visible. The public widget holds the selection locally, seeded from viewState.selectedTab. A
 * click updates that selection and then notifies the listener. Each tab is drawn by the private
 * ShippingStateTab, which animates its label colour and adds a checkmark beside the label only
 * while selected.
 */
package com.evtetec.android.feature.syi.shipping.tabs

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import nl.brisabex.android.R
import unnamed.ShippingTabListener
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong

@Composable
private fun ShippingStateTab(isSelected: Boolean, tabTextStringId: Int, modifier: Modifier = Modifier) {
    // The label colour fades linearly between the two theme colours whenever isSelected flips,
    // instead of switching at once.
    val tabTextColor by animateColorAsState(
        targetValue = if (isSelected) {
            hzColors.brandTertiary
        } else {
            hzColors.tabBarUnselectedDefault
        },
        animationSpec = tween(easing = LinearEasing),
        label = "",
    )

    ConstraintLayout(
        modifier = modifier
            .padding(Spacing.spacingS)
            .background(hzColors.backgroundLight),
    ) {
        // Both references are created on every composition, so the label's end constraint always
        // names the checkmark, whether or not the image below is composed.
        val (checkmark, content) = createRefs()
        Box(
            Modifier.constrainAs(content) {
                this.end.linkTo(checkmark.start)
            },
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = stringResource(tabTextStringId),
                color = tabTextColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.typographyBodyLargeStrong,
            )
        }
        // The checkmark is centred vertically on the label by linking to its top and bottom, and
        // it is pinned to the layout's end.
        if (isSelected) {
            Image(
                painterResource(R.drawable.checkmark),
                contentDescription = null,
                modifier = Modifier.constrainAs(checkmark) {
                    this.top.linkTo(content.top)
                    this.bottom.linkTo(content.bottom)
                    this.end.linkTo(parent.end)
                },
            )
        }
    }
}

@Composable
fun ShippingStateTabWidget(shippingStateTabWidgetListener: ShippingTabListener, modifier: Modifier = Modifier, viewState: ShippingTabViewState = ShippingTabViewState.GONE) {
    // Re-seeded whenever viewState.selectedTab changes, because it is the remember key; clicks
    // change it locally. It sits above the
    // visibility check, so the choice survives hiding and showing the row.
    var selectedTab by remember(viewState.selectedTab) { mutableStateOf(viewState.selectedTab) }
    if (viewState.isVisible) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The index is the selected entry's ordinal, and a null selection falls back to 0.
            // With a null selection, the indicator sits under the first tab while every Tab
            // reports selected = false.
            TabRow(
                selectedTabIndex = selectedTab?.ordinal ?: 0,
                backgroundColor = hzColors.backgroundLight,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.tabIndicatorOffset(
                            tabPositions[selectedTab?.ordinal ?: 0],
                        ),
                        color = hzColors.brandTertiary,
                    )
                },
            ) {
                // Tabs are emitted in entries order, so an entry's ordinal matches its position in
                // tabPositions. On a click, the local state is set before the listener call, so
                // the row redraws the new choice even if viewState.selectedTab never changes.
                ShippingState.entries.forEach { shippingState ->
                    Tab(
                        selected = selectedTab == shippingState,
                        onClick = {
                            selectedTab = shippingState
                            shippingStateTabWidgetListener.onTabClicked(shippingState)
                        },
                    ) {
                        ShippingStateTab(
                            isSelected = selectedTab == shippingState,
                            tabTextStringId = shippingState.titleStringId,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview uses ShippingTabViewState.GONE and a listener whose onTabClicked does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun ShippingStateTabWidgetPreview() {
    ShippingStateTabWidget(object : ShippingTabListener {
        override fun onTabClicked(shippingState: ShippingState) {}
    }, viewState = ShippingTabViewState.GONE)
}
