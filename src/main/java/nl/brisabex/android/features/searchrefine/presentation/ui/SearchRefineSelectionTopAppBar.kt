package nl.brisabex.android.features.searchrefine.presentation.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Empty content, so the box slot draws nothing.
 */
val topAppBarLambda: @Composable BoxScope.() -> Unit = {

}
