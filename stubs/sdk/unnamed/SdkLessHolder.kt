package unnamed

import com.zalviria.sdk.PresentationManager
import com.zalviria.sdk.StateMachine
import javax.inject.Provider

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the
 * coordinator's slot for the running study's component, read by what Android creates itself
 * (`ZalviriaActivity`, `SdkLessActivity`, `VirtualDisplayService`, the projection's stop callback): the
 * providers of the study's machine, presenter, checklist, recording controller and SDK-less overlay
 * manager. Whoever starts a study's machine sets it; it is null while none runs. (The older facade
 * `StudyFacade` names the coordinator itself `SdkLessHolder`; that is the stand-in `SdkCoordinator`,
 * which takes this slot when the machine joins.)
 */
object SdkLessHolder {
    @JvmField var component: Component? = null

    class Component(
        @JvmField val stateMachineProvider: Provider<StateMachine>,
        @JvmField val presentationManagerProvider: Provider<PresentationManager>,
        @JvmField val checkListManagerProvider: Provider<CheckListManager>,
        @JvmField val studyManagerProvider: Provider<RecordingController>,
        @JvmField val sdkLessPresentationManagerProvider: Provider<OverlayManager>,
    ) {
        /** The recording controller, under the name the screen-capture callbacks read. */
        @JvmField val sharedDelegateS: Provider<RecordingController> = studyManagerProvider
        /** The machine, handed to the services untyped. */
        @JvmField val sharedDelegateT: Provider<out Any> = stateMachineProvider
        @JvmField val boundsUtilsInjectorProvider: Provider<BoundsUtils> = Provider { BoundsUtils() }
        @JvmField val sdkModule = Module()
    }

    /** Hands the content card's bounds helper on as provided. */
    class Module {
        fun provideBoundsUtils(boundsUtils: BoundsUtils): BoundsUtils = boundsUtils
    }
}
