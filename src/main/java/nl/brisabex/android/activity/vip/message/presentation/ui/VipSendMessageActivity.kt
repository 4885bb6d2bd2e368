/*
 * Hosts the screen for sending a message about an ad passed as the "mpAd" extra. onCreate installs
 * a fragment factory, hands the ad to the view model on first creation and places a
 * VipMessageFragment in the container. The bottom button and the toolbar send item both delegate
 * to that fragment, tagged with their source. View model events drive the waiting dialog, an error
 * snackbar, the terms bottom sheet, or finishing with RESULT_OK. Back presses and overlay closing
 * both report CloseClicked to the view model.
 */
package nl.brisabex.android.activity.vip.message.presentation.ui

import com.evtetec.android.core.datamodel.MpRequestCode
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView
import com.evtetec.android.core.designsystem.view.HzSnackBar
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import nl.brisabex.android.activity.vip.message.presentation.viewmodel.VipSendMessageActivityViewModel
import nl.brisabex.android.activity.vip.message.presentation.viewmodel.VipSendMessageActivityViewModel.Action
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppResources
import unnamed.R2
import unnamed.ToolbarActivity
import nl.brisabex.android.databinding.ActivityVipSendMessageBinding as VipSendMessageBinding
import nl.brisabex.android.activity.vip.message.presentation.ui.VipSendMessageFragmentFactory
import nl.brisabex.android.utils.KeyboardUtils

class VipSendMessageActivity : ToolbarActivity() {

    companion object {

        private fun createIntent(context: Context, ad: MpAd): Intent {
            return Intent(context, VipSendMessageActivity::class.java).apply {
                putExtra("mpAd", ad)
            }
        }

        fun startActivityForResult(activity: Activity, mpAd: MpAd) {
            // This is the request code the caller gets back. On success the result is RESULT_OK
            // with the launching intent, which still carries the "mpAd" extra.
            activity.startActivityForResult(createIntent(activity, mpAd), MpRequestCode.VIP_SEND_MESSAGE)
        }
    }

    private val viewModel: VipSendMessageActivityViewModel by viewModel()

    /**
     * First accessed in onCreate, so it is built from the launching intent's extras.
     */
    private val vipSendMessageFragmentFactory by lazy { VipSendMessageFragmentFactory(intent.extras) }

    /**
     * After recreation the fragment restored into the container is used. Otherwise it is built
     * through the fragment manager's factory instead of a constructor. Because it is lazy, it is
     * first created after onCreate has set the factory built from the intent extras.
     */
    private val fragment: VipMessageFragment by lazy { supportFragmentManager.findFragmentById(binding.container.id) as? VipMessageFragment ?: supportFragmentManager.fragmentFactory.instantiate(classLoader, VipAsqSendMessageFragment::class.java.name) as VipMessageFragment }

    private lateinit var binding: VipSendMessageBinding

    /**
     * Hides the keyboard before telling the view model the screen is closing.
     */
    override fun finishOverlayActivities() {
        super.finishOverlayActivities()
        KeyboardUtils.hideSoftKeyboard(this, false)
        viewModel.perform(Action.CloseClicked)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.perform(Action.CloseClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be set before super.onCreate, because that call restores saved fragments through
        // the fragment manager's factory.
        supportFragmentManager.fragmentFactory = vipSendMessageFragmentFactory
        super.onCreate(savedInstanceState)

        binding = VipSendMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar.title = getString(AppResources.StringIds.asqCarNavigationTitle)

        // The ad is only passed on first creation; after recreation the view model keeps its own
        // state.
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            viewModel.perform(Action.OnCreate(intent.getSerializableExtra("mpAd") as MpAd))
        }

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, fragment)
                .commit()
        }

        // The source string tells the fragment which control triggered the send, here the bottom
        // button.
        binding.btnContainer.btnSendMessage.setOnClickListener {
            fragment.onBtnSendClicked("main_button")
        }

        // The keyboard is hidden before every event is handled, whatever its type.
        viewModel.viewEvent.observe(this) { event ->
            KeyboardUtils.hideSoftKeyboard(this, false)
            when (event) {
                is VipSendMessageActivityViewModel.ViewEvent.Close -> onLoading()
                is VipSendMessageActivityViewModel.ViewEvent.MessageSent -> onSuccess()
                is VipSendMessageActivityViewModel.ViewEvent.OnError -> onError(event.message)
                is VipSendMessageActivityViewModel.ViewEvent.OnShowDisclaimerReadMoreDialog -> onDisplayDisclaimerDialog(event.isBusinessAdvertiser)
            }
        }
    }

    private fun onDisplayDisclaimerDialog(isBusinessAdvertiser: Boolean) {
        MpCrashAnalytics.leaveBreadcrumb("Open BottomSheet")
        // The class simple name is used as the fragment tag.
        TermsAndConditionsBottomSheetDialogFragment(isBusinessAdvertiser).show(supportFragmentManager, TermsAndConditionsBottomSheetDialogFragment::class.java.simpleName)
    }

    /**
     * Hides the waiting dialog first so the error snackbar is not covered by it.
     */
    private fun onError(message: String) {
        WaitingDialogFragment.hideWaitingDialog(this@VipSendMessageActivity)

        HzSnackBar.make(binding.root, message, 0)
            .setType(FeedbackNotificationView.Type.ERROR)
            .show()
    }

    private fun onLoading() {
        WaitingDialogFragment.showWaitingDialog(this)
    }

    /**
     * The launching intent is returned as the result data.
     */
    private fun onSuccess() {
        WaitingDialogFragment.hideWaitingDialog(this)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R2.menu.vip_send_message_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R2.id.send) {
            // Same send path as the bottom button, with "small_button" as the source.
            fragment.onBtnSendClicked("small_button")
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
