/*
 * Handles the platform's notice that screen projection stopped: clears isStopping on the virtual
 * display handler from sharedDelegateS, then sends MediaProjectionStopped to the StateMachine.
 */
package com.zalviria.sdk.screenRecorder.display

import android.media.projection.MediaProjection

import com.zalviria.sdk.StateMachine
import com.zalviria.sdk.StudyEvent

import unnamed.SdkLessHolder

internal class ProjectionStopCallback : MediaProjection.Callback(){
    override fun onStop() {
        SdkLessHolder.component?.sharedDelegateS?.get()?.getVirtualDisplayHandler()?.isStopping = false
        (SdkLessHolder.component?.sharedDelegateT?.get() as StateMachine?)?.sendActionIdentifier(
            StudyEvent.MediaProjectionStopped
        )
    }
}
