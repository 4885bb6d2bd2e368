package com.evtetec.android.feature.myprofile.viewmodel

import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.myprofile.view.NdfcDeclarationWidgetState

/**
 * This class maps the [ProfileViewState] into a more specific [NdfcDeclarationWidgetState], which specifically
 * is only interested by the data which are needed for the [NdfcDeclarationWidgetState].
 */
class NdfcDeclarationUiMapper : BaseUiMapper<ProfileViewState, NdfcDeclarationWidgetState>() {

    override fun map(input: ProfileViewState): NdfcDeclarationWidgetState {
        // A null userInfo, a null status or any other declaration value all map to NoSelection.
        val status = when (input.userInfo?.ndfcDeclarationStatus) {
            UserInfo.NdfcDeclaration.PrivateSeller -> NdfcDeclarationWidgetState.Selection.PrivateSeller
            UserInfo.NdfcDeclaration.BusinessSeller -> NdfcDeclarationWidgetState.Selection.BusinessSeller
            else -> NdfcDeclarationWidgetState.Selection.NoSelection
        }
        // The first argument is always true here. Only the selection depends on the input.
        return NdfcDeclarationWidgetState(true, status)
    }
}
