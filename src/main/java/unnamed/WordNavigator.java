package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import java.util.Locale;

@StabilityInferred(parameters = 0)
public final class WordNavigator {

    public static final int $stable = 8;

    @NonNull
    private final WordIterator wordIterator;

    public WordNavigator(@NonNull Locale locale, @NonNull CharSequence charSequence) {
        this.wordIterator = new WordIterator(charSequence, 0, charSequence.length(), locale);
    }

    /**
     * Returns the next word ending after a specified position, i.e. specifies the next word's end
     */
    public final int getWordEnd(int i) {
        // The next boundary only picks the rule: after punctuation, stop at the punctuation's end,
        // otherwise at the next word's end.
        int nextBoundary = this.wordIterator.nextBoundary(i);
        int punctuationEnd = this.wordIterator.isAfterPunctuation(nextBoundary) ? this.wordIterator.getPunctuationEnd(i) : this.wordIterator.getNextWordEndOnTwoWordBoundary(i);
        // -1 means no end was found, so the position comes back unchanged rather than as -1.
        return punctuationEnd == -1 ? i : punctuationEnd;
    }

    /**
     * Returns the previous word beginning before a specified position, i.e. finds the previous word's start
     */
    public final int getWordStart(int i) {
        int prevBoundary = this.wordIterator.prevBoundary(i);
        int punctuationBeginning = this.wordIterator.isOnPunctuation(prevBoundary) ? this.wordIterator.getPunctuationBeginning(i) : this.wordIterator.getPrevWordBeginningOnTwoWordsBoundary(i);
        return punctuationBeginning == -1 ? i : punctuationBeginning;
    }
}
