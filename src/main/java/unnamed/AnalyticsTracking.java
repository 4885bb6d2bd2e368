/*
 * Reports seller payment overview activity to the injected AnalyticsTracker. The event methods
 * each send one event under the SELLER_PAYMENT_OVERVIEW category, with an action string from the
 * constants below. tabShown instead sends a page view. The class keeps no state besides the
 * tracker, so its methods can be called in any order.
 */
package unnamed;

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import androidx.annotation.NonNull;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;

public final class AnalyticsTracking {

    @NonNull private static final String ACTION_INVOICES_EMPTY = "InvoicePageEmpty";
    @NonNull private static final String ACTION_ODI_EDIT = "OdiEdit";
    @NonNull private static final String ACTION_ODI_OPT_IN = "OdiOptIn";
    @NonNull private static final String ACTION_OVERVIEW_OPENED = "PaymentOverviewOpened";
    @NonNull private static final String ACTION_DOWNLOAD_INVOICE = "InvoiceItemDownload";

    @NonNull public static final Companion Companion = new Companion();

    @NonNull private final AnalyticsTracker analyticsTracker;

    public AnalyticsTracking(@NonNull AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * A new formatter is built on every call, so no SimpleDateFormat instance is shared between
     * threads. The English locale keeps the digits Latin whatever the device locale is. The label
     * is the year, month and day joined by hyphens, in the default time zone.
     */
    public final void downloadInvoiceClicked(@NonNull Date date) {
        analyticsTracker.sendEvent(GAEventCategory.SELLER_PAYMENT_OVERVIEW,
            ACTION_DOWNLOAD_INVOICE,
            new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date));
    }

    public final void invoicePageEmpty() {
        analyticsTracker.sendEvent(GAEventCategory.SELLER_PAYMENT_OVERVIEW, ACTION_INVOICES_EMPTY, null);
    }

    /**
     * true sends the OdiEdit action and false sends OdiOptIn; neither sends a label.
     */
    public final void odiFromEntryClicked(boolean isUpdate) {
        if (isUpdate) {
            analyticsTracker.sendEvent(GAEventCategory.SELLER_PAYMENT_OVERVIEW, ACTION_ODI_EDIT, null);
        } else {
            analyticsTracker.sendEvent(GAEventCategory.SELLER_PAYMENT_OVERVIEW, ACTION_ODI_OPT_IN, null);
        }
    }

    public final void pageLoaded() {
        analyticsTracker.sendEvent(GAEventCategory.SELLER_PAYMENT_OVERVIEW, ACTION_OVERVIEW_OPENED, null);
    }

    /**
     * The tab name is appended unchanged, so a tabName of "Invoices" gives the path
     * "/SELLER_PAYMENTS/Invoices".
     */
    public final void tabShown(@NonNull String tabName) {
        String path = String.format("/SELLER_PAYMENTS/%s", tabName);
        analyticsTracker.sendPageView(path, AnalyticsPageType.SELLER_PAYMENTS_OVERVIEW);
    }

    /**
     * Has no members and a private constructor, so the static Companion field is its only
     * instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}
