package com.evtetec.android.feature.syi.userinfo

import android.content.Context
import android.util.AttributeSet
import com.evtetec.android.feature.textinput.BaseWidget

/**
 * The form's contact details row: a summary of the contact options that opens the user info screen.
 */
class UserInfoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseWidget<UserInfoWidget.UserInfoViewState>(context, attrs, defStyleAttr) {

    override fun show(viewState: UserInfoViewState, clickListener: ClickListener?) {
        showBase(viewState = viewState.baseState, clickListener = clickListener)
    }

    data class UserInfoViewState(val baseState: BaseWidget.ViewState)
}
