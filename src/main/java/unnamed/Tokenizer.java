/*
 * Splits a character sequence into string tokens using the given settings.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfqp;

import java.util.Iterator;

public interface Tokenizer {
    Iterator<String> tokenize(zzfqp settings, CharSequence charSequence);
}
