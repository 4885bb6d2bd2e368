/*
 * Asks for a license plate and an optional mileage, filling both from the CarInfo extra when it is
 * present. The plate is reformatted while the user types. Pressing Go on the mileage field or the
 * calculate button returns a CarInputResult with RESULT_OK under carInputResult, which
 * ImActivity.handleCarInputResult reads. The not-a-car link and the back key also answer through
 * that same result or through RESULT_CANCELED. Skip in the menu jumps straight to the listing flow
 * for the draft id.
 */
package nl.brisabex.android.features.placing.syi.im.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo

import com.google.android.material.snackbar.Snackbar

import kotlinx.android.synthetic.main.saleability_car_input_activity.*

import nl.brisabex.android.R
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi
import nl.brisabex.android.features.placing.syi.im.ImTracker
import nl.brisabex.android.features.placing.syi.im.UserInputRequest
import com.evtetec.android.core.utils.LicensePlateInputController
import nl.brisabex.android.fragment.MpFragmentOverlayActivity
import nl.brisabex.android.utils.KeyboardUtils
import nl.brisabex.android.utils.SimpleTextWatcher

class ImCarInputActivity : MpFragmentOverlayActivity() {
    private val tracker = ImTracker()
    /**
     * Read once from the launching intent; it is null when no car info was passed.
     */
    private val carInfo by lazy {
        val extra = intent.getSerializableExtra(EXTRA_CAR_INFO)
        extra as UserInputRequest.CarInfo?
    }
    private val adId: Long? by lazy {
        // -1L stands for no draft id when the extra is missing.
        intent.getLongExtra(EXTRA_PARTIAL_AD_ID, -1L)
    }
    private val licensePlateController =
        LicensePlateInputController.createInstance(true)

    private fun formatLicensePlate(s: Editable) {
        val input = s.toString()
        // Only valid plates are rewritten. Setting the text only when it differs stops the watcher
        // from re-triggering without end, because setText fires afterTextChanged again.
        if (licensePlateController.isValidLicensePlate(input)) {
            val formatLicensePlate = licensePlateController.formatLicensePlate(input)
            if (formatLicensePlate != input) {
                editTextLicensePlate.setText(formatLicensePlate)
                // The cursor moves to the end after the rewrite.
                editTextLicensePlate.setSelection(editTextLicensePlate.text.length)
            }
        }
    }

    private fun handleLicensePlateFormatting() {
        editTextLicensePlate.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                formatLicensePlate(s)
            }
        })
    }

    private fun onUserDone() {
        // Dashes are removed from the plate before it is checked and returned.
        val licensePlate = editTextLicensePlate.text.toString().replace("-", "")
        val mileage = editTextMileage.text.toString()
        // An empty plate shows an error and keeps the screen open.
        if (licensePlate.isEmpty()) {
            Snackbar.make(
                calculateValueButton,
                R.string.licensePlateInvalid,
                Snackbar.LENGTH_SHORT
            ).show()
            return
        }
        // Mileage that is not a whole number becomes null. Example: "120000" gives 120000, while
        // "" or "12a" gives null.
        returnAsResult(CarInputResult.Input(licensePlate, mileage.toIntOrNull()))
    }

    private fun returnAsResult(result: CarInputResult) {
        val bundle = Bundle()
        bundle.putSerializable(EXTRA_CAR_INPUT_RESULT, result)
        finishWithResult(Activity.RESULT_OK, bundle)
    }

    private fun setPreviousValuesIfPresent() {
        carInfo?.let { info ->
            editTextLicensePlate.setText(info.lp)
            // An existing mileage is shown as an integer.
            info.mileage?.toInt()?.let { m -> editTextMileage.setText(m.toString()) }

            // Format once to be sure
            formatLicensePlate(editTextLicensePlate.editableText)
        }
    }

    override fun onBackPressed() {
        val carInfo = carInfo
        // With a prefilled plate, back answers with CancelWithoutClosing, which ImActivity
        // ignores, leaving it open. Without one it answers RESULT_CANCELED, which ImActivity
        // handles like a back press.
        if (carInfo?.lp?.isNotEmpty() == true) {
            returnAsResult(CarInputResult.CancelWithoutClosing)
        } else {
            finishWithResult(Activity.RESULT_CANCELED)
        }
    }

    override fun onCreate(saved: Bundle?) {
        super.onCreate(saved)
        setContentView(R.layout.saleability_car_input_activity)

        // Prefilling runs before the watcher is attached.
        setPreviousValuesIfPresent()
        editTextMileage.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO -> {
                    KeyboardUtils.hideSoftKeyboard(this, true)
                    onUserDone()
                    true
                }
                else -> false
            }
        }

        calculateValueButton.setOnClickListener {
            onUserDone()
        }

        handleLicensePlateFormatting()

        notCarLink.setOnClickListener {
            returnAsResult(CarInputResult.ChangeCategory)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.skip_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    // Handle the menu items selection
    override fun onOptionsItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        R.id.skip -> {
            // A draft id of -1 is passed as null, and the partialAdId extra is added only for a
            // real id.
            val intent = NavigationActionsSyi.openSyi(adId?.takeIf { it != -1L })
            if (adId != null && adId != -1L) {
                val bundle = Bundle()
                bundle.putLong(EXTRA_PARTIAL_AD_ID, adId!!)
                intent.putExtras(bundle)
            }
            startActivity(intent)
            tracker.trackSkipSaleability()
            closeSelf()
            true
        }
        else -> super.onOptionsItemSelected(menuItem)
    }

    override fun setToolBar() {
        val carInfo = carInfo
        // Without a prefilled plate the base toolbar setup is used. With one, the toolbar shows an
        // up arrow that onOptionsItemSelected routes to onBackPressed.
        if (carInfo?.lp == null) {
            super.setToolBar()
        } else {
            if (supportActionBar != null) {
                toolbar = findViewById(R.id.toolbar)
                if (toolbar != null) {
                    setSupportActionBar(toolbar)
                    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                }
            }
        }
    }

    companion object {
        const val EXTRA_CAR_INPUT_RESULT: String = "carInputResult"
        private const val EXTRA_CAR_INFO = "extraCarInfo"
        const val EXTRA_PARTIAL_AD_ID = "partialAdId"

        fun getIntent(context: Context, carInfo: UserInputRequest.CarInfo?, adId: Long?): Intent {
            val intent = Intent(context, ImCarInputActivity::class.java)
            // A null carInfo still launches the screen; it then opens empty.
            intent.putExtra(EXTRA_CAR_INFO, carInfo)
            intent.putExtra(EXTRA_PARTIAL_AD_ID, adId)
            return intent
        }
    }
}
