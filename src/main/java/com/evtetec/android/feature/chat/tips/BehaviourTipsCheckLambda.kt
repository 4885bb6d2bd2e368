/*
 * Renders the behavioural tips screen with its default modifier.
 */
package com.evtetec.android.feature.chat.tips

import androidx.compose.runtime.Composable

@Composable
internal fun BehaviourTipsCheckLambda() {
    BehaviouralTipsScreen()
}
