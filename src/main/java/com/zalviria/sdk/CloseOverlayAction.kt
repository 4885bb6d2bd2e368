/*
 * A callback that finishes the study with false; nothing happens when no coordinator is set.
 */
package com.zalviria.sdk

import unnamed.AppStudyActivityHandler

internal class CloseOverlayAction(private val state: AppStudyActivityHandler) : () -> Unit {
    override fun invoke() {
        state.stateMachine.coordinator?.finishStudy(false)
    }
}
