/*
 * Groups the serializable shapes of a form-data response: a paid flag, a category id, display
 * attributes, a shipping attribute, bundles, legal text, warnings, features and locales. The outer
 * class has no state or behaviour and only namespaces the nested types. All fields are mutable and
 * start empty, so callers fill them after construction.
 */
package nl.brisabex.android.features.placing.newsyi.bundles

import java.io.Serializable

import kotlin.jvm.JvmField

import nl.brisabex.android.datamodel.DisplayAttribute
import nl.brisabex.android.datamodel.Features
import nl.brisabex.android.features.placing.SyiLegacyUsed

@SyiLegacyUsed
class SyiFormDataRepo {

    class SyiFormDataResponse : Serializable {
        /**
         * JvmField exposes isPaid to Java as a plain field instead of a getter and setter.
         */
        @JvmField
        var isPaid = false
        var categoryId: Int? = null
        var syiAttributes: List<DisplayAttribute>? = null
        var shipping: ShippingAttribute? = null
        var bundles: List<SyiBundle>? = null
        var legalText: LegalText? = null
        /**
         * Unlike the other collections this list is never null, so readers can iterate it without
         * a null check.
         */
        var warnings: List<Warning> = emptyList()
        var features: Features? = null
        @JvmField
        var locales: List<String>? = null

        class Warning : Serializable {
            var message: String? = null
        }
    }

    class ShippingAttribute : Serializable {
        var id: String? = null
        var name: String? = null
        var supportedValues: List<Value>? = null

        /**
         * Extends the shared display value with a flag telling whether shipping info is required;
         * it defaults to false.
         */
        class Value : DisplayAttribute.Value() {
            var shippingInfoRequired = false
        }
    }
}
