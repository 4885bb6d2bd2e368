/*
 * Shows a dialog that recommends updating the app, with a download button and a later button. When
 * the Play Store settings intent resolves, the link annotations in the message become clickable
 * and open that settings screen. The download button looks up the store intent only when clicked,
 * starts it if one is found, and closes the dialog in either case.
 */
package nl.brisabex.android.updates

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import nl.brisabex.android.R
import nl.brisabex.android.utils.processLinkAnnotations

class RecommendedUpdateDialog : DialogFragment() {

  @SuppressLint("InflateParams")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val layoutInflater = LayoutInflater.from(activity)
    val rateLayout = layoutInflater.inflate(R.layout.update_recommended, null)
    val playStoreUtil = PlayStoreUtilProvider.playStoreUtil
    // If the settings screen cannot be resolved, the message is shown without a clickable link.
    playStoreUtil.storeSettingsIntent?.let { storeSettingsIntent ->
      val messageTextView = rateLayout.findViewById<View>(R.id.message) as TextView
      processLinkAnnotations(
          messageTextView,
          object : ClickableSpan() {
            override fun onClick(widget: View) {
              activity?.startActivity(storeSettingsIntent)
            }
          })
    }

    return AlertDialog.Builder(activity)
        .setView(rateLayout)
        .setPositiveButton(
            R.string.updateDownloadNow,
            object : DialogInterface.OnClickListener {
              override fun onClick(di: DialogInterface, i: Int) {
                // The util is read from the provider again at click time, so an instance swapped
                // in after the dialog was created is still used.
                val intent = PlayStoreUtilProvider.playStoreUtil.goToStoreIntent
                if (intent != null) {
                  activity?.startActivity(intent)
                }
                dismiss()
              }
            })
        .setNegativeButton(
            R.string.later,
            object : DialogInterface.OnClickListener {
              override fun onClick(di: DialogInterface, i: Int) {
                dismiss()
              }
            })
        .create()
  }

  companion object {
    const val TAG = "update_recommended_dialog"
  }
}
