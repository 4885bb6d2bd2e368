/*
 * Shows no UI of its own. Once its view exists, it waits for the view model's showBehaviouralTips
 * event and opens a modal bottom sheet with the tips screen. Closing the sheet, by the close icon
 * or by a swipe down, reports Close to the view model, and the footer button reports Accept. The
 * view model decides what follows each action.
 */
package nl.brisabex.android.chat.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.openModalBottomSheet
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import nl.brisabex.android.fragment.MpFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class BehaviourTipsCheckFragment : MpFragment() {

    /**
     * Koin supplies this, so the instance is kept in the fragment's view model store.
     */
    private val viewModel: BehaviouralTipsCheckViewModel by viewModel()

    // Hidden placeholder view; the tips themselves are shown in a bottom sheet
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = View(context).apply { isGone = true }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Each
        // emission opens a new sheet.
        viewModel.showBehaviouralTips.observe(viewLifecycleOwner) {
            requireActivity().openModalBottomSheet(
                title = getString(R.string.chatBehaviouralTipsScreenTitle),
                navigationIconType = NavigationIconType.CLOSE,
                onNavigationClicked = {
                    viewModel.perform(Actions.Close)
                },
                isHideModalOnFooterActionClickEnabled = true,
                onModalSwipeDown = {
                    viewModel.perform(Actions.Close)
                },
                footerFirstAction = ButtonConfig(getString(R.string.chatBehaviouralTipsAcceptCTA)) {
                    // Accept is sent only from this button callback; closing the sheet sends Close.
                    viewModel.perform(Actions.Accept)
                },
            ) {
                BehaviouralTipsScreen()
            }
        }
    }
}
