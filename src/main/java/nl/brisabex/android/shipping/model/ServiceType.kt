/*
 * Two shipping kinds; ShippingService stores serviceType as a plain String, not as this enum.
 */
package nl.brisabex.android.shipping.model

enum class ServiceType {
    PARCEL,
    LETTERBOX
}
