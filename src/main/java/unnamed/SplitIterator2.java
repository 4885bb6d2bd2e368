/*
 * Splits text into consecutive 4000-character chunks; because separatorEnd returns its input, each
 * cut has zero width.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfqp;

public final class SplitIterator2 extends SplittingIterator {

    final SplitSource parent;

    public SplitIterator2(SplitSource source, zzfqp effectiveSeparator, CharSequence solidSeparator) {
        super(effectiveSeparator, solidSeparator);
        this.parent = source;
    }

    @Override
    public final int separatorEnd(int separatorPosition) {
        return separatorPosition;
    }

    @Override
    public final int separatorStart(int start) {
        // splits into chunks of 4000 characters
        int separatorPosition = start + 4000;
        if (separatorPosition < this.toSplit.length()) {
            return separatorPosition;
        }
        // Gives -1 once start plus 4000 reaches or passes the end: length 9000 cuts at 4000 and
        // 8000, leaving 1000.
        return -1;
    }
}
