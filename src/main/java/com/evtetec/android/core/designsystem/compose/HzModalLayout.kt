/*
 * Lays out a modal as a column, with the content area on top and the footer below it, and takes
 * PaddingValues as a scaffold-style slot.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evtetec.android.core.designsystem.compose.theme.hzColors

internal class HzModalLayout(
    private val footer: @Composable () -> Unit,
    private val content: @Composable () -> Unit,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(it: PaddingValues) {
        // navigationBarsPadding keeps the whole column, footer included, clear of the system
        // navigation bar insets.
        Column(
            modifier = Modifier.navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the content box all the height left after the footer is measured,
            // which keeps the footer at the bottom. The background colour fills that area.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(hzColors.backgroundDefault)
                    .weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
            // The footer is composed after the box, so it sits below the content at its own
            // height.
            footer()
        }
    }
}
