/*
 * Builds form inputs for the design system: a labelled text field and a dropdown-style picker
 * field that share the same title, optional marker, helper text and inline error layout.
 * HzTextField owns the focus interaction source and the password-visibility flag, then hands both
 * to the private BareTextField. BareTextField draws the bordered row with prefix, input, suffix
 * and a show/hide toggle, and reports toggles back to its owner. Both fields pick a border colour
 * by the same priority: error first, then focus, then the default. A plural-aware counter and a
 * preview of several field states finish the file.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview as ThemePreviews
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.designsystem.compose.theme.hzColors

import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import nl.brisabex.android.R
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular

/**
 * Controlled text field: the shown text is always the `text` argument, so the caller must store
 * each value passed to onValueChange and pass it back in, or typing will not appear.
 */
@Composable
fun HzTextField(
    textFieldTitle: String,
    modifier: Modifier = Modifier,
    text: String = "",
    helperText: String = "",
    maxChars: Int = -1,
    minLines: Int = 1,
    errorText: String = "",
    prefix: String? = null,
    suffix: String? = null,
    isOptional: Boolean = false,
    isPassword: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit,
) {
    // Remembered so the same source survives recomposition; it is shared with the inner
    // BasicTextField, so focus collected here reflects that field.
    val interactionSource = remember { MutableInteractionSource() }
    // Starts hidden and lives here rather than in BareTextField, which only reports the new value
    // through onPasswordShouldHide; plain remember keeps it across recomposition but not across
    // activity recreation.
    var isPasswordHidden by remember { mutableStateOf(true) }
    // Drives the border colour passed down to BareTextField.
    val isFocussed by interactionSource.collectIsFocusedAsState()
    // Any non-empty errorText counts as an error, including a lone space, which turns the border
    // red and shows the inline error.
    val hasError = errorText.isNotEmpty()

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Baseline alignment keeps the title and the smaller optional marker on one text line
        // despite their different styles.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier.alignByBaseline(),
                text = textFieldTitle,
                style = MaterialTheme.typography.typographyBodyLarge,
                color = hzColors.textSecondary,
            )
            if (isOptional) {
                Text(
                    modifier = Modifier.padding(start = Spacing.spacingXxxs).alignByBaseline(),
                    text = stringResource(R.string.optionalInRoundBrackets),
                    style = MaterialTheme.typography.typographyBodyRegular,
                    color = hzColors.textSecondary,
                )
            }
        }

        // An empty helper text adds no row at all, so no blank gap appears.
        if (helperText.isNotEmpty()) {
            Text(
                text = helperText,
                style = MaterialTheme.typography.typographyBodyRegular,
                color = hzColors.textSecondary,
            )
        }

        // The text and the callback pass through unchanged, and the focus source and password flag
        // come from this function, so BareTextField holds no state of its own.
        BareTextField(
            text = text,
            hasError = hasError,
            isFocussed = isFocussed,
            interactionSource = interactionSource,
            prefix = prefix,
            suffix = suffix,
            minLines = minLines,
            isPassword = isPassword,
            isPasswordHidden = isPasswordHidden,
            onValueChange = onValueChange,
            onPasswordShouldHide = { isPasswordHidden = it },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
        )

        // The default of -1, or 0, turns the counter off; the counter never blocks input, so text
        // longer than maxChars is still accepted and the label switches to a "too many" message.
        if (maxChars > 0) {
            CharCounterLabel(
                maxChars = maxChars,
                textLength = text.length,
            )
        }

        // The error sits below the counter when both are shown.
        if (hasError) {
            FeedbackInline(
                text = errorText,
                type = TypeInline.ERROR,
            )
        }
    }
}

