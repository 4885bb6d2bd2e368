/*
 * Splits chunked text into lines and passes each line, with its terminator, to the subclass's
 * handleLine. A chunk may end between a carriage return and its newline, so sawReturn carries the
 * pending return into the next add. finish must be called last to flush a final line.
 */
package unnamed;

import java.io.IOException;
import androidx.compose.runtime.Stable;

@Stable
@AnnotationTargetMarker
@InternalMarker
public abstract class LineBuffer {
    private StringBuilder line = new StringBuilder();
    private boolean sawReturn;

    public abstract void handleLine(String str, String str2) throws IOException;

    @MutationMethod
    private boolean finishLine(boolean z) throws IOException {
        handleLine(this.line.toString(), this.sawReturn ? z ? "\r\n" : "\r" : z ? "\n" : "");
        this.line = new StringBuilder();
        this.sawReturn = false;
        return z;
    }

    public void add(char[] cArr, int i, int i2) throws IOException {
        int i3;
        // A return pending from the last chunk is settled by this chunk's first char. For example,
        // chunks "ab\r" and "\ncd" emit "ab" with "\r\n", and scanning resumes at 'c'.
        if (!this.sawReturn || i2 <= 0) {
            i3 = i;
        } else {
            boolean sawNewline = finishLine(cArr[i] == '\n');
            i3 = i;
            if (sawNewline) {
                i3 = i + 1;
            }
        }
        int i4 = i + i2;
        int i5 = i3;
        int i6 = i3;
        while (i6 < i4) {
            char c = cArr[i6];
            if (c != 10) {
                if (c == 13) {
                    this.line.append(cArr, i5, i6 - i5);
                    this.sawReturn = true;
                    int i7 = i6 + 1;
                    // At a chunk's end no lookahead is possible, so the line stays pending with
                    // sawReturn set.
                    if (i7 < i4 && finishLine(cArr[i7] == '\n')) {
                        i6 = i7;
                    }
                    i5 = i6 + 1;
                }
            } else {
                this.line.append(cArr, i5, i6 - i5);
                finishLine(true);
                i5 = i6 + 1;
            }
            i6++;
        }
        this.line.append(cArr, i5, i4 - i5);
    }

    public void finish() throws IOException {
        if (this.sawReturn || this.line.length() > 0) {
            finishLine(false);
        }
    }
}
