package nl.brisabex.android.features.searchrefine.presentation.ui

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.evtetec.android.core.designsystem.compose.FeedbackToast
import com.evtetec.android.core.designsystem.compose.TypeToast

/**
 * feedbackToastLambda is read only when composed, so declaring it below is fine.
 */
private val snackbarHostLambda = @Composable { hostState: SnackbarHostState ->
    SnackbarHost(hostState = hostState, snackbar = feedbackToastLambda)
}

/**
 * Dismissing counts as the snackbar action, so showSnackbar returns ActionPerformed, not
 * Dismissed.
 */
private val feedbackToastLambda = @Composable { data: SnackbarData ->
    FeedbackToast(
        feedbackToastMessage = data.message,
        typeToast = TypeToast.ERROR,
        dismisFeedbackToast = { data.performAction() },
    )
}
