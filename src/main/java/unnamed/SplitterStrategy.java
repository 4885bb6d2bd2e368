/*
 * A Tokenizer that stores a separator and, on each tokenize call, returns a new p5k built from
 * itself, the splitter and the input.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfps;
import com.google.android.gms.internal.ads.zzfqp;

import java.util.Iterator;

public final class SplitterStrategy implements Tokenizer {
    final zzfps separator;

    public SplitterStrategy(zzfps separator) {
        this.separator = separator;
    }

    @Override
    public final Iterator tokenize(zzfqp splitter, CharSequence charSequence) {
        return new p5k(this, splitter, charSequence);
    }
}
