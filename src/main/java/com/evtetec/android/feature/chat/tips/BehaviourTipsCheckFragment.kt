/*
 * Shows the behavioural tips as a modal bottom sheet over the activity each time the view model's
 * showBehaviouralTips emits, and sends the sheet's events back to the view model as TipsAction
 * values. The fragment's own view is an empty, hidden View, so it adds nothing to the layout and
 * acts only as a host: the view model is scoped to it and the observer is tied to its view
 * lifecycle.
 */
package com.evtetec.android.feature.chat.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.openModalBottomSheet
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppResources
import nl.brisabex.android.fragment.MpFragment as BaseFragment

internal class BehaviourTipsCheckFragment : BaseFragment() {

    private val viewModel: BehaviouralTipsCheckViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A bare View with GONE visibility takes no space in its parent.
        return View(context).apply { visibility = View.GONE }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the sheet can only be opened while this fragment's view
        // exists; the emitted Unit carries no data.
        viewModel.showBehaviouralTips.observe(viewLifecycleOwner) {
            // Opened on the activity, since this fragment's own view is hidden.
            requireActivity().openModalBottomSheet(
                title = getString(AppResources.StringIds.chatBehaviouralTipsScreenTitle),
                navigationType = NavigationIconType.CLOSE,
                onOpen = { viewModel.perform(TipsAction.Opened) },
                isFullScreen = false,
                isDismissible = true,
                onDismiss = { viewModel.perform(TipsAction.Opened) },
                primaryButton = ButtonConfig(
                    text = getString(AppResources.StringIds.chatBehaviouralTipsAcceptCTA),
                    onClick = { viewModel.perform(TipsAction.Dismissed) },
                ),
                content = {
                    BehaviouralTipsModalContent()
                },
            )
        }
    }
}
