/*
 * Shows an AlertDialog about a paid upcall, built from the arguments that newInstance packs into a
 * Bundle: the event, whether the device can make calls, and optionally a phone number and a code.
 * The restriction text always includes the price from the upcall config. When the device can call,
 * the positive button posts the stored event on the default EventBus. When it cannot, no positive
 * button is added and the dialog instead reveals the number and code, each grouped into short runs
 * of characters.
 */
package nl.brisabex.android.activity.vip

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evtetec.android.core.eventbus.MpEvent
import com.evtetec.android.core.ui.dialog.MpAlertDialog
import com.evtetec.android.core.utils.PriceUtils
import de.greenrobot.event.EventBus
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import timber.log.Timber

class UpcallDialogFragment : DialogFragment() {

    /**
     * This is a getter, so every access creates a fresh MpAlertDialog builder bound to the
     * activity, and requireActivity throws if the fragment is detached.
     */
    private val dialogBuilder: AlertDialog.Builder
        get() = MpAlertDialog.Builder(requireActivity())

    /**
     * Recomputed on every access. When no upcall config is available it logs an error and shows
     * the placeholder "???" instead of failing; otherwise the cents value is converted with
     * PriceUtils.
     */
    private val price: String
        get() {
            val config = MpApplication.getUpcallConfig()
            return if (config == null) {
                Timber.tag("UpcallDialogFragment").e("We don't have a price for upcall, please check what is going on.")
                "???"
            } else {
                PriceUtils.centsToEuroString(config.upcallPriceInCents.toLong())
            }
        }

    /**
     * Splits a string into leading parts of the given lengths; whatever is left after the last
     * given length stays as one final part.
     * Example: with parts 4, 2, 2 the string ABCDEFGHIJ becomes ABCD EF GH IJ
     *
     * @param stringToSplit String to split
     * @param parts,        the lengths of the leading parts
     * @return the string, split in the given parts
     */
    private fun splitStringInGivenParts(stringToSplit: String, vararg parts: Int): String {
        var resultString = stringToSplit
        // Recursion stops when no lengths remain or the rest is not longer than the next length,
        // so no trailing space or empty part is produced. Trace with 4, 2, 2 on 1234567890: 1234 +
        // split(567890, 2, 2), then 56 + split(7890, 2), then 78 + split(90), giving 1234 56 78
        // 90.
        if (parts.isNotEmpty() && stringToSplit.length > parts[0]) {
            val firstPart = stringToSplit.substring(0, parts[0])
            val remainingString = stringToSplit.substring(parts[0], stringToSplit.length)

            val partLength = parts.copyOfRange(1, parts.size)
            resultString = firstPart + " " + splitStringInGivenParts(remainingString, *partLength)
        }
        return resultString
    }

    /**
     * Splits a string. The length of each part is given.
     * E.g. if length is 3, 12345678 should be split in 123 456 78
     *
     * @param stringToSplit String which should be split
     * @param length        desired length of each part
     * @return the split string
     */
    private fun splitStringInParts(stringToSplit: String, length: Int): String {
        var resultString = stringToSplit
        // Each call strips length characters, so the recursion ends only for a positive length; a
        // string of exactly length characters is returned unchanged, with no trailing space.
        if (stringToSplit.length > length) {
            val firstPart = stringToSplit.substring(0, length)
            val remainingString = stringToSplit.substring(length, stringToSplit.length)
            resultString = firstPart + " " + splitStringInParts(remainingString, length)
        }
        return resultString
    }

