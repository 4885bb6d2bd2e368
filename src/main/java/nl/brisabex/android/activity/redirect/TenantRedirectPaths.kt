/*
 * Sets one tenant's link host, public www hosts, and preview and QA hosts for redirect handling.
 */
package nl.brisabex.android.activity.redirect

object TenantRedirectPaths : RedirectPaths() {
    override val hostLink = "link.shop-one.example"

    override val hostsWww = arrayOf(
        "www.shop-one.example",
        "www.shop-two.example",
    )

    override val devHosts = arrayOf(
        "www.shop-one-preview.example",
        "www.shop-two-preview.example",
        "www.shop-one-test.example",
        "www.demo-shop-two.qa.example",
        "www.demo-shop-one.qa.example",
        "link.demo-shop-two.qa.example",
        "link.demo-shop-one.qa.example",
        "www.cloud.integration-shop-one.qa.example",
        "link.integration-shop-one.qa.example",
    )

    /**
     * add appends the extra host to the inherited list and returns that same instance, not a copy.
     */
    override val hostPaymentFinished = super.hostPaymentFinished.add("payment.finished.nl")
}
