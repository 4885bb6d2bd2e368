/*
 * Shows a scrollable list where a user picks a reason for reporting an ad: a heading, a subtitle,
 * one row per configuration, an optional free-text description and a translucent loading overlay.
 * TippingOptionsScreen keeps no selection of its own. The caller passes the items and the selected
 * item in, and gets clicks and description edits back through callbacks. The caller must send the
 * new selectedItem back for the checkmark to move. TippingOption draws each row, adding an arrow
 * when the configuration has subreasons and a checkmark when it is the current selection.
 */
package com.evtetec.android.feature.admoderation.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.HzTextField
import com.evtetec.android.core.designsystem.compose.theme.HzDimen
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5
import com.evtetec.android.core.designsystemtokens.R
import com.evtetec.android.feature.admoderation.api.models.FlagAdConfiguration

@Composable
fun BusyScreen() {
    // Fills all the space it is given and tints it with the theme background at 40% alpha, so
    // content under it stays faintly visible. The spinner sits in the centre.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(hzColors.background.copy(alpha = 0.4f)),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            color = hzColors.loadingSpinner,
        )
    }
}

// TODO:: Multilingual
@Composable
internal fun Heading() {
    Text(
        text = "Dagelijks behandelen wij duizenden gemelde advertenties. We geven hierbij prioriteit aan advertenties die door meerdere bezoekers zijn gemeld. Lees hier de regels en voorwaarden die gelden voor het plaatsen van een advertentie.",
        modifier = Modifier
            .wrapContentSize()
            .padding(Spacing.spacingS),
        color = hzColors.textPrimary,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.typographyBodyRegular,
    )
}

@Preview
@Composable
fun PreviewScreen() {
}

// TODO:: Multilingual
@Composable
internal fun SubTitle() {
    Text(
        text = "Wat klopt er niet?",
        modifier = Modifier
            .wrapContentSize()
            .padding(Spacing.spacingS),
        color = hzColors.textPrimary,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.typographyTitle5,
    )
}

@Composable
internal fun TippingOption(
    isSelected: Boolean,
    configuration: FlagAdConfiguration,
    modifier: Modifier = Modifier,
) {
    // The row is always at least one inline icon tall, even when the text is empty. SpaceBetween
    // keeps the text at the start and pushes the icons to the end.
    Row(
        modifier = modifier
            .defaultMinSize(
                minHeight = HzDimen.inlineIconSize,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // A null name is shown as empty text rather than failing, so the row still keeps its
        // height and can still be clicked.
        Text(
            text = configuration.name ?: "",
            modifier = Modifier.wrapContentSize(),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyLarge,
        )

        // Options with subreasons show an arrow. A selected option with subreasons shows both the
        // arrow and the checkmark next to each other.
        if (configuration.hasSubreasons()) {
            Image(
                painter = painterResource(id = R.drawable.arrow_right_small),
                contentDescription = "",
                modifier = Modifier.size(size = HzDimen.inlineIconSize),
                alignment = Alignment.TopEnd,
            )
        }

        if (isSelected) {
            Image(
                painter = painterResource(id = R.drawable.checkmark),
                contentDescription = "",
                modifier = Modifier.size(size = HzDimen.inlineIconSize),
                alignment = Alignment.TopEnd,
            )
        }
    }
}

@Composable
fun TippingOptionsScreen(
    isBusy: Boolean = false,
    isUserDescriptionRequired: Boolean,
    items: List<FlagAdConfiguration> = emptyList(),
    selectedItem: FlagAdConfiguration? = null,
    onDescriptionChanged: (String) -> Unit,
    onItemClick: (FlagAdConfiguration) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        item { Heading() }
        item { SubTitle() }

        // Each row is keyed by the configuration id, so Compose keeps a row's identity when the
        // list changes. LazyColumn does not allow the same key twice, so ids must be unique within
        // items.
        items(
            count = items.size,
            key = { items[it].id },
        ) { index ->
            val item = items[index]
            // The selection is matched with ==, so it depends on how FlagAdConfiguration defines
            // equality. With the default null selectedItem, no row shows a checkmark. clickable
            // comes before padding, so the padded area also reacts to taps.
            TippingOption(
                selectedItem == item,
                item,
                modifier = Modifier
                    .clickable(
                        onClick = { onItemClick(item) },
                    )
                    .fillMaxWidth()
                    .padding(Spacing.spacingS),
            )

            // A divider follows every row, including the last one, and is inset on both sides to
            // match the row padding.
            HzDivider(
                modifier = Modifier.padding(
                    horizontal = Spacing.spacingS,
                ),
                color = hzColors.borderLight,
            )
        }

        // The description field is added to the list only when the caller asks for it, below all
        // the options.
        if (isUserDescriptionRequired) {
            item {
                // This state is saved with the item, so it is kept when the item scrolls out and
                // is disposed. The caller keeps the last value it was sent.
                var description by rememberSaveable { mutableStateOf("") }

                HzTextField(
                    label = "Detailed description",
                    modifier = Modifier.padding(
                        horizontal = Spacing.spacingS,
                        vertical = Spacing.spacingM,
                    ),
                    value = description,
                    placeholder = "Write more details about why you are reporting the Ad",
                    maxLength = 500,
                    singleLine = true,
                ) {
                    // The local state is updated first because the field displays description.
                    // Without this step, typed text would not appear. The caller is then told the
                    // same value.
                    description = it
                    onDescriptionChanged(it)
                }
            }
        }
    }

    // The overlay is emitted after the list, so it is drawn on top of it only when the caller's
    // layout stacks its children.
    if (isBusy) {
        BusyScreen()
    }
}
