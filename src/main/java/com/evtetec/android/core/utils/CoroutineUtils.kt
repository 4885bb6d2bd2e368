package com.evtetec.android.core.utils

import kotlinx.coroutines.flow.SharingStarted

/**
 * Keeps the upstream alive 5 s after the last subscriber leaves, so a configuration change does
 * not restart it.
 */
private const val StopTimeoutMillis: Long = 5000
/**
 * A [SharingStarted] meant to be used with a StateFlow to share UI-related data in a ViewModel.
 *
 * It allows to keep a flow "hot" and alive only when the UI is subscribed through an operator.
 */
val WhileUiSubscribed: SharingStarted = SharingStarted.WhileSubscribed(StopTimeoutMillis)
