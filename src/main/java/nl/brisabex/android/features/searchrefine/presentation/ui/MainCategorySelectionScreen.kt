package nl.brisabex.android.features.searchrefine.presentation.ui

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.evtetec.android.core.designsystem.compose.FeedbackToast
import com.evtetec.android.core.designsystem.compose.TypeToast

/**
 * Reading feedbackToastLambda inside the lambda body, not at declaration, avoids depending on
 * declaration order.
 */
private val snackbarHostLambda = @Composable { hostState: SnackbarHostState ->
    SnackbarHost(hostState = hostState, snackbar = feedbackToastLambda)
}

/**
 * Every message shows as an error toast. Dismissing it counts as the action, so showSnackbar
 * returns ActionPerformed.
 */
private val feedbackToastLambda = @Composable { data: SnackbarData ->
    FeedbackToast(
        feedbackToastMessage = data.message,
        typeToast = TypeToast.ERROR,
        dismisFeedbackToast = { data.performAction() },
    )
}
