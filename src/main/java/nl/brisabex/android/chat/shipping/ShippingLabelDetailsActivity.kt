/*
 * Shows a shipping label for a chat Message passed in the launch intent, with the screen
 * brightness raised. onCreate reads the message and builds the view model with a mapper and a
 * barcode generator. It then observes the state and, once the barcode view is laid out, hands the
 * message and that view's size to initialize. A Correct state fills, shows or hides the views and
 * wires the buttons; an Incorrect state is reported and the screen closes. The reporting and
 * theming steps are companion function variables, so tests can swap them out.
 */
package nl.brisabex.android.chat.shipping

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tolstykh.textviewrichdrawable.VectorTextView
import nl.brisabex.android.R
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.fragment.MpFragmentOverlayActivity
import nl.brisabex.android.login.CustomWebViewActivity
import nl.brisabex.android.utils.MpCrashAnalytics
import nl.brisabex.android.utils.widgets.BarcodeGenerator

class ShippingLabelDetailsActivity : MpFragmentOverlayActivity() {

    private lateinit var viewModel: ShippingLabelDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.shipping_label_details)

        // A missing extra gives null here, but an extra of another type makes the cast throw a
        // ClassCastException.
        val message = intent.getSerializableExtra(EXTRA_MESSAGE) as Message?
        if (message == null) {
            reportNonFatal(NON_FATAL_NO_MESSAGE)
            finish()
            // The early return keeps the lateinit viewModel from being touched uninitialized
            // below.
            return
        }

        // The provider keeps one view model for this activity across configuration changes, and it
        // uses the factory only when none exists yet.
        viewModel = ViewModelProviders.of(
            this,
            ShippingLabelDetailsViewModelFactory(
                SystemMessageShippingLabelMapper(
                    BarcodeGenerator()
                )
            )
        ).get(ShippingLabelDetailsViewModel::class.java)

        // The observer is registered before initialize is posted, so it receives the first
        // emission; each Correct emission sets every view and listener again.
        viewModel.state.observe(this, Observer { state ->
            when (state) {
                is ViewState.Correct -> {
                    // The root is made visible only here, so nothing is shown before valid data
                    // arrives.
                    show()
                    setupToolbar()
                    handleCompany(state.company)
                    handleName(state.fullName)
                    handleAddress(state.address)
                    handlePackageType(state.packageType)
                    handleBarcode(state.barcode)
                    handleBarcodeText(state.barcodeText)
                    handleMessageText(state.messageText)
                    applyTheme(this, state.themeColorRes, state.themeLogoRes)
                    setupExplanation()
                    setupQuestion()
                }
                is ViewState.Incorrect -> {
                    reportNonFatal(NON_FATAL_INCORRECT_DATA)
                    finish()
                }
            }
        })

        // post defers the call until after layout, when the barcode view has a measured width and
        // height; read directly in onCreate, both would still be 0. After a configuration change
        // this runs again and sets a fresh input with the new size.
        findViewById<ImageView>(R.id.shippingLabelDetailsBarcode).post {
            viewModel.initialize(
                message,
                findViewById<ImageView>(R.id.shippingLabelDetailsBarcode).width,
                findViewById<ImageView>(R.id.shippingLabelDetailsBarcode).height
            )
        }

        // set screen brightness to maximum
        window.attributes = window.attributes.apply {
            // Assigning the attributes back to the window is what applies the new brightness, and
            // it holds only for this window.
            screenBrightness = 1f
        }
    }

    private fun show() {
        findViewById<View>(R.id.shippingLabelDetailsRoot).isVisible = true
    }

    /**
     * A null or blank company hides the view, so a value of only spaces is never shown as an empty
     * line.
     */
    private fun handleCompany(company: String?) {
        company
            ?.takeIf { it.isNotBlank() }
            ?.let {
                findViewById<TextView>(R.id.shippingLabelDetailsCompany).run {
                    text = it
                    isVisible = true
                }
            }
            ?: run {
                findViewById<TextView>(R.id.shippingLabelDetailsCompany).isVisible = false
            }
    }

    /**
     * Unlike company, a null name leaves the view visible with empty text.
     */
    private fun handleName(name: String?) {
        findViewById<TextView>(R.id.shippingLabelDetailsFullName).text = name
    }

    private fun handleAddress(address: String?) {
        findViewById<TextView>(R.id.shippingLabelDetailsAddress).text = address
    }

    private fun handlePackageType(packageType: String?) {
        findViewById<TextView>(R.id.shippingLabelDetailsPackageType).text = packageType
    }

    /**
     * A null bitmap clears the image.
     */
    private fun handleBarcode(barcode: Bitmap?) {
        findViewById<ImageView>(R.id.shippingLabelDetailsBarcode).setImageBitmap(barcode)
    }

    private fun handleBarcodeText(barcodeText: String?) {
        findViewById<TextView>(R.id.shippingLabelDetailsBarcodeText).text = barcodeText
    }

    /**
     * The text and its divider are always shown or hidden together, so no divider is left without
     * text.
     */
    private fun handleMessageText(messageText: String?) {
        messageText
            ?.takeIf { it.isNotBlank() }
            ?.let {
                findViewById<TextView>(R.id.shippingLabelDetailsMessageText).run {
                    text = it
                    isVisible = true
                }
                findViewById<View>(R.id.shippingLabelDetailsMessageTextDivider).isVisible = true
            }
            ?: run {
                findViewById<TextView>(R.id.shippingLabelDetailsMessageText).isVisible = false
                findViewById<View>(R.id.shippingLabelDetailsMessageTextDivider).isVisible = false
            }
    }

    private fun setupExplanation() {
        findViewById<VectorTextView>(R.id.shippingLabelDetailsPostNlExplanation)
            .setOnClickListener {
                startActivity(
                    ShippingExplanationActivity.getLaunchIntent(this, true)
                )
            }
    }

    private fun setupQuestion() {
        findViewById<VectorTextView>(R.id.shippingLabelDetailsQuestion)
            .setOnClickListener {
                startActivity(
                    CustomWebViewActivity.createLaunchIntentFor(CHAT_URL)
                )
            }
    }

    private fun setupToolbar() {
        // hide the default toolbar and use the layout's own close button instead
        toolbar.isVisible = false
        // The layout's close button calls the base class closeSelf.
        findViewById<ImageButton>(R.id.close).setOnClickListener {
            closeSelf()
        }
    }

    companion object {
        /**
         * Whoever launches this screen must put the Message under this same key.
         */
        const val EXTRA_MESSAGE = "extraMessage"
        const val CHAT_URL =
            "https://help.shop.example/help/verkopen/i/verzenden-met-postnl/CHAT_ON"

        const val NON_FATAL_NO_MESSAGE = "no message"
        const val NON_FATAL_INCORRECT_DATA = "shipping label data was incorrect"

        /**
         * Logs a new RuntimeException tagged with the given reason, and the app keeps running.
         */
        @VisibleForTesting
        var reportNonFatal: (String) -> Unit = { MpCrashAnalytics.logException(RuntimeException(), it) }

        /**
         * A null colour leaves both backgrounds untouched, and a null logo leaves the title
         * without a drawable. The colour resource is resolved once for each of the two layouts.
         * The logo goes to the start side, and the zeros leave the other sides empty.
         */
        @VisibleForTesting
        var applyTheme: (ShippingLabelDetailsActivity, Int?, Int?) -> Unit = { activity, themeColorId, themeLogoId ->
            themeColorId?.let { colorRes ->
                activity.findViewById<LinearLayout>(R.id.shippingLabelDetailsContainer).setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        colorRes
                    )
                )

                activity.findViewById<LinearLayout>(R.id.shippingLabelDetailsHeaderView).setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        colorRes
                    )
                )
            }

            themeLogoId?.let { resId ->
                activity.findViewById<TextView>(R.id.shippingLabelDetailsTitleView)
                    .setCompoundDrawablesWithIntrinsicBounds(
                    resId,
                    0,
                    0,
                    0
                )
            }
        }
    }
}
