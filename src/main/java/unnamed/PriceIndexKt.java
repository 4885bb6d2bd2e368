/*
 * Finds the position of the price type with a given id in a list, falling back to position zero.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import com.evtetec.android.feature.syi.price.PriceType;

import java.util.Iterator;
import java.util.List;

@SourceDebugExtension({"SMAP\nPriceWidget.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PriceWidget.kt\ncom/horizon/android/feature/syi/price/PriceWidgetKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,211:1\n350#2,7:212\n*S KotlinDebug\n*F\n+ 1 PriceWidget.kt\ncom/horizon/android/feature/syi/price/PriceWidgetKt\n*L\n208#1:212,7\n*E\n"})
public final class PriceIndexKt {
    // Scans in order and returns the first match. With ids [5, 7, 7], i=7 gives 1. With i=9 the
    // search yields -1, so 0 is returned, as it is for an empty list. A match at position 0 cannot
    // be told apart from no match.
    public static final int indexOrZero(List<? extends PriceType> list, int i) {
        int index;
        Iterator<? extends PriceType> it = list.iterator();
        int i2 = 0;
        while (true) {
            if (it.hasNext()) {
                if (it.next().getId() == i) {
                    index = i2;
                    break;
                }
                i2++;
            } else {
                index = -1;
                break;
            }
        }
        if (index != -1) {
            return index;
        }
        return 0;
    }
}
