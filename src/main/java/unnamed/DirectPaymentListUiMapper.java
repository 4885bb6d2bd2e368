/*
 * Turns a seller payments overview state into the view state of the payments list widget. The
 * widget is hidden unless the state is loaded with direct payment data. With no years it shows the
 * empty message, and otherwise a flat list in which each year header is followed by its month
 * rows. The constructor reads the month names once; map hands the years to flattenToListItems,
 * which calls addHeaderItem and addMonthItem for each year and month.
 */
package unnamed;

import com.evtetec.android.feature.sellerpayments.overview.core.view.list.BaseListAdapter;
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.HeaderItem;
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.SellerPaymentsListWidget;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import com.evtetec.android.core.base.StringProvider;

@SourceDebugExtension({"SMAP\nDirectPaymentListUiMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DirectPaymentListUiMapper.kt\ncom/horizon/android/feature/sellerpayments/overview/direct/months/viewmodel/DirectPaymentListUiMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,77:1\n1789#2,2:78\n1855#2,2:80\n1791#2:82\n*S KotlinDebug\n*F\n+ 1 DirectPaymentListUiMapper.kt\ncom/horizon/android/feature/sellerpayments/overview/direct/months/viewmodel/DirectPaymentListUiMapper\n*L\n46#1:78,2\n50#1:80,2\n46#1:82\n*E\n"})
public final class DirectPaymentListUiMapper extends RequestMapper<SellerPaymentsListWidget.ViewState> {

    @NonNull
    private final PriceUtils priceUtils;

    @NonNull
    private final StringProvider stringProvider;
    // Localized month names indexed by the zero-based Calendar month, so index 0 is January.
    private final String[] months;

    public DirectPaymentListUiMapper(@NonNull PriceUtils priceUtils, @NonNull DateFormatSymbols dateFormatSymbols, @NonNull StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(priceUtils, "priceUtils");
        Intrinsics.checkNotNullParameter(dateFormatSymbols, "dateFormatSymbols");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        super();
        this.priceUtils = priceUtils;
        this.stringProvider = stringProvider;
        this.months = dateFormatSymbols.getMonths();
    }

    @Override
    @NonNull
    public SellerPaymentsListWidget.ViewState map(@NonNull SellerPaymentsOverviewState input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Any overview state other than Loaded hides the widget.
        if (!(input instanceof SellerPaymentsOverviewState.Loaded)) {
            return SellerPaymentsListWidget.ViewState.Companion.getGONE();
        }
        ResultState directPaymentsTab = ((SellerPaymentsOverviewState.Loaded) input).getData().getDirectPaymentsTab();
        // Any tab result other than Data also hides the widget.
        if (!(directPaymentsTab instanceof ResultState.Data)) {
            return SellerPaymentsListWidget.ViewState.Companion.getGONE();
        }
        DirectPaymentsData data = ((ResultState.Data) directPaymentsTab).getData();
        List<YearData<DirectMonthData>> years = data.getYears();
        // With a null or empty year list, a message is shown only when the empty message has at
        // least one character; a null or empty message hides the widget.
        if (years == null || years.isEmpty()) {
            CharSequence emptyMessage = data.getEmptyMessage();
            return emptyMessage == null || emptyMessage.length() == 0 ? SellerPaymentsListWidget.ViewState.Companion.getGONE() : SellerPaymentsListWidget.ViewState.Companion.message(data.getEmptyMessage());
        }
        // The result can still be an empty list if every year lacks a date or has no months.
        return SellerPaymentsListWidget.ViewState.Companion.list(flattenToListItems(data.getYears()));
    }

    private final void addHeaderItem(ArrayList<BaseListAdapter.ListItem> list, Calendar date) {
        // Field 1 is Calendar.YEAR, so a date in 2023 gives the header text "2023".
        list.add(new HeaderItem(String.valueOf(date.get(1))));
    }

    private final void addMonthItem(ArrayList<BaseListAdapter.ListItem> list, DirectMonthData data) {
        String amountText;
        Date date = data.component1();
        Long amount = data.component2();
        List<Transaction> transactions = data.component3();
        // A month without a date or an amount is dropped with no row, but its year header has
        // already been added.
        if (date == null || amount == null) {
            return;
        }
        // With no transactions the row shows the translated no-transactions text, even when the
        // amount is nonzero.
        if (transactions == null || transactions.isEmpty()) {
            amountText = this.stringProvider.getTranslatedString(ResourceIds.StringIds.sellerPaymentOverviewNoTransactions);
        } else {
            // The amount is treated as cents and formatted by priceUtils.
            amountText = this.priceUtils.centsToEuroStringOnInstance(amount.longValue());
        }
        Calendar calendar = DateExtKt.toCalendar(date);
        // Field 2 is Calendar.MONTH, which is zero-based; a March date gives index 2 into months.
        String monthName = this.months[calendar.get(2)];
        Intrinsics.checkNotNullExpressionValue(monthName, "get(...)");
        // The row label is the month name with its first letter capitalized, and the
        // DirectMonthData is passed into the row as well.
        list.add(new SellerPaymentsListWidget.ViewState.Item(StringExtensionsKt.capitalizeFirstLetter(monthName), amountText, null, null, null, data, 0, null, 220, null));
    }

    private final ArrayList<BaseListAdapter.ListItem> flattenToListItems(List<YearData<DirectMonthData>> data) {
        ArrayList<BaseListAdapter.ListItem> items = new ArrayList<>();
        for (YearData<DirectMonthData> yearData : data) {
            // A year without a date is skipped entirely, with neither a header nor months.
            Calendar calendar = yearData.getDate() != null ? DateExtKt.toCalendar(yearData.getDate()) : null;
            if (calendar != null) {
                List<DirectMonthData> months = yearData.getMonths();
                // The header is added only when the year has at least one month, so an empty year
                // leaves no bare header.
                if (null != months && !months.isEmpty()) {
                    addHeaderItem(items, calendar);
                    Iterator<DirectMonthData> it = yearData.getMonths().iterator();
                    while (it.hasNext()) {
                        addMonthItem(items, it.next());
                    }
                }
            }
        }
        return items;
    }
}
