/*
 * Shows a screen where the user gives details for flagging an ad, mainly by picking one subreason
 * of the already chosen main reason, and then submits the tip. onCreate finishes the screen when
 * the intent has no category id, restores saved state, binds the confirm button, reads the main
 * configuration from the intent and loads its subreasons from the repo, and then builds radio
 * buttons when that configuration has subreasons. Checking a radio button updates the shared
 * selectedSubreason and shows or hides the custom text field and the more-info link. Confirm
 * validates that state and passes the reason id, category and custom text to sendTip.
 */
package com.evtetec.android.feature.admoderation.ui

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.ui.dialog.MpAlertDialog
import com.evtetec.android.core.utils.BrowserUtils
import com.evtetec.android.feature.admoderation.R
import com.evtetec.android.feature.admoderation.api.models.FlagAdConfiguration

/**
 * Here the user has to specify details of his tip. E.g. why he thinks it should be
 * removed from the site.
 */
@StabilityInferred(parameters = 0)
class FlagDetailsActivity : FlagAdActivity() {
    /**
     * Holds the category sent with the tip. It is replaced by the intent's category unless a saved
     * bundle holds a value other than CATEGORY_NOT_FOUND.
     */
    private var suggestedCategory = CATEGORY_NOT_FOUND

    private lateinit var selectedMainFlagConfiguration: FlagAdConfiguration
    /**
     * Null means no subreason is chosen. NO_SELECTED_SUBREASON is itself null, so both checks in
     * checkInputAndWarnIfNeeded test for null.
     */
    private var selectedSubreason: FlagAdConfiguration? = NO_SELECTED_SUBREASON
    private var subreasonConfigurations: List<FlagAdConfiguration> = emptyList()
    private lateinit var subreasonView: View
    private lateinit var subreasonItemsContainer: ViewGroup

