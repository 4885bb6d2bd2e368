/*
 * Renders a personal loan calculation example in Compose as a titled table with a disclaimer below
 * it. PersonalLoanTable reads the rows and the disclaimer from a CarPersonalLoanInfo. Each entry
 * of rows becomes one horizontal line of cells, and TableCell draws each cell. PersonalLoanTable
 * passes the row's index to every cell so that TableCell can give the first row a different
 * height. The table area scrolls vertically through LazyColumn and horizontally through
 * horizontalScroll.
 */
package com.evtetec.android.feature.vip.feature.personalloan

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evtetec.android.core.designsystem.compose.theme.hzColors

import unnamed.CarPersonalLoanInfo
import nl.brisabex.android.R
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodySmall

/**
 * The default argument lets the preview call this with no arguments.
 */
@Composable
fun PersonalLoanTable(
    data: CarPersonalLoanInfo = CarPersonalLoanInfo(),
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title text fills the width at a fixed 54dp height, so the band's background colour
        // spans the full width behind it.
        Box(
            modifier = Modifier.background(color = hzColors.t1Background03, shape = RectangleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = stringResource(R.string.personalLoanCalculationExampleTitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .padding(
                        start = Spacing.spacingS,
                        top = Spacing.spacingS,
                        end = Spacing.spacingXxs,
                        bottom = Spacing.spacingXxs,
                    ),
                color = hzColors.t1Text02,
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily.Default,
                ),
            )
        }
        // Every cell is 110dp wide, so a row of four cells needs 440dp plus padding. The
        // horizontal scroll lets rows wider than the screen be panned.
        LazyColumn(
            modifier = Modifier
                .wrapContentWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingS),
        ) {
            // Each outer entry of rows becomes one lazy item. index counts rows, not cells, so
            // every cell in the same row gets the same index.
            data.rows.forEachIndexed { index, rows ->
                item {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Cells are placed left to right in list order. A row with fewer entries
                        // than the others leaves its right side blank.
                        rows.forEach { item ->
                            TableCell(item, index)
                        }
                    }
                }
            }
        }
        // A null disclaimer falls back to an empty string. The Text and its padding are still laid
        // out in that case.
        Text(
            text = data.disclaimer ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = Spacing.spacingS,
                    top = Spacing.spacingXs,
                    end = Spacing.spacingS,
                    bottom = Spacing.spacingXs,
                ),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyRegular,
        )
    }
}

/**
 * The preview renders the table from the default CarPersonalLoanInfo.
 */
@Preview
@Composable
private fun PersonalLoanTablePreview() {
    PersonalLoanTable()
}

/**
 * Each cell has a fixed width and height, so cells in the same position line up across rows no
 * matter how long their text is. The suppression covers the literal sizes below.
 */
@Composable
@Suppress("MagicNumber")
fun TableCell(
    text: String,
    index: Int,
) {
    // Every cell draws its own 0.5dp grey border, and together these borders form the grid.
    Row(
        modifier = Modifier
            .width(110.dp)
            // The first row gets taller cells than the others.
            .height(if (index == 0) 48.dp else 36.dp)
            .border(width = 0.5.dp, color = Color.Gray),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The text sits inside a small padding and is set to end with an ellipsis when it
        // overflows the fixed cell size.
        Text(
            text = text,
            modifier = Modifier.padding(Spacing.spacingXxs),
            color = hzColors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.typographyBodySmall,
        )
    }
}