/**
 * Shows the current selection in a clickable bordered box and forwards the click; any list of
 * options must be opened by the caller's onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HzDropdown(
    selectedOption: String,
    modifier: Modifier = Modifier,
    title: String = "",
    helperText: String = "",
    errorText: String = "",
    isOptional: Boolean = false,
    onClick: () -> Unit,
) {
    // Passed to the clickable Surface, so focusing the box changes the border just as in the text
    // field.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocussed by interactionSource.collectIsFocusedAsState()
    val hasError = errorText.isNotEmpty()

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier.alignByBaseline(),
                text = title,
                style = MaterialTheme.typography.typographyBodyLarge,
                color = hzColors.textSecondary,
            )
            if (isOptional) {
                Text(
                    modifier = Modifier.padding(start = Spacing.spacingXxxs).alignByBaseline(),
                    text = stringResource(R.string.optionalInRoundBrackets),
                    style = MaterialTheme.typography.typographyBodyRegular,
                    color = hzColors.textSecondary,
                )
            }
        }

        if (helperText.isNotEmpty()) {
            Text(
                text = helperText,
                style = MaterialTheme.typography.typographyBodyRegular,
                color = hzColors.textSecondary,
            )
        }

        // The first matching case wins: an error keeps the red border even while focused.
        val borderColor = when {
            hasError -> hzColors.signalErrorActive
            isFocussed -> hzColors.buttonPrimaryDefault
            else -> hzColors.borderMedium
        }

        // Uses the same minimum height and border width as BareTextField, so both field types line
        // up in a form; onClick on the Surface makes the whole box the touch target.
        Surface(
            modifier = Modifier.padding(top = Spacing.spacingXxxs)
                .requiredSizeIn(minHeight = IconSizes.textFieldHeight),
            shape = RoundedCornerShape(4.dp),
            border = BorderStroke(IconSizes.borderStandard, borderColor),
            interactionSource = interactionSource,
            onClick = onClick,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Weight 1 makes the text take all free width, which pushes the arrow icon to the
                // end of the row.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(Spacing.spacingXs),
                    text = selectedOption,
                    style = MaterialTheme.typography.typographyBodyLarge,
                    color = hzColors.textPrimary,
                )
                // The content description is the fixed literal "dropdown", not a string resource.
                Icon(
                    painter = painterResource(R.drawable.arrow_down),
                    modifier = Modifier.padding(end = Spacing.spacingXs).requiredSize(IconSizes.inlineIconSize),
                    contentDescription = "dropdown",
                    tint = hzColors.textPrimary,
                )
            }
        }

        // Unlike HzTextField, this adds top padding above the error.
        if (hasError) {
            FeedbackInline(
                modifier = Modifier.padding(top = Spacing.spacingXxxs),
                text = errorText,
                type = TypeInline.ERROR,
            )
        }
    }
}

/**
 * Stateless: focus, error and password visibility all come from the caller, and user actions leave
 * only through onValueChange and onPasswordShouldHide.
 */
@Composable
private fun BareTextField(
    hasError: Boolean,
    isFocussed: Boolean,
    prefix: String?,
    text: String,
    onValueChange: (String) -> Unit,
    interactionSource: MutableInteractionSource,
    isPassword: Boolean,
    isPasswordHidden: Boolean,
    onPasswordShouldHide: (Boolean) -> Unit,
    minLines: Int,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    suffix: String?,
) {
    // Same priority as the dropdown: error, then focus, then the default border.
    val borderColor = when {
        hasError -> hzColors.signalErrorActive
        isFocussed -> hzColors.buttonPrimaryDefault
        else -> hzColors.borderMedium
    }

    Surface(
        modifier = Modifier.padding(top = Spacing.spacingXxxs),
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(IconSizes.borderStandard, borderColor),
    ) {
        // The minimum height applies to the row, so a larger minLines makes the field grow taller
        // than that minimum.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .requiredSizeIn(minHeight = IconSizes.textFieldHeight)
                .padding(
                    start = Spacing.spacingXs,
                    end = Spacing.spacingXs,
                ),
        ) {
            // A null or empty prefix draws nothing; the check guarantees that the `!!` below
            // cannot fail.
            if (prefix.isNullOrEmpty().not()) {
                Text(
                    modifier = Modifier.padding(end = Spacing.spacingXxxs),
                    text = prefix!!,
                    style = MaterialTheme.typography.typographyBodyLarge,
                    color = hzColors.textPrimary,
                )
            }

            // The test tag lets UI tests find the input; weight 1 lets the input fill the space
            // left between the prefix and the suffix or toggle.
            BasicTextField(
                modifier = Modifier
                    .testTag("hzTextField")
                    .weight(1f)
                    .padding(top = Spacing.spacingXxs, bottom = Spacing.spacingXxs),
                value = text,
                onValueChange = onValueChange,
                textStyle = MaterialTheme.typography.typographyBodyLarge,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                minLines = minLines,
                interactionSource = interactionSource,
                visualTransformation = if (isPassword && isPasswordHidden) {
                    // Masking needs both flags: when isPassword is false, isPasswordHidden has no
                    // effect even though it defaults to true.
                    PasswordVisualTransformation()
                } else {
                    VisualTransformation.None
                },
            )

            // Same null-or-empty rule as the prefix; the suffix sits after the input but before
            // the password toggle.
            if (suffix.isNullOrEmpty().not()) {
                Text(
                    text = suffix!!,
                    style = MaterialTheme.typography.typographyBodyLarge,
                    color = hzColors.textPrimary,
                )
            }

            // The toggle exists only for password fields; it sends the inverted current flag
            // upward and shows "show" while the text is hidden and "hide" while it is visible.
            if (isPassword) {
                TextButton(
                    onClick = { onPasswordShouldHide(!isPasswordHidden) },
                    contentPadding = PaddingValues(
                        start = Spacing.spacingXs,
                        end = 0.dp,
                        top = Spacing.spacingXxs,
                        bottom = Spacing.spacingXxs,
                    ),
                ) {
                    Text(
                        text = if (isPasswordHidden) {
                            stringResource(R.string.show)
                        } else {
                            stringResource(R.string.hide)
                        },
                        style = MaterialTheme.typography.typographyBodyLarge,
                        color = hzColors.signalLinkDefault,
                    )
                }
            }
        }
    }
}

