/*
 * Splits a character sequence lazily, one piece per call: subclasses locate each separator, and
 * computeNext returns the text between separators. Across calls, offset holds where the next piece
 * starts, or -1 once input is used up, and limit counts the pieces still allowed.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfps;
import com.google.android.gms.internal.ads.zzfqp;

public abstract class SplittingIterator extends BaseIterator {
    final zzfps matcher;
    int limit;
    int offset;
    final CharSequence toSplit;

    public SplittingIterator(zzfqp splitter, CharSequence charSequence) {
        this.offset = 0;
        this.matcher = zzfqp.zza(splitter);
        this.limit = Integer.MAX_VALUE;
        this.toSplit = charSequence;
    }

    /**
     * Given a separator start, returns the index just past it.
     */
    public abstract int separatorEnd(int index);

    /**
     * Returns where the next separator at or after index begins, or -1 when there is none.
     */
    public abstract int separatorStart(int index);

    @Override
    @MaybeNullable
    public final Object computeNext() {
        Object end;
        int nextOffset;
        int separatorStart;
        int start = this.offset;
        while (true) {
            int current = this.offset;
            if (current == -1) {
                endOfData();
                end = null;
                return end;
            }
            separatorStart = separatorStart(current);
            if (separatorStart == -1) {
                separatorStart = this.toSplit.length();
                this.offset = -1;
                nextOffset = -1;
            } else {
                nextOffset = separatorEnd(separatorStart);
                this.offset = nextOffset;
            }
            // A separator ending at start is zero-width there, so start stays put and the search
            // retries one index later; with a zero-width match at 0 in "ab", retrying at 1 yields
            // "a".
            if (nextOffset != start) {
                break;
            }
            nextOffset++;
            this.offset = nextOffset;
            if (nextOffset > this.toSplit.length()) {
                this.offset = -1;
            }
        }
        // The characters at the edges of the piece are read but not trimmed.
        if (start < separatorStart) {
            this.toSplit.charAt(start);
        }
        if (start < separatorStart) {
            this.toSplit.charAt(separatorStart - 1);
        }
        int limit = this.limit;
        // At limit 1 the rest is returned whole: with limit 2, "a,b,c" yields "a" then "b,c".
        if (limit != 1) {
            this.limit = limit - 1;
            end = this.toSplit.subSequence(start, separatorStart).toString();
        } else {
            separatorStart = this.toSplit.length();
            this.offset = -1;
            if (separatorStart > start) {
                this.toSplit.charAt(separatorStart - 1);
            }
            end = this.toSplit.subSequence(start, separatorStart).toString();
        }
        return end;
    }
}
