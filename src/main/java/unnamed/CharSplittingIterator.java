/*
 * SplitIterator whose separators are single characters. separatorStart scans forward from start
 * for the first character that charMatcher.service.zza accepts and returns its index. separatorEnd
 * is always that index plus one.
 */
package unnamed;

import com.google.android.gms.internal.common.zzs;
import com.google.android.gms.internal.common.zzx;

public final class CharSplittingIterator extends SplitIterator {
    final ServiceHolder charMatcher;

    public CharSplittingIterator(ServiceHolder serviceHolder, zzx trimmer, CharSequence toSplit) {
        super(trimmer, toSplit);
        this.charMatcher = serviceHolder;
    }

    @Override
    public final int separatorEnd(int separatorPosition) {
        return separatorPosition + 1;
    }

    @Override
    public final int separatorStart(int start) {
        CharSequence toSplit = this.sequence;
        int length = toSplit.length();
        zzs.zzb(start, length, "index");
        for (int i = start; i < length; i++) {
            if (this.charMatcher.service.zza(toSplit.charAt(i))) {
                return i;
            }
        }
        // Returned when no character from start to the end matches; when start equals length the
        // loop never runs.
        return -1;
    }
}
