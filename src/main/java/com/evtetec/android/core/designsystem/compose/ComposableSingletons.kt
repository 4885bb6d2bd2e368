/*
 * Holds fixed composable lambdas, grouped into nested objects by the component family they draw.
 * Each lambda is a property that is built once, when its object is first accessed. Most of them
 * lay out design system components with hard-coded labels, types and spacing. Several have empty
 * bodies and draw nothing, and three in ModalKt take a SnackbarHostState. No lambda keeps state of
 * its own, colors and gaps come from hzColors and Spacing, and callers may invoke the properties
 * in any order.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.util.WindowSize

import unnamed.AppResources
import com.evtetec.android.core.designsystem.compose.theme.Spacing

/**
 * Shared composable lambdas used by the design system components.
 */
object ComposableSingletons {
    /**
     * The two lambdas here have identical bodies, so editing one leaves the other unchanged.
     */
    object ButtonsKt {
        /**
         * Stacks one ButtonVersions block per TypeButton value, in the order primary, secondary,
         * tertiary, destructive. Because padding comes after background in the modifier chain, the
         * theme background also fills the 16.dp inset around the content.
         */
        internal val lambda_1: @Composable () -> Unit = {
            Column(
                modifier = Modifier.background(hzColors.backgroundDefault)
                    .padding(all = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ButtonVersions(TypeButton.PRIMARY)
                ButtonVersions(TypeButton.SECONDARY)
                ButtonVersions(TypeButton.TERTIARY)
                ButtonVersions(TypeButton.DESTRUCTIVE)
            }
        }

        /**
         * Copies lambda_1 line for line.
         */
        internal val lambda_2: @Composable () -> Unit = {
            Column(
                modifier = Modifier.background(hzColors.backgroundDefault)
                    .padding(all = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ButtonVersions(TypeButton.PRIMARY)
                ButtonVersions(TypeButton.SECONDARY)
                ButtonVersions(TypeButton.TERTIARY)
                ButtonVersions(TypeButton.DESTRUCTIVE)
            }
        }
    }

    /**
     * lambda_2 and lambda_6 differ only in the WindowSize they pass, Compact versus Expanded.
     * lambda_3 and lambda_7 are identical.
     */
    object ModalKt {
        /**
         * Receives a SnackbarHostState but never reads it, so no snackbar host is placed.
         */
        internal val lambda_1: @Composable (SnackbarHostState) -> Unit = {}

        /**
         * Both footer buttons are built from a label alone, so every other ButtonConfig setting
         * keeps its default value.
         */
        internal val lambda_2: @Composable () -> Unit = {
            HzModalFooter(
                windowSize = WindowSize.Compact,
                primaryButton = ButtonConfig("Primary"),
                secondaryButton = ButtonConfig("Secondary"),
            )
        }

        /**
         * onClick is an empty lambda, so a tap has no effect.
         */
        internal val lambda_3: @Composable () -> Unit = {
            HzButton(
                buttonType = TypeButton.TERTIARY,
                text = "label",
                onClick = {},
            )
        }

        /**
         * The body is empty, so invoking it emits no UI.
         */
        internal val lambda_4: @Composable () -> Unit = {}

        internal val lambda_5: @Composable (SnackbarHostState) -> Unit = {}

        internal val lambda_6: @Composable () -> Unit = {
            HzModalFooter(
                windowSize = WindowSize.Expanded,
                primaryButton = ButtonConfig("Primary"),
                secondaryButton = ButtonConfig("Secondary"),
            )
        }

        internal val lambda_7: @Composable () -> Unit = {
            HzButton(
                buttonType = TypeButton.TERTIARY,
                text = "label",
                onClick = {},
            )
        }

        internal val lambda_8: @Composable () -> Unit = {}

        internal val lambda_9: @Composable () -> Unit = {}

        /**
         * Unlike lambda_1 and lambda_5, this lambda hands the received state to SnackbarHost, so
         * snackbars posted through that state are displayed here.
         */
        internal val lambda_10: @Composable (SnackbarHostState) -> Unit = {
            SnackbarHost(it)
        }

        internal val lambda_11: @Composable () -> Unit = {}

        internal val lambda_12: @Composable () -> Unit = {}
    }

    /**
     * Holds a single lambda whose background is the fixed Color.White rather than a theme color.
     */
    object InputsKt {
        /**
         * Draws three text fields and a dropdown, with a Spacing.spacingS gap between each pair.
         */
        internal val lambda_1: @Composable () -> Unit = {
            Column(
                modifier = Modifier.background(Color.White).padding(all = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HzTextField(title = "Simple field", value = "Content", onValueChange = {})
                Spacer(Modifier.requiredSize(Spacing.spacingS))
                // Has the same title and value as the field above and differs from it only in
                // readOnly = true.
                HzTextField(
                    title = "Simple field",
                    value = "Content",
                    readOnly = true,
                    onValueChange = {},
                )
                Spacer(Modifier.requiredSize(Spacing.spacingS))
                // Sets the most options of the three fields: helper text, a minHeight of 120, an
                // error message, a "$" prefix, a "km" suffix and isError = true.
                HzTextField(
                    title = "Text field title",
                    value = "Content",
                    helperText = "Helper text goes here.",
                    minHeight = 120,
                    errorMessage = "Short error validation",
                    prefix = "$",
                    suffix = "km",
                    isError = true,
                    onValueChange = {},
                )
                Spacer(Modifier.requiredSize(Spacing.spacingS))
                // The onItemClicked handler ignores the clicked item, and no item list is passed
                // in this call.
                HzDropdown(
                    title = "Selected option",
                    dropdownTitle = "Dropdown title",
                    onItemClicked = {},
                )
            }
        }
    }

    /**
     * lambda_1 and lambda_3 draw the same icon, and lambda_2 and lambda_4 draw the same text.
     */
    object RowKt {
        /**
         * painterResource resolves the drawable through AppResources, and the contentDescription
         * string is what accessibility services read for the icon.
         */
        internal val lambda_1: @Composable () -> Unit = {
            Icon(
                painter = painterResource(AppResources.drawable.delivery),
                contentDescription = "cat",
            )
        }

        internal val lambda_2: @Composable () -> Unit = {
            Text(text = "dupsko")
        }

        internal val lambda_3: @Composable () -> Unit = {
            Icon(
                painter = painterResource(AppResources.drawable.delivery),
                contentDescription = "cat",
            )
        }

        internal val lambda_4: @Composable () -> Unit = {
            Text(text = "dupsko")
        }
    }

    object FeedbackKt {
        /**
         * Shows one inline success message, one inline error message, two badges, an in-page
         * message and a toast, with spacingS gaps between them. Only the inline messages receive a
         * white background modifier here.
         */
        internal val lambda_1: @Composable () -> Unit = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                FeedbackInline(
                    text = "Short success validation",
                    modifier = Modifier.background(Color.White),
                    type = TypeInline.SUCCESS,
                )
                Spacer(Modifier.requiredSize(Spacing.spacingS))
                FeedbackInline(
                    text = "Short error validation",
                    modifier = Modifier.background(Color.White),
                    type = TypeInline.ERROR,
                )
                Spacer(Modifier.requiredSize(Spacing.spacingS))
                FeedbackBadge(
                    text = "Short error badge",
                    type = TypeBadge.ERROR,
                )
                Spacer(Modifier.requiredSize(Spacing.spacingS))
                FeedbackBadge(
                    text = "Short warn validation",
                    type = TypeBadge.WARNING,
                )
                Spacer(Modifier.requiredSize(Spacing.spacingS))
                // The type parameter selects the success style, and both strings are fixed.
                FeedbackInpage(
                    subText = "Success description goes here and a link looks like this",
                    text = "Clear title",
                    type = TypeInpage.SUCCESS,
                )
                Spacer(Modifier.requiredSize(Spacing.spacingS))
                // onClick does nothing, so tapping the toast changes no state.
                FeedbackToast(
                    text = "Clear title",
                    type = TypeToast.SUCCESS,
                    onClick = {},
                )
            }
        }
    }

    object AttributesKt {
        /**
         * The Column adds no padding, so its children sit flush against the theme background.
         */
        internal val lambda_1: @Composable () -> Unit = {
            Column(
                modifier = Modifier.background(hzColors.backgroundDefault),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The section title is drawn with a divider and a tooltip string.
                SectionTitle(
                    sectionName = "Attributes",
                    showDivider = true,
                    tooltip = "Helper text",
                )
                HzAttribute(
                    label = "Attribute default",
                    icon = AppResources.drawable.cat_icon_1784,
                )
                // This spacer comes after the last child, so it adds spacingS of empty space below
                // the attribute.
                Spacer(Modifier.requiredSize(Spacing.spacingS))
            }
        }
    }
}
