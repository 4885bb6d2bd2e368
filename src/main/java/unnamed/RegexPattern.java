/*
 * Abstract regex pattern whose compile and isPcreLike calls are delegated to Guava's Platform.
 * Subclasses supply the flags, matcher, source pattern and string form.
 */
package unnamed;

import androidx.compose.runtime.Immutable;

@InternalApi
@Immutable
public abstract class RegexPattern {
    public static RegexPattern compile(String str) {
        return com.google.common.base.Platform.compilePattern(str);
    }

    public static boolean isPcreLike() {
        return com.google.common.base.Platform.patternCompilerIsPcreLike();
    }

    public abstract int flags();

    public abstract RegexMatcher matcher(CharSequence charSequence);

    public abstract String pattern();

    @Override
    public abstract String toString();
}
