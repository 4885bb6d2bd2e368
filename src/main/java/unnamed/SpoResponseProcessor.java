/*
 * Turns a seller payments overview response into view state. Direct payments become Empty when
 * null and Data otherwise. Pro invoices become Empty when null, Loading when no year can be used,
 * and Loaded with the usable years otherwise. Incomplete entries are dropped instead of failing: a
 * year needs a date and a non-empty month list, and a month needs an id, a date, a total, a number
 * and a status equal to the name of some status constant. The methods only map their inputs and
 * keep no state between calls.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.feature.sellerpayments.overview.pro.model.ProInvoicesState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SourceDebugExtension({"SMAP\nSpoResponseProcessor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SpoResponseProcessor.kt\ncom/horizon/android/feature/sellerpayments/overview/core/viewmodel/SpoResponseProcessor\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 EnumUtils.kt\ncom/horizon/android/core/utils/EnumUtilsKt\n*L\n1#1,73:1\n1603#2,9:74\n1855#2:83\n1856#2:85\n1612#2:86\n1603#2,9:87\n1855#2:96\n1856#2:100\n1612#2:101\n1#3:84\n1#3:98\n1#3:99\n4#4:97\n*S KotlinDebug\n*F\n+ 1 SpoResponseProcessor.kt\ncom/horizon/android/feature/sellerpayments/overview/core/viewmodel/SpoResponseProcessor\n*L\n43#1:74,9\n43#1:83\n43#1:85\n43#1:86\n53#1:87,9\n53#1:96\n53#1:100\n53#1:101\n43#1:84\n54#1:98\n53#1:99\n54#1:97\n*E\n"})
public final class SpoResponseProcessor {
    private final ResultState processDirectPayments(DirectPaymentsData directPaymentsData) {
        if (directPaymentsData == null) {
            return ResultState.Empty.INSTANCE;
        }
        return new ResultState.Data(directPaymentsData);
    }

    private final ProInvoicesState processProInvoices(ProInvoices proInvoices) {
        ProInvoicesState proInvoicesState;
        if (proInvoices != null) {
            List<ProInvoicesState.YearData> yeardata = processProYears(proInvoices);
            // A non-null response whose year list is null, or whose years are all dropped, gives
            // Loading rather than Empty; Empty comes only from a null response.
            proInvoicesState = yeardata.isEmpty() ? ProInvoicesState.Loading.INSTANCE : new ProInvoicesState.Loaded(yeardata);
        } else {
            proInvoicesState = ProInvoicesState.Empty.INSTANCE;
        }
        return proInvoicesState;
    }

    // Keeps input order and skips any month that cannot be fully built.
    private final List<ProInvoicesState.Invoice> processProMonths(List<ProMonthData> list) {
        Iterable<ProMonthData> months = list;
        ArrayList<ProInvoicesState.Invoice> invoices = new ArrayList<>();
        for (ProMonthData month : months) {
            String status = month.getStatus();
            ProInvoicesState.Invoice.Status[] statuses = ProInvoicesState.Invoice.Status.values();
            int length = statuses.length;
            int i = 0;
            ProInvoicesState.Invoice invoice;
            ProInvoicesState.Invoice.Status matchedStatus;
            // find the status constant whose name equals the raw status, null if none does
            while (true) {
                // invoice is reset to null here, so a month that fails the checks below leaves it
                // null and is skipped at the add.
                invoice = null;
                if (i >= length) {
                    matchedStatus = null;
                    break;
                }
                matchedStatus = statuses[i];
                // areEqual uses equals, so the match is exact and case-sensitive, and a null
                // status never matches.
                if (Intrinsics.areEqual(matchedStatus.name(), status)) {
                    break;
                }
                i++;
            }
            // Example: if the enum has a constant named PAID, a month with status "PAID" and every
            // other field set becomes an Invoice, while the same month with status "paid" is
            // dropped.
            if (month.getId() != null && month.getDate() != null && month.getTotalValue() != null
                    && matchedStatus != null && month.getNumber() != null) {
                invoice = new ProInvoicesState.Invoice(month.getId(), month.getDate(), month.getTotalValue(),
                        matchedStatus, month.getNumber());
            }
            if (invoice != null) {
                invoices.add(invoice);
            }
        }
        return invoices;
    }

    private final List<ProInvoicesState.YearData> processProYears(ProInvoices proInvoices) {
        List<ProInvoicesState.YearData> yearDataList;
        List<YearData<ProMonthData>> years = proInvoices.getYears();
        // A null year list gives an empty list, which processProInvoices then reports as Loading.
        if (years != null) {
            Iterable<YearData<ProMonthData>> yearIterable = years;
            List<ProInvoicesState.YearData> destination = new ArrayList<>();
            for (YearData<ProMonthData> year : yearIterable) {
                ProInvoicesState.YearData yearData = null;
                if (year.getDate() != null) {
                    Collection<ProMonthData> months = year.getMonths();
                    // A year with a null or empty month list is dropped. A year whose months all
                    // fail still appears, with an empty invoice list.
                    if (!(months == null || months.isEmpty())) {
                        yearData = new ProInvoicesState.YearData(year.getDate(), processProMonths(year.getMonths()));
                    }
                }
                if (yearData != null) {
                    destination.add(yearData);
                }
            }
            yearDataList = destination;
        } else {
            yearDataList = CollectionsKt.emptyList();
        }
        return yearDataList;
    }

    @NotNull
    public final SellerPaymentsOverviewState.SellerPaymentsOverviewData processRepoResponse(@NotNull SellerPaymentsOverview data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The two parts are worked out independently, so a missing part on one side does not
        // change the result on the other.
        return new SellerPaymentsOverviewState.SellerPaymentsOverviewData(processDirectPayments(data.getDirectPayments()), processProInvoices(data.getProInvoices()));
    }
}
