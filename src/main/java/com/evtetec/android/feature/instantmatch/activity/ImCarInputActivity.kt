/*
 * Collects a license plate and an optional mileage, then hands the user's choice back to the
 * calling screen as a CarInputResult. onCreate inflates the binding, fills in any earlier CarInfo,
 * and sends both the mileage keyboard's Go action and the calculate button to onUserDone, which
 * checks the plate and passes the result to returnAsResult. A text watcher reformats the plate
 * while it is typed, but only once the controller accepts it as valid. Back, up, skip and the
 * not-a-car link each end the screen by their own path, and the toolbar setup depends on whether
 * an earlier plate was supplied.
 */
package com.evtetec.android.feature.instantmatch.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import com.google.android.material.snackbar.Snackbar
import nl.brisabex.android.features.placing.syi.im.ImTracker
import com.evtetec.android.feature.instantmatch.UserInputRequest
import unnamed.AppResources
import unnamed.EmptyTextWatcher
import com.evtetec.android.feature.syi.instantmatch.databinding.SaleabilityCarInputActivityBinding as ImCarInputBinding
import nl.brisabex.android.utils.KeyboardUtils
import com.evtetec.android.core.utils.LicensePlateInputController as LicensePlateValidator
import unnamed.LoadingResourceIds
import unnamed.SyiNavigation
import unnamed.ToolbarActivity
import unnamed.ToolbarResources

internal class ImCarInputActivity : ToolbarActivity() {

    /**
     * Null when the extra is absent; it decides the prefill, what back returns and how the toolbar
     * is set up.
     */
    private val carInfo: UserInputRequest.CarInfo? by lazy {
        intent.getSerializableExtra(EXTRA_CAR_INFO) as UserInputRequest.CarInfo?
    }

    /**
     * Falls back to -1 when the extra is missing; it is read only when the user picks skip.
     */
    private val adId: Long by lazy {
        intent.getLongExtra(EXTRA_PARTIAL_AD_ID, -1)
    }

    private val licensePlateController = LicensePlateValidator.createInstance(true)

    /**
     * Assigned in onCreate before any listener or prefill reads a view from it.
     */
    private lateinit var binding: ImCarInputBinding

    private val tracker = ImTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ImCarInputBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must follow setContentView so the views exist, and it runs before the watcher is added,
        // so formatting here has to be called directly.
        setPreviousValuesIfPresent()

        // Consumes only the Go action by returning true; any other action returns false and keeps
        // its default handling.
        binding.editTextMileage.setOnEditorActionListener { _, action, _ ->
            if (action == EditorInfo.IME_ACTION_GO) {
                KeyboardUtils.hideSoftKeyboard(this, true)
                onUserDone()

                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        binding.calculateValueButton.setOnClickListener { onUserDone() }

        handleLicensePlateFormatting()

        binding.notCarLink.setOnClickListener {
            tracker.trackNotACarClick()
            returnAsResult(CarInputResult.ChangeCategory)
        }
    }

    private fun handleLicensePlateFormatting() {
        binding.editTextLicensePlate.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                formatLicensePlate(s)
            }
        })
    }

    /**
     * The text is written back only when formatting changes it. setText fires afterTextChanged
     * again, and this equality check stops the loop once the formatted text stays the same. The
     * cursor then moves to the end so typing continues after the plate.
     */
    private fun formatLicensePlate(editable: Editable) {
        val input = editable.toString()

        if (licensePlateController.isValidLicensePlate(input)) {
            val formatted = licensePlateController.formatLicensePlate(input)
            if (formatted != input) {
                binding.editTextLicensePlate.setText(formatted)
                binding.editTextLicensePlate.setSelection(binding.editTextLicensePlate.text.length)
            }
        }
    }

    /**
     * Hyphens are stripped, so "AB-12-CD" becomes "AB12CD". Only an empty plate is rejected here.
     * Blank, non-numeric or out-of-Int-range mileage becomes null through toIntOrNull, and the
     * result is still returned.
     */
    private fun onUserDone() {
        val licensePlate = binding.editTextLicensePlate.text.toString()
            .replace("-", "")
        val mileage = binding.editTextMileage.text.toString()

        when {
            licensePlate.isEmpty() -> Snackbar.make(
                binding.calculateValueButton,
                AppResources.StringIds.licensePlateInvalid,
                Snackbar.LENGTH_SHORT
            ).show()
            else -> returnAsResult(CarInputResult.Input(licensePlate, mileage.toIntOrNull()))
        }
    }

    /**
     * Every outcome is reported with RESULT_OK; the caller tells them apart by the CarInputResult
     * stored under EXTRA_CAR_INPUT_RESULT.
     */
    private fun returnAsResult(result: CarInputResult) {
        val bundle = Bundle()
        bundle.putSerializable(EXTRA_CAR_INPUT_RESULT, result)
        finishWithResult(Activity.RESULT_OK, bundle)
    }

    private fun setPreviousValuesIfPresent() {
        carInfo?.let {
            binding.editTextLicensePlate.setText(it.lp)
            // Mileage is filled in only when the earlier value has one.
            it.mileage?.let { mileage -> binding.editTextMileage.setText(mileage.toString()) }

            // Called by hand because the formatting watcher is not attached yet at this point.
            val carEditable = binding.editTextLicensePlate.editableText
            formatLicensePlate(carEditable)
        }
    }

    override fun onBackPressed() {
        // The expression is a nullable Boolean. It is true only for a non-null, non-empty plate.
        // Null and false both end with RESULT_CANCELED and no result bundle.
        when (carInfo?.lp?.isNotEmpty()) {
            true -> returnAsResult(CarInputResult.CancelWithoutClosing)
            else -> finishWithResult(RESULT_CANCELED)
        }
    }

    /**
     * Up goes through onBackPressed, so it returns the same result as back. Skip opens the next
     * screen with adId, tracks the event and closes without setting a result bundle here.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> true.also { onBackPressed() }
        LoadingResourceIds.Id.skip -> true.also {
            SyiNavigation.startSyi(this, adId)
            tracker.trackSkipSaleability()
            closeSelf()
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(LoadingResourceIds.Menu2.skip_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Without an earlier plate the default setup runs. With one, the toolbar is looked up and the
     * up arrow is enabled only if an action bar already exists; otherwise nothing happens.
     */
    override fun setToolBar() {
        when {
            carInfo?.lp == null -> super.setToolBar()
            supportActionBar != null -> {
                val toolbar: Toolbar? = findViewById(ToolbarResources.ViewIds.toolbar)
                this.toolbar = toolbar
                if (toolbar != null) {
                    setSupportActionBar(this.toolbar)
                    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                }
            }
        }
    }

    companion object {
        private const val EXTRA_CAR_INFO = "extraCarInfo"
        const val EXTRA_PARTIAL_AD_ID = "partialAdId"
        const val EXTRA_CAR_INPUT_RESULT = "carInputResult"

        fun getIntent(
            context: Context,
            carInfo: UserInputRequest.CarInfo?,
            partialAdId: Long?
        ) = Intent(context, ImCarInputActivity::class.java).apply {
            putExtra(EXTRA_CAR_INFO, carInfo)
            // A null partialAdId is passed through unchanged.
            putExtra(EXTRA_PARTIAL_AD_ID, partialAdId)
        }
    }
}