    private lateinit var subreasonCustom: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.flag_details)

        finishActivityIfCategoryIllegal(adCategoryId)
        // Runs before the views are built, so selectedSubreason and suggestedCategory already hold
        // any saved values.
        restoreSuggestedDataIfNeeded(savedInstanceState, adCategoryId)

        bindListeners()
        // Must run before initView and before any confirm click, because both read the lateinit
        // selectedMainFlagConfiguration, which throws while it is unset.
        constructFields()
        initView()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putInt(SUGGESTED_CATEGORY, suggestedCategory)
        // Stores null when nothing is chosen. The restore step then reads it back as null.
        savedInstanceState.putSerializable(SELECTED_SUBREASON, selectedSubreason)
    }

    /**
     * The intent is read again on every access. A missing extra gives -1.
     */
    private val adCategoryId: Int
        /**
         * @return the category id that is passed to this activity. Returns
         * [CATEGORY_NOT_FOUND] when not present.
         */
        get() = intent.getIntExtra("extra_ad_category_id", CATEGORY_NOT_FOUND)

    private fun bindListeners() {
        findViewById<View>(R.id.confirmButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (checkInputAndWarnIfNeeded()) {
                    // Throws if the launching intent carried no extras at all.
                    val extras = intent.extras!!
                    extras.putInt("tipReason", selectedConfigurationId())
                    extras.putInt("extra_ad_category_id", suggestedCategory)
                    extras.putString("customText", subreasonCustom.text.toString())
                    sendTip(extras)
                }
            }

            // If the main configuration has subreasons and the checked subreason has id 7,
            // tipReason is 7. Without subreasons, the main configuration's own id is sent.
            private fun selectedConfigurationId(): Int {
                val id: Int
                if (selectedMainFlagConfiguration.hasSubreasons()) {
                    // checkInputAndWarnIfNeeded has already rejected a null subreason before this
                    // runs, so the assertion holds on this path.
                    id = selectedSubreason!!.id
                } else {
                    id = selectedMainFlagConfiguration.id
                }
                return id
            }
        })
    }

    /**
     * Checks if the data that the user has entered is complete and correct.
     * Display a helpful warning about the things that are incorrect / incomplete.
     *
     * @return true iff the data that the user has entered is complete and correct.
     */
    private fun checkInputAndWarnIfNeeded(): kotlin.Boolean {
        if (selectedMainFlagConfiguration.hasSubreasons()) {
            if ((selectedSubreason == null) || (selectedSubreason == NO_SELECTED_SUBREASON)) {
                showAlertDialogWithMessage(com.evtetec.android.core.appresources.R.string.flagAdNoSubreasonSelectedWarning)
                return false
            }

            // TextUtils.isEmpty only catches null or zero-length text, so text made only of spaces
            // passes.
            if (selectedSubreason!!.customTextRequired) {
                if (TextUtils.isEmpty(subreasonCustom.text.toString())) {
                    showAlertDialogWithMessage(com.evtetec.android.core.appresources.R.string.flagAdNoCustomTextFilledInWarning)
                    return false
                }
            }
        }

        // A main reason without subreasons always passes, and its custom text is never checked.
        return true
    }

    private fun constructFields() {
        subreasonView = findViewById<View>(R.id.flagSubreasonSelection)
        subreasonItemsContainer = subreasonView.findViewById<ViewGroup>(R.id.subreasonContainer)
        subreasonCustom = subreasonView.findViewById<EditText>(R.id.subreasonCustom)

        val extras = intent.extras!!
        // A missing or differently typed extra makes this cast throw.
        selectedMainFlagConfiguration = extras.getSerializable(SELECTED_MAIN_FLAG_CONFIG) as FlagAdConfiguration

        val repo = getRepo()

        // Subreasons are looked up by the main configuration's id and only shown when
        // hasSubreasons() is true.
        subreasonConfigurations = repo.getSubreasonConfigurationsFor(selectedMainFlagConfiguration.id)
    }

    private fun initView() {
        if (selectedMainFlagConfiguration.hasSubreasons()) {
            createSubreasonItems()
            subreasonView.visibility = View.VISIBLE
        }
    }

    private fun createSubreasonItems() {
        setSubtext(R.id.flagSubtextSubreason)
        // The RadioGroup keeps the buttons mutually exclusive, one per subreason. An empty list
        // still adds an empty group.
        val radioContainer = RadioGroup(this)
        if (!subreasonConfigurations.isEmpty()) {
            for (config in subreasonConfigurations) {
                addSubreasonItemToContainer(config, radioContainer)
            }
        }
        subreasonItemsContainer.addView(radioContainer)
    }

    private fun addSubreasonItemToContainer(subreason: FlagAdConfiguration, radioContainer: RadioGroup) {
        val radioButton = RadioButton(this)
        radioButton.text = subreason.name
        // The view id is the subreason id, which the RadioGroup uses to track which button is
        // checked.
        radioButton.id = subreason.id
        radioButton.layoutParams = TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // getDimension already returns pixels, so the size is applied in raw pixel units.
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.evtetec.android.core.appresources.R.dimen.textSizeTableRow))

        radioButton.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Only the newly checked button acts. The uncheck event of the previous button is
                // ignored.
                if (isChecked) {
                    selectedSubreason = subreason
                    // The selection is also written into the intent's extras under the same key
                    // used for saved state.
                    intent.putExtra(SELECTED_SUBREASON, subreason)

                    if (subreason.customTextRequired) {
                        subreasonCustom.visibility = View.VISIBLE
                        subreasonCustom.isFocusableInTouchMode = true
                        subreasonCustom.isFocusable = true
                        subreasonCustom.requestFocus()
                    } else {
                        subreasonCustom.visibility = View.GONE
                    }

                    // A single shared link view serves every subreason. Each selection either
                    // rebinds its click to the new URL or hides it.
                    if (!TextUtils.isEmpty(subreason.moreInfoUrl)) {
                        val btn = findViewById<TextView>(R.id.flagSubReasonMoreInfoUrl)
                        btn.visibility = View.VISIBLE
                        btn.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                BrowserUtils.openUrlInBrowser(subreason.moreInfoUrl)
                            }
                        })
                    } else {
                        findViewById<View>(R.id.flagSubReasonMoreInfoUrl).visibility = View.GONE
                    }
                }
            }
        })
        radioContainer.addView(radioButton)
    }

    /**
     * If there is no ad category id given finish this activity.
     */
    private fun finishActivityIfCategoryIllegal(adCategoryId: Int) {
        if (adCategoryId == CATEGORY_NOT_FOUND) {
            finish()
        }
    }

    /**
     * If this [Activity] is recreated from scratch or restore from unexpected
     * circumstances there might be data stored in a Bundle.
     */
    private fun restoreSuggestedDataIfNeeded(savedInstanceState: Bundle?, originalCategoryId: Int) {
        // A null bundle means a fresh start, so only the intent's category applies.
        if (savedInstanceState != null) {
            suggestedCategory = savedInstanceState.getInt(SUGGESTED_CATEGORY, CATEGORY_NOT_FOUND)
            selectedSubreason = savedInstanceState.getSerializable(SELECTED_SUBREASON) as FlagAdConfiguration?
        }
        // Example: with no saved value, suggestedCategory stays -1 here and becomes the intent's
        // id, such as 12.
        if (suggestedCategory == CATEGORY_NOT_FOUND) {
            suggestedCategory = originalCategoryId
        }
    }

    /**
     * The subtext view is only changed when the main configuration has non-empty subtext.
     * Otherwise it keeps its layout visibility.
     */
    private fun setSubtext(subtextViewId: Int) {
        //curent config should be defined when this method is called
        if (!TextUtils.isEmpty(selectedMainFlagConfiguration.subtext)) {
            val subText = findViewById<TextView>(subtextViewId)
            subText.text = selectedMainFlagConfiguration.subtext
            subText.visibility = View.VISIBLE
        }
    }

    private fun showAlertDialogWithMessage(message: Int) {
        // The positive button has a null listener, so pressing it only dismisses the warning.
        val builder: AlertDialog.Builder = MpAlertDialog.Builder(this)
        builder.setMessage(message)
            .setPositiveButton(com.evtetec.android.core.appresources.R.string.ok, null)
            .setInverseBackgroundForced(true)
        val alert: Dialog = builder.create()
        alert.show()
    }

    companion object {
        /**
         * The Serializable [FlagAdConfiguration] that is selected by the user.
         */
        const val SELECTED_MAIN_FLAG_CONFIG: String = "selectedFlagConfig"

        private const val CATEGORY_NOT_FOUND = -1

        /**
         * This key is used to store the [suggestedCategory] in a
         * [Bundle].
         */
        private const val SUGGESTED_CATEGORY = "suggestedCategory"

        /**
         * A named null, used as the initial and the "nothing chosen" value of selectedSubreason.
         */
        private val NO_SELECTED_SUBREASON: FlagAdConfiguration? = null

        /**
         * This key is used to store [selectedSubreason] in a [Bundle] object.
         */
        private const val SELECTED_SUBREASON = "selectedSubreason"
    }
}
