/*
 * A single fixed host configuration that answers the redirect-path getters from static fields: a
 * link host, two www hosts, a list of development hosts, and the inherited payment-finished hosts
 * with one more host appended.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class HostConfig extends RedirectPaths {

@NotNull
public static final HostConfig                        INSTANCE = new HostConfig();

    @NotNull
    @Override
    public String[] getDevHosts() {
        return devHosts;
    }

    @NotNull
    @Override
    public String getHostLink() {
        return hostLink;
    }

    @NotNull
    @Override
    public HostPaymentList getHostPaymentFinished() {
        return hostPaymentFinished;
    }

    @NotNull
    @Override
    public String[] getHostsWww() {
        return hostsWww;
    }


    private static final @NotNull String hostLink = "link.shopalpha.example";
    private static final @NotNull String[] hostsWww = new String[]{"www.shopalpha.example", "www.shopbeta.example"};

    private static final @NotNull String[] devHosts = new String[]{"www.shopalphapreview.example", "www.shopbetapreview.example",
            "www.shopalpha-test.example", "www.demo-shopbeta.qa.example", "www.demo-shopalpha.qa.example", "link.demo-shopbeta.qa.example", "link.demo-shopalpha.qa.example",
            "www.cloud.integration-shopalpha.qa.example", "link.integration-shopalpha.qa.example"};

    /**
     * INSTANCE is assigned first in textual order, so it exists here. Going through
     * getSuperHostPaymentFinished reads the inherited list, whereas the overridden getter would
     * return this field, which stays null until this line completes.
     */
    @NotNull
    private static final HostPaymentList                  hostPaymentFinished = INSTANCE.getSuperHostPaymentFinished().add("payment.finished.example");

    private HostConfig() {}

    private HostPaymentList getSuperHostPaymentFinished() {
        return super.getHostPaymentFinished();
    }
}
