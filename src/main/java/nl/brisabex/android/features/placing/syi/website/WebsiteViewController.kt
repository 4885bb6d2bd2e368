/*
 * Drives the website section of a layout: an explanation text, an on/off switch, a label and a URL
 * field, all looked up once when the controller is built. show() checks the switch, makes the
 * whole view visible, attaches the change listener and then shows the found-website explanation.
 * After that, each toggle notifies the Listener and shows or hides the URL field. Other methods
 * read or set the switch, label and field directly.
 */
package nl.brisabex.android.features.placing.syi.website

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.tolstykh.textviewrichdrawable.VectorTextView
import nl.brisabex.android.R
import nl.brisabex.android.utils.MultiScreenHelper

open class WebsiteViewController(val view: View, val listener: Listener?) {
    private val explanation = view.findViewById<TextView>(R.id.syiWebsiteExplanation)
    private val switchView = view.findViewById<SwitchCompat>(R.id.websiteSwitch)
    private val label = view.findViewById<VectorTextView>(R.id.websiteLabel)
    private val editUrl = view.findViewById<EditText>(R.id.userInfoUrl)

    fun hideExplanation() {
        explanation.visibility = View.GONE
    }

    @JvmOverloads
    fun setExplanationText(@StringRes middleTextId: Int, @ColorRes colorId: Int = R.color.text03) {
        explanation.setText(middleTextId)
        explanation.setTextColor(ContextCompat.getColor(view.context, colorId))
        explanation.visibility = View.VISIBLE
    }

    /**
     * This forwards the new state first, then shows the URL field when checked and hides it when
     * not.
     */
    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        listener?.onCheckedChanged(isChecked)
        MultiScreenHelper.changeVisibility(editUrl, if (isChecked) View.VISIBLE else View.GONE)
    }

    fun setWebsiteLabel(text: String) {
        label.text = text
    }

    private fun showUrlBlock() {
        switchView.isChecked = true
        view.visibility = View.VISIBLE
        // Attaching the listener after isChecked = true means the first show() call does not fire
        // it for that initial check.
        switchView.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    fun show() {
        showUrlBlock()
        setExplanationText(R.string.syiContactOptionWebsiteFound)
    }

    /**
     * After show(), this fires the listener and hides the URL field. Before show(), only the
     * switch changes.
     */
    fun turnFeatureOff() {
        switchView.isChecked = false
    }

    val editedUrl: String
        get() = editUrl.text.toString()

    fun isFeatureSwitchedOn(): Boolean {
        return switchView.isChecked
    }

    fun updateWebsite(url: String?) {
        editUrl.setText(url)
    }

    interface Listener {
        fun onCheckedChanged(isChecked: Boolean)
    }
}
