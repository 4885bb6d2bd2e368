/*
 * Turns forward and backward taps into pager actions from the latest page position. setPagerState
 * must report the position first; forward or backward then make action emit a page step, or a
 * continue or cancel at either end. showArrow and showMoreInfoLabel expose the same first and last
 * page flags to the view.
 */
package nl.brisabex.android.chat.payment.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.evtetec.android.core.utils.viewmodel.Event

class PaymentOnboardingViewerViewModel : ViewModel() {

    private val input = MutableLiveData<Event<Input>>()
    private val pagerState = MutableLiveData<PagerState>()
    private val _showMoreInfoDialog = MutableLiveData<Event<Unit>>()

    private val firstPage = pagerState.map { it.position == 0 }
    /**
     * With position 2 and pageCount 3 this is true. With pageCount 1, position 0 is both the first
     * and the last page.
     */
    private val lastPage = pagerState.map { it.position == (it.pageCount - 1) }

    val action: LiveData<Event<Action>?> = input.map { inputEvent ->
        val isFirstPage = firstPage.value ?: return@map null
        val isLastPage = lastPage.value ?: return@map null
        when (inputEvent?.getContentIfNotHandled()) {
            Input.FORWARD -> if (isLastPage) Event(Action.CONTINUE_ONBOARDING) else Event(Action.NEXT_PAGE)
            Input.BACKWARD -> if (isFirstPage) Event(Action.CANCEL_ONBOARDING) else Event(Action.PREVIOUS_PAGE)
            else -> null
        }
    }

    val showArrow = firstPage.map { !it }

    val showMoreInfoLabel = lastPage.map { it }
    val showMoreInfoDialog: LiveData<Event<Unit>> = _showMoreInfoDialog

    fun backward() {
        input.value = Event(Input.BACKWARD)
    }

    fun forward() {
        input.value = Event(Input.FORWARD)
    }

    fun setPagerState(position: Int, pageCount: Int) {
        pagerState.value = PagerState(position, pageCount)
    }

    fun showMoreInfoDialog() {
        _showMoreInfoDialog.value = Event(Unit)
    }

    enum class Input {
        FORWARD,
        BACKWARD
    }

    enum class Action {
        NEXT_PAGE,
        PREVIOUS_PAGE,
        CONTINUE_ONBOARDING,
        CANCEL_ONBOARDING
    }

    class PagerState(val position: Int, val pageCount: Int)
}
