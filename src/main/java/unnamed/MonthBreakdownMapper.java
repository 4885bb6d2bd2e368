/*
 * Turns one month's seller payment data into the list state for the month breakdown widget. map
 * walks the days, emitting a header for each usable day with its date and a count-and-total line.
 * Below each header come one row per payment with its title, subtitle and formatted price. Amounts
 * are in cents and go through the price helper, while dates and text come from the injected
 * formatter and string provider. A month with no days yields a different state carrying an empty
 * list.
 */
package unnamed;

import com.evtetec.android.core.utils.PriceUtils;
import androidx.annotation.NonNull;
import com.evtetec.android.core.base.StringProvider;
import com.evtetec.android.core.utils.formatter.HzDateFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.BaseListAdapter;
import com.evtetec.android.feature.sellerpayments.overview.direct.monthBreakdown.view.MonthBreakdownListWidget;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import nl.brisabex.android.R;

@SourceDebugExtension("SMAP\nMonthBreakdownListUiMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MonthBreakdownListUiMapper.kt\ncom/horizon/android/feature/sellerpayments/overview/direct/monthBreakdown/viewmodel/MonthBreakdownListUiMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,78:1\n1855#2:79\n1855#2,2:80\n1856#2:82\n*S KotlinDebug\n*F\n+ 1 MonthBreakdownListUiMapper.kt\ncom/horizon/android/feature/sellerpayments/overview/direct/monthBreakdown/viewmodel/MonthBreakdownListUiMapper\n*L\n26#1:79\n34#1:80,2\n26#1:82\n*E\n")
public final class MonthBreakdownMapper extends Mapper<DirectMonthData, MonthBreakdownListWidget.ViewState> {
    @NonNull
    private final StringProvider stringProvider;

    @NonNull
    private final PriceUtils priceUtils;

    @NonNull
    private final HzDateFormatter dateFormatter;

    @Override
    @NonNull
    public MonthBreakdownListWidget.ViewState map(@NonNull DirectMonthData input) {
        Intrinsics.checkNotNullParameter(input, "input");
        ArrayList<BaseListAdapter.ListItem> arrayList = new ArrayList<>();
        List<Transaction> days = input.getDays();
        // Null or empty days fall through to the final return, ViewState(false, empty, true). Any
        // non-empty list instead gives ViewState(true, items, false), even if every day is later
        // skipped and items stays empty.
        if (days != null && !days.isEmpty()) {
            for (Transaction transaction : input.getDays()) {
                Date date = transaction.component1();
                List<SellerPaymentsItem> paymentItems = transaction.component2();
                Long amount = transaction.component3();
                // A whole day, header included, is skipped when its date or amount is null or it
                // has no payments.
                if (date != null && paymentItems != null && !paymentItems.isEmpty() && amount != null) {
                    addHeaderItem(arrayList, date, paymentItems.size(), amount);
                    for (SellerPaymentsItem sellerPaymentsItem : paymentItems) {
                        String title = sellerPaymentsItem.component1();
                        String subTitle = sellerPaymentsItem.component2();
                        Long totalPrice = sellerPaymentsItem.component3();
                        // Payments without a price or title are dropped, but the header count
                        // still includes them; the subtitle may be null.
                        if (totalPrice != null && title != null) {
                            addPaymentItem(arrayList, title, subTitle, totalPrice);
                        }
                    }
                }
            }
            return new MonthBreakdownListWidget.ViewState(true, arrayList, false);
        }
        return new MonthBreakdownListWidget.ViewState(false, new ArrayList<>(), true);
    }

    public MonthBreakdownMapper(@NonNull StringProvider stringProvider, @NonNull PriceUtils priceUtils, @NonNull HzDateFormatter dateFormatter) {
        // Kotlin null checks throw at construction rather than on first use.
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(priceUtils, "priceUtils");
        Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");
        this.stringProvider = stringProvider;
        this.priceUtils = priceUtils;
        this.dateFormatter = dateFormatter;
    }

    private final void addHeaderItem(ArrayList<BaseListAdapter.ListItem> list, Date date, int i, long j) {
        String centsToEuroStringOnInstance = this.priceUtils.centsToEuroStringOnInstance(j);
        String formattedDayMonth = this.dateFormatter.getFormattedDayMonth(date);
        StringProvider stringProvider = this.stringProvider;
        int i2 = R.string.sellerPaymentOverviewDayHeaderDescription;
        // i is both the quantity that picks the plural form and the first format argument. For
        // example, 3 payments totalling 1250 cents give the form for 3, with arguments 3 and the
        // formatted 1250.
        String translatedQuantityString = stringProvider.getTranslatedQuantityString(i2, i, Integer.valueOf(i), centsToEuroStringOnInstance);
        list.add(new MonthBreakdownListWidget.ViewState.HeaderItem(formattedDayMonth, translatedQuantityString));
    }

    private final void addPaymentItem(ArrayList<BaseListAdapter.ListItem> list, String str, String str2, long j) {
        // The row price uses the same cents formatting as the header total.
        list.add(new MonthBreakdownListWidget.ViewState.Item(str, str2, this.priceUtils.centsToEuroStringOnInstance(j)));
    }
}