@Composable
private fun CharCounterLabel(maxChars: Int, textLength: Int) {
    // Negative once the text is longer than the limit, for example 10 − 13 = −3.
    val remainingChars = maxChars - textLength
    // Over the limit: show how many characters are too many instead of how many remain
    val counterText = if (remainingChars < 0) {
        // For maxChars 10 and length 13 the excess is 3; it is passed once to choose the plural
        // form and again as the format argument.
        LocalContext.current.resources
            .getQuantityString(R.plurals.charactersTooMany, textLength - maxChars, textLength - maxChars)
    } else {
        // At exactly the limit, remainingChars is 0 and the "remaining" plural is used with 0, not
        // the "too many" one.
        LocalContext.current.resources
            .getQuantityString(R.plurals.charactersRemaining, remainingChars, remainingChars)
    }
    Text(
        modifier = Modifier.testTag("charCounterLabel"),
        text = counterText,
        style = MaterialTheme.typography.typographyBodyRegular,
        color = hzColors.textSecondary,
    )
}

/**
 * A design-time preview that shows the field variants on the theme surface; ThemePreviews is an
 * import alias for Preview.
 */
@ThemePreviews
@Composable
private fun PreviewInputs() {
    HorizonTheme {
        Surface(
            color = hzColors.surfaceDefault,
        ) {
            Column(
                modifier = Modifier
                    .padding(Spacing.spacingL)
                    .fillMaxWidth(),
            ) {
                // Error state with a prefix; because text is empty, the counter reads 10
                // remaining.
                HzTextField(
                    textFieldTitle = "Sample Title",
                    isOptional = false,
                    helperText = "Helper Text",
                    maxChars = 10,
                    minLines = 1,
                    errorText = "Sample Error Text",
                    prefix = "€",
                    onValueChange = { },
                    modifier = Modifier.padding(bottom = Spacing.spacingS),
                )

                // Three-line field without an error, so the border reflects only focus.
                HzTextField(
                    textFieldTitle = "Sample Title",
                    isOptional = false,
                    helperText = "Helper Text",
                    maxChars = 10,
                    minLines = 3,
                    onValueChange = { },
                    modifier = Modifier.padding(bottom = Spacing.spacingS),
                )

                // Combines prefix, suffix, a password mask and an error, so the show/hide toggle
                // appears after the suffix.
                HzTextField(
                    textFieldTitle = "Sample Title",
                    isOptional = false,
                    maxChars = 10,
                    minLines = 3,
                    errorText = "Sample Error Text",
                    helperText = "Helper Text",
                    prefix = "€",
                    suffix = "Km",
                    isPassword = true,
                    onValueChange = { },
                    modifier = Modifier.padding(bottom = Spacing.spacingS),
                )

                // With the default empty title, the title row is still composed but shows no text.
                HzDropdown(
                    modifier = Modifier.padding(bottom = Spacing.spacingS),
                    selectedOption = "Option 1",
                    onClick = { },
                )

                // Dropdown in its error state, with a red border and the error text below the box.
                HzDropdown(
                    modifier = Modifier.padding(bottom = Spacing.spacingS),
                    title = "Sample Title",
                    isOptional = false,
                    selectedOption = "Option 1",
                    errorText = "Sample Error Text",
                    onClick = { },
                )
            }
        }
    }
}
