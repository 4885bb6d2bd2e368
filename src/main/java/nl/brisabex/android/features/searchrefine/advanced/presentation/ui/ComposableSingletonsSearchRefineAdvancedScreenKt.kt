/*
 * Holds composable lambdas for the advanced search refine screen as single shared instances: a
 * styled erase text for a row, an error toast for snackbar data, and a snackbar host. lambda3
 * passes lambda2 as its snackbar content, so every message the host shows is drawn as an error
 * toast.
 */
package nl.brisabex.android.features.searchrefine.advanced.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.compose.FeedbackToast
import com.evtetec.android.core.designsystem.compose.TypeToast
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.getHzColors
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import unnamed.getTypographyBodyRegularStrong

object ComposableSingletonsSearchRefineAdvancedScreenKt {
    /**
     * The end padding of Spacing.spacingXs leaves space after the text inside the row.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.eraseCapital),
            modifier = Modifier
                .padding(end = Spacing.spacingXs)
                .clickable {
                },
            color = hzColors.signalLinkDefault,
            style = MaterialTheme.typography.getTypographyBodyRegularStrong(),
        )
    }

    /**
     * The toast gets the snackbar message, null as its second argument, and the ERROR type. Its
     * trailing lambda calls performAction on the same snackbar data.
     */
    internal val lambda2: @Composable (SnackbarData) -> Unit = { data ->
        FeedbackToast(
            data.message,
            null,
            TypeToast.ERROR,
        ) { data.performAction() }
    }

    /**
     * The host state comes from the caller, so the screen that owns the SnackbarHostState decides
     * which messages appear.
     */
    internal val lambda3:
        @Composable()
        (SnackbarHostState) -> Unit = { hostState ->
            SnackbarHost(
                hostState = hostState,
                snackbar = lambda2,
            )
        }
}
