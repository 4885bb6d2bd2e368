/*
 * Base for attribute dialogs that takes the shared model and providers from Syi2Di and finds the
 * attribute to show by a key stored in the fragment arguments. show creates the fragment by
 * reflection and passes only the key. After recreation, the attribute is therefore looked up again
 * in the model's current form.
 */
package com.evtetec.android.feature.syi.attributes.selection

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.core.designsystem.utils.ResourcesProvider
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.feature.syi.util.stringArg

abstract class BaseAttributeDialog : DialogFragment() {

    /**
     * Read when the fragment is constructed; each !! throws if Syi2Di has not been set up by then,
     * including when the system recreates the fragment.
     */
    internal val syiModel: Syi2Model = Syi2Di.syiModel!!
    internal val stringProvider: StringProvider = Syi2Di.stringProvider!!
    internal val resourcesProvider: ResourcesProvider = Syi2Di.resourcesProvider!!
    private val attributeKey: String by stringArg(EXTRA_ATTRIBUTE_KEY)

    /**
     * Resolved on first access, which needs the arguments to be set. It falls back to an empty
     * attribute when there is no form or no key matches, and the result is cached after that.
     */
    val attribute: Syi2Form.Attribute by lazy {
        syiModel.form?.syiAttributes?.find { it.key == attributeKey } ?: EMPTY_ATTRIBUTE
    }

    companion object {
        const val EXTRA_ATTRIBUTE_KEY: String = "attr_key"
        private val EMPTY_ATTRIBUTE = Syi2Form.Attribute()

        inline fun <reified T : BaseAttributeDialog> show(fm: FragmentManager, attribute: Syi2Form.Attribute) {
            // Needs a public no-argument constructor on T.
            val fragment = T::class.java.newInstance()
            // A null attribute key is stored as a null argument.
            val bundle = Bundle().apply { putString(EXTRA_ATTRIBUTE_KEY, attribute.key) }
            fragment.arguments = bundle
            fragment.show(fm, null)
        }
    }
}
