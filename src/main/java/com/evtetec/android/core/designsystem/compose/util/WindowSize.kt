package com.evtetec.android.core.designsystem.compose.util

/**
 * Types used to represent different screen sizes.
 */
enum class WindowSize { Compact, Medium, Expanded }
