/*
 * Eleven group labels in declaration order: A through J, then M.
 */
package com.evtetec.android.core.config

/**
 * A/B testing groups.
 */
enum class AbGroup {
    A,
    B,
    C,
    D,
    E,
    F,
    G,
    H,
    I,
    J,
    M,
}
