/*
 * Lists the vendors known to the consent feature, each tied to a fixed string id.
 */
package com.evtetec.android.feature.consent.model

enum class Vendor(val id: String) {
    GOOGLE_ADS_PRODUCTS("5f1aada6b8e05c306c0597d7"),
    GOOGLE_ANALYTICS("5e542b3a4cd8884eb41b5a72"),
    NOBO("5efefe25b8e05c06542b2a77"),
    ADJUST("5f1b2fbeb8e05c306d7249ec"),
    CRITEO("5e98e7f1b8e05c111d01b462"),
    FACEBOOK("5e7e1298b8e05c54a85c52d2"),
    GEMIUS("5e7ced57b8e05c485246ccec")
}
