/*
 * Renders search suggestions as a list inside a popup and reports taps back to the caller through
 * two callbacks. SearchSuggestionResultView holds one piece of state, whether the popup is open,
 * and hands each suggestion to SuggestionItem with a wrapped handler that closes the popup before
 * forwarding the tap. SuggestionItem draws an optional icon, the keyword, an optional category
 * line and, for refinement suggestions, an arrow that sends the keyword back as a new query.
 * getIconResourceId turns the icon field into a drawable id, or null to leave the icon out.
 */
package com.evtetec.android.core.ui.scaffold.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import nl.brisabex.android.R.drawable as DrawableIds

/**
 * Shows [suggestions] as a list of [SearchSuggestion] items in a popup.
 */
@Composable
fun SearchSuggestionResultView(
    suggestions: List<SearchSuggestion>,
    onSuggestionClicked: (SearchSuggestion) -> Unit,
    onQueryRefinementClicked: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    popUpHeight: Float = 0F,
) {
    // Starts open and is only ever set to false, by a suggestion tap. Nothing here reopens it, so
    // the list stays hidden for as long as remember keeps this value.
    var openSuggestionListPopup by remember { mutableStateOf(true) }

    // When closed, nothing is emitted at all, including the Spacer and the popup.
    if (openSuggestionListPopup) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.fillMaxWidth())
            Popup {
                // The height cap is popUpHeight in dp. With the default of 0 the max is 0.dp, so a
                // caller must pass a positive height for any row to show.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(hzColors.backgroundDefault)
                        .padding(Spacing.spacingXxs)
                        .heightIn(min = 0.dp, max = popUpHeight.dp),
                ) {
                    // Each row gets a wrapped handler, so a tap closes the popup first and then
                    // passes the suggestion on. Refinement taps go straight through and leave the
                    // popup open.
                    items(suggestions) { suggestion ->
                        SuggestionItem(
                            suggestion,
                            onQueryRefinementClicked = onQueryRefinementClicked,
                            onSuggestionClicked = { search ->
                                openSuggestionListPopup = false
                                onSuggestionClicked(search)
                            },
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun SuggestionItem(
    suggestion: SearchSuggestion,
    onQueryRefinementClicked: (TextFieldValue) -> Unit,
    onSuggestionClicked: (search: SearchSuggestion) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(bottom = Spacing.spacingXs)
            .clickable {
                onSuggestionClicked(suggestion)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // When the name maps to null no icon is drawn, and the text column starts at the row's
        // left edge.
        getIconResourceId(suggestion.suggestionItemIcon)?.let { resId ->
            Image(
                painter = painterResource(id = resId),
                contentDescription = "",
                modifier = Modifier.size(IconSizes.defaultIconSize),
            )
        }
        // Weight 1f gives the text all the width the icon and arrow leave, which pushes the arrow
        // to the row's end.
        Column(
            modifier = Modifier
                .padding(start = Spacing.spacingXxs)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = suggestion.keyword,
                color = hzColors.textPrimary,
                style = MaterialTheme.typography.typographyBodyLargeStrong.copy(
                    fontWeight = FontWeight.Light,
                ),
            )
            // The second line appears only when categoryTxt is non-null.
            suggestion.categoryTxt?.let {
                Text(
                    text = it,
                    color = hzColors.t1Text03,
                    style = MaterialTheme.typography.typographyBodyRegular,
                )
            }
        }
        if (suggestion.isRefinementFlag) {
            val arrowTailedRight = painterResource(DrawableIds.arrow_tailed_right)
            Image(
                painter = arrowTailedRight,
                contentDescription = "",
                modifier = Modifier
                    .padding(
                        Spacing.spacingXs,
                    )
                    .size(
                        IconSizes.inlineIconSize,
                    )
                    .rotate(220f)
                    .clickable {
                        // This clickable sits inside the row's own, so a tap on the arrow refines
                        // the query with the keyword wrapped as a TextFieldValue rather than
                        // selecting the suggestion.
                        onQueryRefinementClicked(TextFieldValue(suggestion.keyword))
                    },
                colorFilter = ColorFilter.tint(hzColors.textPrimary),
            )
        }
    }
}

/**
 * Null, empty and "0" all yield null. Any other value is parsed with toInt, so "123" returns 123
 * and a non-numeric string throws NumberFormatException.
 */
private fun getIconResourceId(resourceName: String?): Int? {
    val resourceNameTrimmed = resourceName?.takeIf { it.isNotEmpty() && it != "0" }
    return if (resourceNameTrimmed != null) {
        resourceNameTrimmed.toInt()
    } else {
        null
    }
}
