/*
 * Turns a month's data into a title. The date is formatted as month and year by the injected
 * formatter, or the title is an empty string when the date is missing or the formatter returns
 * null.
 */
package unnamed;

import com.evtetec.android.core.utils.formatter.HzDateFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import java.util.Date;

/**
 * Maps a month's data to its formatted month and year, or to an empty string when there is none.
 */
@SourceDebugExtension("SMAP\nMonthBreakdownPageTitleUiMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MonthBreakdownPageTitleUiMapper.kt\ncom/horizon/android/feature/sellerpayments/overview/direct/monthBreakdown/viewmodel/MonthBreakdownPageTitleUiMapper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,14:1\n1#2:15\n*E\n")
public final class MonthYearTitleMapper extends Mapper<DirectMonthData, String> {

    /**
     * Supplies the month-and-year text and is checked to be non-null at construction.
     */
    @NotNull
    private final HzDateFormatter dateFormatter;


    public MonthYearTitleMapper(
            @NotNull HzDateFormatter dateFormatter
    ) {
        super();
        Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");
        this.dateFormatter = dateFormatter;
    }

    @Override
    @NotNull
    public String map(@NotNull DirectMonthData input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Date date = input.getDate();
        // A null date and a null formatter result both fall through to the empty string, so map
        // never returns null.
        if (date != null) {
            String formattedMonthYear = dateFormatter.getFormattedMonthYear(date);
            if (formattedMonthYear != null) {
                return formattedMonthYear;
            }
        }
        return "";
    }
}
