/*
 * Serializable, mutable description of a car: title, price, logo URL, and lists of set and
 * supported attributes, split into plain and numeric kinds. The lists default to empty but may be
 * set to null.
 */
package nl.brisabex.android.features.placing.syi.im

import java.io.Serializable

data class CarDetails(var title: String? = null,
                      var price: Long? = null,
                      var logoUrl: String? = null,
                      var attributes: List<Attribute>? = emptyList(),

                      // A list of numeric attributes
                      var numericAttributes: List<NumericAttribute>? = emptyList(),
                      var supportedAttributes: List<SupportedAttribute>? = emptyList(),
                      var supportedNumericAttributes: List<SupportedNumericAttribute>? = emptyList()) : Serializable
