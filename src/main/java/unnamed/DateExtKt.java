/*
 * Converts a Date into a Calendar set to the same instant, in the default time zone and locale
 * that Calendar.getInstance uses.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nDateExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DateExt.kt\ncom/horizon/android/core/utils/DateExtKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,7:1\n1#2:8\n*E\n"})
public final class DateExtKt {
    @NotNull
    public static final Calendar toCalendar(@NotNull Date date) {
        // A null receiver fails here with an exception before any work is done.
        Intrinsics.checkNotNullParameter(date, "<this>");
        // A new Calendar is built on each call, so callers may change the result without affecting
        // one another.
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        Intrinsics.checkNotNullExpressionValue(instance, "apply(...)");
        return instance;
    }
}
