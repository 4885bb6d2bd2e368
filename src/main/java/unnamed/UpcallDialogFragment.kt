/*
 * Shows a confirmation dialog for an upcall, with restriction text that includes the price from
 * the app's upcall config. newInstance packs the event, a can-make-calls flag and, only when calls
 * cannot be made, the phone number and code into the fragment arguments under string keys that
 * onCreateDialog reads back. When calls are possible, the positive button posts the stored event
 * on the default EventBus. Otherwise no positive button is added, and the view instead shows the
 * number and code, spaced into groups by the splitting helpers, next to an explanation text.
 */
package unnamed

import de.greenrobot.event.EventBus
import timber.log.Timber as Logger
import com.evtetec.android.core.utils.PriceUtils
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evtetec.android.core.datamodel.app.UpcallConfig
import com.evtetec.android.core.eventbus.MpEvent
import com.evtetec.android.core.ui.dialog.DialogBuilders
import kotlin.jvm.JvmStatic
import com.evtetec.android.core.appresources.R as CoreR
import nl.brisabex.android.R

class UpcallDialogFragment : DialogFragment() {

    private fun getDialogBuilder(): AlertDialog.Builder {
        return DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
    }

    /**
     * Gives the formatted euro price when an upcall config exists; otherwise it logs an error and
     * returns a "???" placeholder, so the dialog still opens.
     */
    private fun getPrice(): String {
        val upcallConfig: UpcallConfig? = MpApplication.getUpcallConfig()
        return if (null != upcallConfig) {
            val priceCents = upcallConfig.upcallPriceInCents
            PriceUtils.centsToEuroString(priceCents.toLong())
        } else {
            Logger.Forest.e(
                "UpcallDialogFragment",
                "We don't have a price for upcall, please check what is going on."
            )
            "???"
        }
    }

    /**
     * function splits a given string in given parts and separates the parts by a space.
     */
    private fun splitStringInGivenParts(string: String, vararg parts: Int): String {
        // Each call cuts off the first listed length and recurses with the remaining lengths;
        // whatever is left after the lengths run out stays as one last group. Example:
        // "1234567890" with 4, 2, 2 gives "1234 56 78 90". A string no longer than the next length
        // is returned unchanged.
        if (parts.isNotEmpty() && string.length > parts[0]) {
            val before = string.substring(0, parts[0])
            val after = string.substring(parts[0], string.length)
            val partsForRecursion = parts.copyOfRange(1, parts.size)
            return "$before ${splitStringInGivenParts(after, *partsForRecursion)}"
        }
        return string
    }

    /**
     * function splits a given string in parts of the given length and separates the parts by a space.
     */
    private fun splitStringInParts(string: String, length: Int): String {
        // The strict greater-than check stops a string of exactly the given length from being
        // split, so no trailing space is added: "abcdefg" with 3 gives "abc def g", and "abc"
        // stays "abc".
        if (string.length > length) {
            val before = string.substring(0, length)
            val after = string.substring(length, string.length)
            return "$before ${splitStringInParts(after, length)}"
        }
        return string
    }

    /**
     * Splits everything but the last endPartLength characters in parts of the given length,
     * then appends the end part, separated by a space.
     */
    private fun splitStringInPartsWithEndPart(
        string: String,
        length: Int,
        endPartLength: Int
    ): String {
        // Example: "1234567" with length 3 and end part 1 becomes "123456" split as "123 456",
        // plus the end part, giving "123 456 7". A string no longer than the end part is returned
        // unchanged.
        if (string.length > endPartLength) {
            val beforeEndPart = string.substring(0, string.length - endPartLength)
            val splittedString = splitStringInParts(beforeEndPart, length)
            val endPart = string.substring(string.length - endPartLength)
            return "$splittedString $endPart"
        }
        return string
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val event = requireArguments().getSerializable("eventExtra") as MpEvent
        // A missing flag counts as true, which hides the number and code and shows the positive
        // call button.
        val canMakeCalls = requireArguments().getBoolean("canmakecalls", true)
        val phoneNumber: String? = requireArguments().getString("phoneNumberExtra")
        val code: String? = requireArguments().getString("codeExtra")

        // There is no parent when the view is inflated, because the AlertDialog hosts it through
        // setView below.
        val rootView: View =
            LayoutInflater.from(activity).inflate(R.layout.upcall_dialog, null)
        (rootView.findViewById<View>(R.id.restrictionText) as TextView).text =
            getString(CoreR.string.upcallRestrictionText, getPrice())
        // The number and code fields are revealed only in this branch, and newInstance stores them
        // only for this case too.
        if (!canMakeCalls) {
            val phoneNumberTextView =
                rootView.findViewById<View>(R.id.phoneNumberValue) as TextView
            val codeTextView =
                rootView.findViewById<View>(R.id.codeValue) as TextView
            val phoneNumberLabel = rootView.findViewById<View>(R.id.phoneNumberLabel)
            val codeLabel = rootView.findViewById<View>(R.id.codeLabel)
            (rootView.findViewById<View>(R.id.explanation) as TextView)
                .setText(CoreR.string.upcallHowToCall)
            phoneNumberTextView.visibility = View.VISIBLE
            codeTextView.visibility = View.VISIBLE
            phoneNumberLabel.visibility = View.VISIBLE
            codeLabel.visibility = View.VISIBLE
            if (phoneNumber != null) {
                phoneNumberTextView.text = splitStringInGivenParts(phoneNumber, 4, 2, 2)
            }
            if (code != null) {
                // The code is shown in groups of three, with its last character set apart on its
                // own.
                codeTextView.text = splitStringInPartsWithEndPart(code, 3, 1)
            }
        }
        val dialogBuilder = getDialogBuilder()
        dialogBuilder.setTitle(CoreR.string.upcallTitle)
            .setView(rootView)
            .setNegativeButton(
                CoreR.string.cancel
            ) { dialogInterface: DialogInterface?, i: Int -> }
        // Confirming the upcall sends the event that newInstance stored, so this button appears
        // only when calls can be made.
        if (canMakeCalls) {
            dialogBuilder.setPositiveButton(
                CoreR.string.upcallOkButton
            ) { dialogInterface: DialogInterface?, i: Int -> EventBus.getDefault().post(event) }
        }
        return dialogBuilder.create()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            event: MpEvent,
            canMakeCalls: Boolean,
            phoneNumber: String?,
            code: String?
        ): UpcallDialogFragment {
            val upcallDialogFragment = UpcallDialogFragment()
            val args = Bundle()
            args.putBoolean("canmakecalls", canMakeCalls)
            // putSerializable requires MpEvent to be Serializable; onCreateDialog casts it back
            // from the same key.
            args.putSerializable("eventExtra", event)
            // The number and code are stored only when calls cannot be made, which is the only
            // case where onCreateDialog reads them.
            if (!canMakeCalls) {
                if (phoneNumber != null) {
                    args.putString("phoneNumberExtra", phoneNumber)
                }
                if (code != null) {
                    args.putString("codeExtra", code)
                }
            }
            upcallDialogFragment.arguments = args
            return upcallDialogFragment
        }
    }
}
