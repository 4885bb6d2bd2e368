package com.zalviria.sdk

import android.content.Context
import javax.inject.Provider
import unnamed.ActionHandler2
import unnamed.FlowOperation
import unnamed.InjectField
import unnamed.InjectionTarget
import unnamed.OverlayManager
import unnamed.RecordingController
import unnamed.ResourceManager
import unnamed.StudyEvaluator

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the base of
 * the task states that run outside the SDK's own screen (`SdkLessTaskState2`): a state that also holds the
 * study's manager, the task's settings, the app's context and the flow request queue with its operations,
 * the SDK's resources and the presenter of its own overlay screen (`SdkLessActivity`).
 */
abstract class BaseStudyState : ActionHandler2() {
    @InjectField lateinit var studyManager: RecordingController
    @InjectField lateinit var taskInfoManager: StudyEvaluator
    @InjectField lateinit var appContext: Context
    @InjectField lateinit var syncHttpOperationQueue: InjectionTarget
    @InjectField lateinit var flowOperation: Provider<FlowOperation>
    @InjectField lateinit var resourceManager: ResourceManager
    @InjectField lateinit var sdkLessPresentationManager: OverlayManager
}
