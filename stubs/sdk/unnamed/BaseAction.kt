package unnamed

import com.zalviria.sdk.PresentationManager
import com.zalviria.sdk.presentation.ZalviriaActivity
import javax.inject.Inject

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): one transition
 * of the presenter (`PresentationManager.syncActions` takes one from its `TransitionFactory` and starts it). It
 * works on the presenter's pending commands and activity, and calls back once its animations end. Waits here
 * because the presenter and `ZalviriaActivity` are out of the build.
 */
abstract class BaseAction {
    @Inject
    lateinit var presentationManager: PresentationManager

    /** The presenter's activity; a transition is only started while there is one. */
    val activity: ZalviriaActivity
        get() = presentationManager.activity!!

    abstract fun start(onFinish: () -> Unit)
}
