/*
 * Turns the seller-payments overview state into rows for the pro invoices list. A non-loaded
 * overview or a pro tab that is still loading hides the list. An empty tab shows a translated
 * message. A loaded tab becomes one flat list in which each year with invoices adds a year header
 * followed by one row per invoice. Month names come from the supplied DateFormatSymbols and
 * amounts are formatted from cents. Each invoice's status picks both its label and its badge type.
 */
package unnamed;

import com.evtetec.android.core.utils.PriceUtils;
import androidx.annotation.NonNull;
import com.evtetec.android.core.base.StringProvider;
import com.evtetec.android.core.designsystem.utils.ResourcesProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.evtetec.android.core.designsystem.style.HzFeedbackBadgeType;
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.BaseListAdapter.ListItem;
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.SellerPaymentsListWidget.SellerPaymentsRows;
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.SellerPaymentsListWidget.SellerPaymentsRows.SellerPaymentsRow;
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.SimpleHeaderItem;
import com.evtetec.android.feature.sellerpayments.overview.pro.model.ProInvoicesState;
import com.evtetec.android.feature.sellerpayments.overview.pro.model.ProInvoicesState.Invoice;
import com.evtetec.android.feature.sellerpayments.overview.pro.model.ProInvoicesState.YearData;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

@SourceDebugExtension("SMAP\nProInvoiceListUiMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ProInvoiceListUiMapper.kt\ncom/horizon/android/feature/sellerpayments/overview/pro/viewmodel/ProInvoiceListUiMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,95:1\n1789#2,2:96\n1855#2,2:98\n1791#2:100\n*S KotlinDebug\n*F\n+ 1 ProInvoiceListUiMapper.kt\ncom/horizon/android/feature/sellerpayments/overview/pro/viewmodel/ProInvoiceListUiMapper\n*L\n48#1:96,2\n54#1:98,2\n48#1:100\n*E\n")
public final class ProInvoiceListMapper extends RequestMapper<SellerPaymentsRows> {

    @NonNull
    private final PriceUtils priceUtils;

    @NonNull
    private final StringProvider stringProvider;

    /**
     * Colour resolved once in the constructor and reused as the tint of every row's download icon.
     */
    private final int endIconTint;

    /**
     * Month names indexed by the zero-based Calendar.MONTH value, so index 0 is the first month.
     */
    private final String[] months;

    public ProInvoiceListMapper(
            @NonNull PriceUtils priceUtils,
            @NonNull DateFormatSymbols dateFormatSymbols,
            @NonNull StringProvider stringProvider,
            @NonNull ResourcesProvider resourcesProvider
    ) {
        Intrinsics.checkNotNullParameter(priceUtils, "priceUtils");
        Intrinsics.checkNotNullParameter(dateFormatSymbols, "dateFormatSymbols");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");

        this.priceUtils = priceUtils;
        this.stringProvider = stringProvider;
        this.months = dateFormatSymbols.getMonths();
        this.endIconTint = resourcesProvider.getColor(DesignSystemR.color.signalActionDefault);
    }

    @Override
    @NonNull
    public SellerPaymentsRows map(@NonNull SellerPaymentsOverviewState input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Any overview state other than Loaded hides the list instead of showing a message.
        if (!(input instanceof SellerPaymentsOverviewState.Loaded)) return SellerPaymentsRows.Companion.getGONE();

        ProInvoicesState proInvoiceList = ((SellerPaymentsOverviewState.Loaded) input).getData().getProInvoicesTab();
        if (proInvoiceList instanceof ProInvoicesState.Loading) {
            return SellerPaymentsRows.Companion.getGONE();
        }
        if (proInvoiceList instanceof ProInvoicesState.Empty) {
            return SellerPaymentsRows.Companion.message(stringProvider.getTranslatedString(SellerPaymentsR.string.sellerPaymentsProEmptyMessage));
        }
        // Acts as an exhaustive Kotlin when: a pro tab state outside Loading, Empty and Loaded
        // throws instead of rendering.
        if (!(proInvoiceList instanceof ProInvoicesState.Loaded)) {
            throw new NoWhenBranchMatchedException();
        }

        // We must be in ProInvoicesState.Loaded state if we are here
        @SuppressWarnings("unchecked") List<YearData> invoices = ((ProInvoicesState.Loaded) ((SellerPaymentsOverviewState.Loaded) input).getData().getProInvoicesTab()).getData();

        return SellerPaymentsRows.Companion.list(mapToListItem(invoices));
    }

    private ArrayList<ListItem> mapToListItem(List<YearData> invoices) {
        ArrayList<ListItem> listItems = new ArrayList();

        for (YearData year : invoices) {
            Calendar calendar = DateExtKt.toCalendar(year.getDate());

            // A year with an empty month list adds nothing, not even its header, so a header never
            // appears without rows beneath it.
            if (!year.getMonths().isEmpty()) {
                addHeaderItem(listItems, calendar);
                for (Invoice invoice : year.getMonths()) {
                    addMonthItem(listItems, invoice);
                }
            }
        }

        return listItems;
    }

    private void addHeaderItem(ArrayList<ListItem> listItems, Calendar calendar) {
        // Calendar field 1 is YEAR, so the header text is the year number of that year's date.
        listItems.add(new SimpleHeaderItem(String.valueOf(calendar.get(1))));
    }

    private void addMonthItem(ArrayList<ListItem> listItems, Invoice invoice) {
        // component2 to component4 are the invoice's destructured fields: its date, its total in
        // cents and its status.
        Date date = invoice.component2();
        long totalAmount = invoice.component3();
        Invoice.Status status = invoice.component4();


        // The total is in cents and may be negative; for example 12345 stands for 123.45 euros.
        String price = priceUtils.centsToEuroStringAllowNegativeOnInstance(totalAmount);

        // Calendar.MONTH is zero-based like the months array, so a March date gives index 2. The
        // name's first letter is then upper-cased for display.
        String monthName = months[DateExtKt.toCalendar(date).get(Calendar.MONTH)];
        String formattedMonthName = StringExtensionsKt.capitalizeFirstLetter(monthName);

        String statusText;
        // Closed invoices read as completed and open ones as open. Any other status throws, as in
        // the state check in map.
        switch (status) {
            case Closed:
                statusText =
                        stringProvider.getTranslatedString(SellerPaymentsR.string.sellerPaymentsInvoiceStatusCompleted);
                break;
            case Open:
                statusText = stringProvider.getTranslatedString(SellerPaymentsR.string.sellerPaymentsInvoiceStatusOpen);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The badge type follows the same split: a closed invoice gets a success badge and an open
        // one an error badge.
        HzFeedbackBadgeType statusType;
        switch (status) {
            case Closed:
                statusType = HzFeedbackBadgeType.SUCCESS;
                break;
            case Open:
                statusType = HzFeedbackBadgeType.ERROR;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The row carries the invoice object alongside its display text. The download icon uses
        // the tint cached in the constructor, and 16 and the two nulls are the same for every row.
        listItems.add(new SellerPaymentsRow(
                formattedMonthName,
                price,
                statusText,
                statusType,
                null,
                invoice,
                DesignSystemR.drawable.download,
                endIconTint,
                16,
                null
        ));
    }
}
