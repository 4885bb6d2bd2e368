/*
 * Combines a resource LiveData with the user's interactions into one dialog State. Each resource
 * emission is mapped to an InitState, user actions are stored in a separate interaction LiveData,
 * and a MediatorLiveData recomputes the combined State whenever either source changes. The
 * recorded interaction only shows through while the resource resolves to Show, and it is never
 * cleared, so it reappears if the resource later returns to Show.
 */
package nl.brisabex.android.chat.payment.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus

/**
 * Utility to keep track of the state of a dialog (Dialog show, hide, accepted, etc.) depending on the change in the resource.
 */
class DialogForResourceState<T>(private val dialogRes: LiveData<Resource<T>>,
                                private val shouldShow: (T) -> Boolean) {

    /**
     * Resource-derived part of the state, before any user interaction is applied.
     */
    private enum class InitState { None, Loading, Error, Show }

    /**
     * Recomputed on every resource emission; as a mapped LiveData it only runs while the mediator
     * below is observed.
     */
    private val initState: LiveData<InitState> = dialogRes.map { dataRes -> getDialogInitState(dataRes) }

    private enum class InteractionState { Seen, Accepted, Cancelled }

    // keep track of the interaction when initState is Show
    private val interactionState = MutableLiveData<InteractionState>()

    /**
     * Holds the combined state; it only receives values while dialogState has an active observer.
     */
    private val dialogResState = MediatorLiveData<State>()

    val dialogState: LiveData<State>
        get() = dialogResState

    enum class State {
        None, Loading, Error, Show, Seen, Accepted, Cancelled
    }

    /**
     * Both sources call the same function, which reads the current values of dialogRes and
     * interactionState directly, so the result does not depend on which source fired.
     */
    init {
        // Pass the initState changes to the resultant livedata
        dialogResState.addSource(initState) { dialogResState.value = getDialogNextState() }

        // Pass the interactionState changes to the resultant livedata
        dialogResState.addSource(interactionState) { dialogResState.value = getDialogNextState() }
    }

    /**
     * A null resource counts as Loading, and SUCCESS without data counts as Error. For example,
     * SUCCESS with data where shouldShow returns false gives None.
     */
    private fun getDialogInitState(dataRes: Resource<out T>?): InitState {
        return if (dataRes == null) {
            InitState.Loading
        } else {
            when (dataRes.status) {
                ResourceStatus.LOADING -> InitState.Loading
                ResourceStatus.ERROR -> InitState.Error
                ResourceStatus.SUCCESS ->
                    dataRes.data?.let {
                        if (shouldShow(it)) InitState.Show else InitState.None
                    } ?: InitState.Error
            }
        }
    }

    /**
     * Example: the resource is SUCCESS, shouldShow is true and the user accepted, giving Accepted.
     * If the resource then goes LOADING the result is Loading, and when it returns to SUCCESS the
     * result is Accepted again.
     */
    private fun getDialogNextState(): State = when (getDialogInitState(dialogRes.value)) {
        InitState.Loading -> State.Loading
        InitState.Error -> State.Error
        InitState.None -> State.None
        InitState.Show -> {
            when (interactionState.value) {
                null -> State.Show
                InteractionState.Seen -> State.Seen
                InteractionState.Accepted -> State.Accepted
                InteractionState.Cancelled -> State.Cancelled
            }
        }
    }

    /**
     * Uses LiveData.setValue, so these callbacks must run on the main thread. They change the
     * output only while the resource resolves to Show.
     */
    fun onDialogAccepted() {
        interactionState.value = InteractionState.Accepted
    }

    fun onDialogCancelled() {
        interactionState.value = InteractionState.Cancelled
    }

    fun onDialogSeen() {
        interactionState.value = InteractionState.Seen
    }
}
