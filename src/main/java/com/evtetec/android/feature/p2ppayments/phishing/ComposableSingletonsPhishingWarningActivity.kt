/*
 * Holds an empty composable lambda that takes a SnackbarHostState and draws nothing.
 */
package com.evtetec.android.feature.p2ppayments.phishing

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

@Suppress("ktlint")
    public val `lambda-1`: @Composable (SnackbarHostState) -> Unit = {
    }
