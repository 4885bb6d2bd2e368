/*
 * Pairs each supported CTA type with its lowercase string value.
 */
package nl.brisabex.android.bffapi.vip

enum class SupportedCtaTypes(val value: String) {
    BID("bid"),
    ASQ("asq"),
    WEBSITE("website"),
    PHONE("phone");
}
