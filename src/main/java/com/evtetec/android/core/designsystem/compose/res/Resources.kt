package com.evtetec.android.core.designsystem.compose.res

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext

/**
 * Retrieves values from the application package's default string table. Provides a styled version of
 * [stringResource].
 *
 * @param resId Resource id of the string to retrieve.
 */
@Composable
@ReadOnlyComposable
fun textResource(@StringRes resId: Int): CharSequence = LocalContext.current.resources.getText(resId)
