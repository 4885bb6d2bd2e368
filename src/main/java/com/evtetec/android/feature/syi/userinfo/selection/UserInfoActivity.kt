/*
 * Shows the contact details screen for a listing, with widgets for user name, postcode, messages,
 * phone calls, website and a phone-number tooltip. Each widget is redrawn whenever its LiveData in
 * UserInfoViewModel emits. User edits go back by one of two routes: postcode, phone number and
 * website changes go to syiModel, while the phone-calls switch and the fraud education result go
 * to the view model. Fraud education is opened through the router, either when showFraudEducation
 * emits true or when the tooltip link is tapped, and its result comes back through
 * onActivityResult.
 */
package com.evtetec.android.feature.syi.userinfo.selection

import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.feature.textinput.DiReadyActivity
import nl.brisabex.android.R
import com.evtetec.android.feature.textinput.Router
import com.evtetec.android.feature.textinput.TextInputWidget
import com.evtetec.android.feature.textinput.TextSwitchWidget
import com.evtetec.android.feature.syi.di.inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import unnamed.AppResources
import com.evtetec.android.core.ui.ext.FindById as ViewBinder

internal class UserInfoActivity : DiReadyActivity() {

    private val userNameWidget: UserNameWidget by ViewBinder.id(R.id.userNameWidget)
    private val postCodeWidget: PostCodeWidget by ViewBinder.id(R.id.postcodeWidget)
    private val messagesWidget: MessagesWidget by ViewBinder.id(R.id.messagesWidget)
    private val phoneCallsWidget: PhoneCallsWidget by ViewBinder.id(R.id.phoneCallsWidget)
    private val websiteWidget: WebsiteCoWidget by ViewBinder.id(R.id.websiteWidget)
    private val adPhoneNumberSettingToolTip: PhoneNumberSettingToolTipWidget by ViewBinder.id(R.id.adPhoneNumberSettingToolTip)

    /**
     * Built on first access and then reused, so every observer below reads the same instance.
     */
    private val viewModel: UserInfoViewModel by ViewModelDelegate()
    private val syiModel by inject { syiModel }
    private val router by inject { router }

    private class ViewModelDelegate : ReadOnlyProperty<FragmentActivity, UserInfoViewModel> {
        private var cached: UserInfoViewModel? = null

        /**
         * The first call makes a ViewModelProvider over the activity's viewModelStore with
         * UserInfoViewModel.FACTORY, and later calls return the cached reference. The provider
         * hands back the same view model from that store for as long as the store keeps it.
         */
        override fun getValue(thisRef: FragmentActivity, property: KProperty<*>): UserInfoViewModel {
            if (cached == null) {
                cached = ViewModelProvider(thisRef.viewModelStore, UserInfoViewModel.FACTORY).get(UserInfoViewModel::class.java)
            }
            return cached!!
        }
    }

    override fun hasUpNavigation(): Boolean {
        return true
    }

    override fun hasSearchInToolbar(): Boolean {
        return false
    }

    override fun shouldShowNavigationDrawer(): Boolean {
        return false
    }

    override fun onCreateWithDiReady(savedInstanceState: Bundle?) {
        // The layout must be set before any observer fires, because the bound widgets come from
        // this layout.
        setContentView(R.layout.user_info_activity)
        // Each observer asserts a non-null state with !!, so a null emission throws instead of
        // skipping.
        viewModel.userNameViewState.observe(this) {
            // The name widget gets a null listener, so changes to it are not reported anywhere.
            userNameWidget.show(it!!, null)
        }
        viewModel.postCodeViewState.observe(this) {
            postCodeWidget.show(it!!, postCodeListener)
        }
        viewModel.messagesViewState.observe(this) {
            messagesWidget.show(it!!, messagesWidgetListener)
        }
        viewModel.phoneCallsViewState.observe(this) {
            phoneCallsWidget.show(it!!, phoneCallsWidgetListener)
        }
        viewModel.websiteViewState.observe(this) {
            websiteWidget.show(it!!, websiteWidgetListener)
        }
        viewModel.phoneNumberToolTipViewState.observe(this) {
            adPhoneNumberSettingToolTip.show(it!!, phoneNumberToolTipListener)
        }
        // Only true opens the fraud education screen; a false emission does nothing.
        viewModel.showFraudEducation.observe(this) {
            if (it) {
                router.showFraudEducationForResult(this)
            }
        }
        // Only the primary button is visible, labelled with the ok string, and the secondary one
        // is GONE.
        buttonsWidget.show(
            ButtonsPanel.ViewState(
                ButtonsPanel.ViewState.ButtonViewState(
                    isVisible = true,
                    text = getString(AppResources.StringIds.ok),
                ),
                ButtonsPanel.ViewState.ButtonViewState.GONE,
            ),
            buttonsListener,
        )
    }

    private val buttonsListener = object : ButtonsPanel.ButtonClickListener {
        // The secondary button is hidden, so its click is ignored.
        override fun onSecondaryButtonClick(tag: Any?) = Unit

        override fun onPrimaryButtonClick(tag: Any?) {
            finish()
        }
    }

    private val postCodeListener = object : TextInputWidget.ValueListener {
        // Every change is written straight to syiModel, without waiting for editing to finish.
        override fun onValueChanged(value: String) {
            syiModel.setPostCode(value)
        }

        override fun onEditingFinished() = Unit
    }

    private val messagesWidgetListener = object : MessagesWidget.MessagesListenerAdapter() {
        override fun onInfoClick() {
            InfoDialogFragment.showWithMessage(getString(AppResources.StringIds.newSyiMessagingInfo), this@UserInfoActivity)
        }
    }

    private val phoneCallsWidgetListener = object : TextSwitchWidget.SwitchListener {
        // The phone number is stored in syiModel, but the switch state goes through the view
        // model. The website listener below sends both to syiModel.
        override fun onValueSet(value: String?) {
            syiModel.setPhoneNumber(value)
        }

        override fun onSwitchToggled(status: Boolean) {
            viewModel.setPhoneCallsEnabled(status)
        }

        override fun onInfoClick() {
            InfoDialogFragment.showWithMessage(getString(AppResources.StringIds.newSyiPhoneStringInfo), this@UserInfoActivity)
        }
    }

    private val websiteWidgetListener = object : TextSwitchWidget.SwitchListener {
        override fun onValueSet(value: String?) {
            syiModel.setWebsite(value)
        }

        override fun onSwitchToggled(status: Boolean) {
            syiModel.setWebsiteEnabled(status)
        }

        override fun onInfoClick() {
            InfoDialogFragment.showWithMessage(getString(AppResources.StringIds.newSyiWebsiteInfo), this@UserInfoActivity)
        }
    }

    /**
     * A ClickableSpan, so the tooltip can turn part of its text into a link that opens fraud
     * education.
     */
    private val phoneNumberToolTipListener = object : ClickableSpan() {
        override fun onClick(widget: View) {
            router.showFraudEducationForResult(this@UserInfoActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the fraud education request is handled here, with its result code passed to the
        // view model. Any other request goes on to the superclass.
        if (requestCode == Router.REQUEST_WHATSAPP_FRAUD_EDUCATION) {
            viewModel.onFraudEducationResult(resultCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
