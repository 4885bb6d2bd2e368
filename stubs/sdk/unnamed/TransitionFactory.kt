package unnamed

import com.zalviria.sdk.ChatHeadsManager
import com.zalviria.sdk.PresentationManager
import javax.inject.Inject
import javax.inject.Provider

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the
 * presenter's transitions, one provider each, as `PresentationManager.syncActions` picks them: present (the
 * overlay fades in, [PresentTransition]), remove content (`ContentDismisser`), resize
 * (`ContentTransitionAnimator`), show content (`AccessoryTransition`) and dismiss (`CloseChatHeadsAction`).
 * Each get() makes a new transition on the presenter and chat heads it is given.
 */
class TransitionFactory {
    @Inject
    lateinit var presenter: Provider<PresentationManager>

    @Inject
    lateinit var chatHeadsManager: Provider<ChatHeadsManager>

    val transitionPresent = Provider<BaseAction> { PresentTransition().on() }
    val transitionRemoveContent = Provider<BaseAction> { ContentDismisser().on() }
    val transitionResize = Provider<BaseAction> { ContentTransitionAnimator().on() }
    val transitionShowContent = Provider<BaseAction> {
        AccessoryTransition().also { it.chatHeadsManager = chatHeadsManager.get() }.on()
    }
    val transitionDismiss = Provider<BaseAction> {
        CloseChatHeadsAction().also { it.chatHeadsManager = chatHeadsManager.get() }.on()
    }

    private fun <T : BaseAction> T.on(): T = apply { presentationManager = presenter.get() }
}

/**
 * The present transition: the presenter's activity shows its overlay (faded in over 400 ms, as the other
 * transitions fade) and the presenter counts as presenting, so its next pass drops the PRESENT command.
 */
class PresentTransition : BaseAction() {
    override fun start(onFinish: () -> Unit) {
        presentationManager.presenting = true
        activity.baseView.animate().setDuration(400L).alpha(1f).withEndAction { onFinish() }
    }
}