    /**
     * Splits the given string in parts of firstLength chars, keeping the last partLength chars
     * as a separate end part.
     * For example, with 3 and 1, "ABCD12345" becomes "ABC D12 34 5"
     *
     * @param stringToSplit Given string
     * @return Given string, split in parts
     */
    private fun splitStringInPartsWithEndPart(
        stringToSplit: String,
        firstLength: Int,
        partLength: Int,
    ): String {
        var resultString = stringToSplit
        // Strings no longer than partLength come back unchanged. Trace with 3 and 1 on AB1234: the
        // head AB123 becomes AB1 23, then the last character 4 is appended, giving AB1 23 4.
        if (stringToSplit.length > partLength) {
            val firstPart = stringToSplit.substring(0, stringToSplit.length - partLength)
            val formatedFirstPart = splitStringInParts(firstPart, firstLength)
            val remainingString = stringToSplit.substring(stringToSplit.length - partLength)
            resultString = formatedFirstPart + " " + remainingString
        }
        return resultString
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the fragment was created without arguments, and the cast
        // relies on the Bundle holding the MpEvent that newInstance stores.
        val event = requireArguments().getSerializable(EVENT_EXTRA) as MpEvent
        // Defaults to true, which adds the call button and leaves the number and code fields
        // untouched.
        val upcallPossible = requireArguments().getBoolean(CAN_MAKE_CALLS_EXTRA, true)
        // Both are null unless newInstance was told the device cannot make calls, because only
        // then are they put into the Bundle.
        val phoneNumber = requireArguments().getString(PHONE_NUMBER_EXTRA)
        val upcallCode = requireArguments().getString(CODE_EXTRA)

        val inflater = LayoutInflater.from(activity)
        // Inflated with a null root because the dialog view has no parent yet, which is what the
        // InflateParams suppression covers.
        val view: View = inflater.inflate(R.layout.upcall_dialog, null)

        val restrictionText: TextView = view.findViewById(R.id.restrictionText)
        restrictionText.text = getString(com.evtetec.android.core.appresources.R.string.upcallRestrictionText, price)

        // Without calling ability the user gets how-to-call instructions, and the number and code
        // fields and their labels are made visible here.
        if (!upcallPossible) {
            val phoneNumberValue: TextView = view.findViewById(R.id.phoneNumberValue)
            val codeValue: TextView = view.findViewById(R.id.codeValue)
            val phoneNumberLabel: View = view.findViewById(R.id.phoneNumberLabel)
            val codeLabel: View = view.findViewById(R.id.codeLabel)

            val instructionText: TextView = view.findViewById(R.id.explanation)
            instructionText.setText(com.evtetec.android.core.appresources.R.string.upcallHowToCall)

            phoneNumberValue.visibility = View.VISIBLE
            codeValue.visibility = View.VISIBLE
            phoneNumberLabel.visibility = View.VISIBLE
            codeLabel.visibility = View.VISIBLE

            if (phoneNumber != null) {
                val formattedNumber = splitStringInGivenParts(
                    phoneNumber,
                    NUMBER_START_LENGTH,
                    NUMBER_SEQUENCE_LENGTH,
                    NUMBER_SEQUENCE_LENGTH,
                )
                phoneNumberValue.text = formattedNumber
            }
            if (upcallCode != null) {
                val formattedCode = splitStringInPartsWithEndPart(
                    upcallCode,
                    CODE_SEQUENCE_LENGTH,
                    CODE_END_LENGTH,
                )
                codeValue.text = formattedCode
            }
        }

        val builder = dialogBuilder
            .setTitle(com.evtetec.android.core.appresources.R.string.upcallTitle)
            .setView(view)
            .setNegativeButton(com.evtetec.android.core.appresources.R.string.cancel) { dialog, which ->
            }

        // The positive button exists only when the device can call; pressing it posts the original
        // event so an EventBus subscriber can act on it.
        if (upcallPossible) {
            builder.setPositiveButton(com.evtetec.android.core.appresources.R.string.upcallOkButton) { dialog, which -> EventBus.getDefault().post(event) }
        }

        return builder.create()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            event: MpEvent,
            canDeviceMakeCalls: Boolean,
            phoneNumber: String?,
            code: String?,
        ): UpcallDialogFragment {
            val fragment = UpcallDialogFragment()
            val b = Bundle()
            b.putBoolean(CAN_MAKE_CALLS_EXTRA, canDeviceMakeCalls)
            b.putSerializable(EVENT_EXTRA, event)
            // Number and code are stored only when the device cannot call, matching the only
            // branch of onCreateDialog that reads them.
            if (!canDeviceMakeCalls) {
                if (phoneNumber != null) {
                    b.putString(PHONE_NUMBER_EXTRA, phoneNumber)
                }
                if (code != null) {
                    b.putString(CODE_EXTRA, code)
                }
            }
            fragment.arguments = b
            return fragment
        }
    }
}
